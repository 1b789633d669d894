/*
 * Lets the user recommend a customer for one or more properties. The starting house, if the intent
 * names one, seeds houseList, which the adapter shows. The add-house button sends that list as
 * JSON to a selection screen, and onActivityResult swaps in the list it returns. The add-contact
 * button picks a phone contact whose name and first phone number fill the form. submitCustomer
 * checks the fields in order, posts them to the server, and on success broadcasts a CustomerEvent
 * on RxBus and closes the screen.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.adapter.HouseRecommendAdapter;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.BaseEntity;
import com.evnorex.lkt_projectnew.entity.HouseData;
import com.evnorex.lkt_projectnew.rxandroid.CustomerEvent;
import com.evnorex.lkt_projectnew.rxandroid.RxBus;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.utils.StringUtil;
import com.evnorex.lkt_projectnew.views.ListViewToScrollView;
import com.evnorex.lkt_projectnew.views.SelectSexPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我要推荐
 */
public class RecommendActivity extends BaseActivity {

    @Bind(R.id.et_customer_name)
    EditText etCustomerName;
    @Bind(R.id.et_customer_phone)
    EditText etCustomerPhone;
    @Bind(R.id.list_view)
    ListViewToScrollView listView;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.et_remarks)
    EditText etRemarks;
    @Bind(R.id.view_cover)
    View viewCover;

    /**
     * Created on first use in showSexPopup and reused afterwards.
     */
    private SelectSexPopupWindow sexPopup;
    /**
     * Both request codes are compile-time constants, which the case labels in onActivityResult
     * require; equal values would not compile.
     */
    private final int pickContactRequestCode = 0x100;
    private final int houseListRequestCode = 0x101;
    /**
     * Replaced wholesale by the selection screen's result, and the adapter is handed each new
     * list.
     */
    private List<HouseData> houseList = new ArrayList<>();
    private HouseRecommendAdapter houseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        ButterKnife.bind(this);
        loadIntentData();
    }

    private void loadIntentData() {
        setTitle("我要推荐");
        Bundle extras = getIntent().getExtras();
        // The house name is read only alongside houseInfoId; without that key the list starts
        // empty.
        if (extras != null && extras.containsKey("houseInfoId")) {
            String houseName = extras.getString("house_name");
            String houseId = extras.getString("houseInfoId");
            houseList.add(new HouseData(houseId, houseName));
        }
        houseAdapter = new HouseRecommendAdapter(this);
        houseAdapter.setList(houseList);
        listView.setAdapter(houseAdapter);
    }

    @OnClick({R.id.tv_add_contact, R.id.iv_add_customer, R.id.tv_sex, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_contact://添加联系人
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), pickContactRequestCode);
                break;
            case R.id.tv_sex://选择客户性别
                showSexPopup();
                break;
            case R.id.iv_add_customer://添加楼盘点击事件
                Bundle bundle = new Bundle();
                // The current selection is sent as JSON under house_list_selected, the same key
                // onActivityResult reads the returned list from.
                bundle.putString("house_list_selected", JSON.toJSONString(houseAdapter.getList()));
                startActivityForResult(HouseListSelectActivity.class, houseListRequestCode, bundle);
                break;
            case R.id.btn_commit://推荐按钮点击事件
                submitCustomer();
                break;
            default:
                break;
        }
    }

    private void showSexPopup() {
        if (sexPopup == null) {
            // viewCover is handed to the popup, and each option writes its label into tvSex, which
            // submitCustomer later maps to a numeric sex.
            sexPopup = new SelectSexPopupWindow(this, viewCover, new SelectSexPopupWindow.SelectListener() {
                @Override
                public void onSelect1() {
                    tvSex.setText("男");
                }

                @Override
                public void onSelect2() {
                    tvSex.setText("女");
                }
            });
        }
        sexPopup.show();
    }

    /**
     * 推荐客户
     */
    private void submitCustomer() {
        // Checks run in order and stop at the first failure with a toast: empty name, non-Chinese
        // name, name under two characters, empty phone, bad phone format. A one-character Chinese
        // name passes the second check and fails the third.
        String customerName = etCustomerName.getText().toString();
        if (TextUtils.isEmpty(customerName)) {
            toast("客户姓名不能为空");
            return;
        }

        if (!StringUtil.checkChineseName(customerName)) {
            toast("姓名必须输入中文字符");
            return;
        }

        if (customerName.length() < 2) {
            toast("姓名长度不能少于2位");
            return;
        }
        String customerPhone = etCustomerPhone.getText().toString();
        if (TextUtils.isEmpty(customerPhone)) {
            toast("手机号不能为空");
            return;
        }
        if (!StringUtil.validPhoneNum(customerPhone)) {
            toast(getString(R.string.phone_num_format_tips));
            return;
        }
        // The progress dialog appears only after validation passes and is dismissed in onFinish.
        showDialog();
        // Only the exact label set by onSelect1 yields 1; the other label, or untouched layout
        // text, yields 2.
        int customerSex = tvSex.getText().toString().equals("男") ? 1 : 2;
        String houseIds = joinHouseIds(houseAdapter.getList());
        String remark = etRemarks.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("customerName", customerName);
        params.put("customerTel", customerPhone);
        // With no houses selected, joinHouseIds returns null and the key is left out of the
        // request.
        if (!TextUtils.isEmpty(houseIds))
            params.put("houseIds", houseIds);
        params.put("customerSex", customerSex);
        params.put("remark", remark);

        RxObservable.create(this, BaseEntity.class, "http://api.example/index.php/Lkt/V3/pushCustomer", params)
                .subscribe(new RxSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        toast("推荐成功");
                        // Other subscribers to RxBus receive a CustomerEvent with code 1001 before
                        // this screen closes.
                        RxBus.getDefault().post(new CustomerEvent(1001));
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 多个楼盘id合并
     */
    private String joinHouseIds(List<HouseData> list) {
        // Each id is prefixed with a comma and the leading comma removed afterwards, so ids 12 and
        // 34 build ",12,34" and return "12,34". An empty list returns null rather than an empty
        // string.
        if (list.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (HouseData houseData : list) {
                builder.append(",");
                builder.append(houseData.getHouseId());
            }
            builder.deleteCharAt(0);
            return builder.toString();
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only a null data intent skips handling.
        if (data != null) {
            switch (requestCode) {
                case pickContactRequestCode:
                    Uri contactData = data.getData();
                    // The contact's display name and _ID come from the picked contact URI. The _ID
                    // builds a selection such as contact_id = 42 on the phone table, whose first
                    // row gives the number.
                    String name = getCursorValue(contactData, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, null);
                    String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + getCursorValue(contactData, ContactsContract.Contacts._ID, null);
                    String number = getCursorValue(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.NUMBER, selection);
                    etCustomerName.setText(name);
                    // Spaces are stripped, so 138 0000 0000 becomes 13800000000; a contact without
                    // a phone yields an empty string here.
                    etCustomerPhone.setText(number.replace(" ", ""));
                    break;
                case houseListRequestCode:
                    Bundle extras = data.getExtras();
                    if (extras != null && extras.containsKey("house_list_selected")) {
                        String houseInfo = extras.getString("house_list_selected");
                        // The returned list replaces houseList outright and is given to the
                        // adapter before the refresh.
                        houseList = JSON.parseArray(houseInfo, HouseData.class);
                        houseAdapter.setList(houseList);
                        houseAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public String getCursorValue(Uri uri, String key, String selection) {
        // All columns are queried, and only the named column of the first row is read. The cursor
        // is closed before returning, and a null cursor also yields the empty string.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        String value = "";
        if (cursor != null) {
            // an empty result (e.g. a contact without a phone number) keeps the empty value
            if (cursor.moveToFirst()) {
                value = cursor.getString(cursor.getColumnIndex(key));
            }
            cursor.close();
        }
        return value;
    }
}
