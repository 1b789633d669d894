/*
 * Renders the customer list. Each row shows the customer name and filing date, a call icon that
 * opens a shared PhoneDialog with the number, and a message icon that starts a text message
 * through CallUtils. When filing_empty_status is 1, the row shows a nested list of pushes built by
 * CustomerStateListAdapter, and tapping one opens CustomerDetailsActivity with that push's id.
 * Otherwise the nested list is hidden and filing_empty_info is shown as text. Both icon taps also
 * record analytics events.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.CustomerEntity;
import com.evnorex.lkt_projectnew.ui.activity.CustomerDetailsActivity;
import com.evnorex.lkt_projectnew.utils.CallUtils;
import com.evnorex.lkt_projectnew.utils.DateUtils;
import com.evnorex.lkt_projectnew.views.NoScrollListView;
import com.evnorex.lkt_projectnew.views.PhoneDialog;
import com.umeng.analytics.MobclickAgent;

public class CustomerListAdapter extends BaseListAdapter<CustomerEntity.DataEntity.PageListEntity> {

    /**
     * Built once in the constructor and shared by all rows; each tap sets its text to that row's
     * number.
     */
    PhoneDialog phoneDialog;
    /**
     * The context cast to BaseActivity, used to start the detail screen and send messages.
     */
    BaseActivity activity;

    public CustomerListAdapter(Context context) {
        super(context);
        phoneDialog = new PhoneDialog(context);
        // The cast requires a BaseActivity context; any other context throws ClassCastException
        // during construction.
        activity = (BaseActivity) context;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Views are looked up by hand with findViewById, once per inflated row, and cached in the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_customer_list, null);
            holder = new ViewHolder();
            holder.textName = (TextView) convertView.findViewById(R.id.text_name);
            holder.textTime = (TextView) convertView.findViewById(R.id.text_time);
            holder.ivMessage = (ImageView) convertView.findViewById(R.id.iv_message);
            holder.ivTel = (ImageView) convertView.findViewById(R.id.iv_tel);
            holder.stateList = (NoScrollListView) convertView.findViewById(R.id.state_list);
            holder.textState = (TextView) convertView.findViewById(R.id.text_state);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CustomerEntity.DataEntity.PageListEntity entity = list.get(i);

        holder.textName.setText(entity.getCustomer_name());
        // Filing time holds seconds, so it is converted to milliseconds and shown as a date only.
        holder.textTime.setText("报备时间: " + DateUtils.getTimeStr(entity.getCustomer_filing_time() * 1000L, DateUtils.getSDF_YMD()));

        // Listeners are replaced on every bind so they capture the current row's entity, not that
        // of a recycled row.
        holder.ivTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "customer_list_call");
                // The number is set on the shared dialog on each tap.
                phoneDialog.show();
                phoneDialog.setText(entity.getCustomer_tel());
            }
        });
        holder.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "customer_list_msg");
                CallUtils.sendMessage(activity, entity.getCustomer_tel(), "");
            }
        });

        // Status 1 shows the nested push list; any other value shows the info text instead.
        if (entity.getFiling_empty_status() == 1) {
            // A new nested adapter is built on every bind. appendToList copies the pushes into the
            // adapter's own list and refreshes.
            CustomerStateListAdapter customerStateListAdapter = new CustomerStateListAdapter(context);
            customerStateListAdapter.appendToList(entity.getCustomer_push_list());
            holder.stateList.setAdapter(customerStateListAdapter);
            holder.textState.setVisibility(View.GONE);
            holder.stateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Bundle bundle = new Bundle();
                    bundle.putString("push_id", entity.getCustomer_push_list().get(i).getPush_id());
                    activity.startActivity(CustomerDetailsActivity.class, bundle);
                }
            });
            holder.stateList.setVisibility(View.VISIBLE);
        } else {
            holder.textState.setVisibility(View.VISIBLE);
            holder.textState.setText(entity.getFiling_empty_info());
            holder.stateList.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Plain holder, filled by findViewById in getView and stored as the row tag.
     */
    class ViewHolder {
        TextView textName;
        TextView textTime;
        ImageView ivMessage;
        ImageView ivTel;
        NoScrollListView stateList;
        TextView textState;
    }


}
