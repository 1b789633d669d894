/*
 * Shows one customer's follow-up details. initView reads the push id, adds a header whose
 * ViewHolder shows name, phone, building and filing time, and attaches an adapter over noteList.
 * loadDetails then fetches the record and fills both the header and the list on the main thread.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.adapter.CustomerDetailsAdapter;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.CustomerDetailEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户信息详情
 */

public class CustomerDetailsActivity extends BaseActivity {
    ViewHolder viewHolder;
    CustomerDetailsAdapter adapter;
    private String pushId;
    @Bind(R.id.listview)
    ListView listview;
    /**
     * The adapter shares this list by reference, so the screen updates it by adding items and
     * calling notifyDataSetChanged.
     */
    List<CustomerDetailEntity.DataEntity.DeveloperNoteListEntity> noteList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle("跟进详情");
        // The launching intent must carry extras containing "push_id", because a null from
        // getExtras() would throw here.
        pushId = getIntent().getExtras().getString("push_id");
        View header = getLayoutInflater().inflate(R.layout.customer_details_list_header, null);
        viewHolder = new ViewHolder(header);
        // The header is added before setAdapter, the order older ListView versions require.
        listview.addHeaderView(header);
        adapter = new CustomerDetailsAdapter(this);
        adapter.setList(noteList);
        listview.setAdapter(adapter);
        loadDetails();

    }

    private void loadDetails() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("push_id", pushId);
        // Callbacks run on the main thread because create applies observeOn, so views can be set
        // directly.
        RxObservable.create(this, CustomerDetailEntity.class, "http://api.app.example/index.php/Lkt/V3/customerInfo", map).subscribe(new RxSubscriber<CustomerDetailEntity>() {
            @Override
            public void onSuccess(CustomerDetailEntity customerDetailEntity) {
                viewHolder.textName.setText(customerDetailEntity.getData().getCustomer_name());
                viewHolder.textBuild.setText(customerDetailEntity.getData().getHouse_name());
                viewHolder.textPhone.setText(customerDetailEntity.getData().getCustomer_tel());
                // Multiplying by 1000L forces long arithmetic; for example, 1,600,000,000 × 1000
                // exceeds the int range but fits in a long.
                viewHolder.textTime.setText(DateUtils.getTimeStr(customerDetailEntity.getData().getFiling_atime() * 1000L, DateUtils.getSDF_YMD()));
                // Notes are appended to the existing list rather than replacing it.
                noteList.addAll(customerDetailEntity.getData().getDeveloper_note_list());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // Dismisses the dialog shown at the start, whether the request completed or
                // failed.
                dismissDialog();
            }
        });
    }

    /**
     * Holds the header's text views, which are bound in the constructor against the given header
     * view.
     */
    static class ViewHolder {
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_phone)
        TextView textPhone;
        @Bind(R.id.text_build)
        TextView textBuild;
        @Bind(R.id.text_time)
        TextView textTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
