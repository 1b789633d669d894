/*
 * Loads one cash-out record by the "cashout_id" intent extra and shows its amount, account, time,
 * contact number and status. The request runs while a progress dialog is shown. On success
 * showDetail fills the views and uses the status to colour the step indicators. Tapping the
 * contact number opens a PhoneDialog with the shown number.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.CashOutEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.utils.DateUtils;
import com.evnorex.lkt_projectnew.views.PhoneDialog;

import java.util.HashMap;
import java.util.Map;

public class TakeMoneyDetailActivity extends BaseActivity {
    @Bind(R.id.tv_cashOut_money)
    TextView tvCashOutMoney;
    @Bind(R.id.tv_cashOut_account)
    TextView cashOutAccount;
    @Bind(R.id.tv_cashOut_time)
    TextView cashOutTime;
    @Bind(R.id.tv_cashOut_failure_reason)
    TextView cashOutFailureReason;
    @Bind(R.id.tv_contact_number)
    TextView contactNumber;
    @Bind(R.id.cashOut_failure_reason_layout)
    LinearLayout cashOutFailureReasonLayout;
    @Bind(R.id.iv_dot2)
    ImageView ivDot2;
    @Bind(R.id.view_line2)
    ImageView viewLine2;
    @Bind(R.id.iv_dot3)
    ImageView ivDot3;
    @Bind(R.id.tv_cash_out_result)
    TextView tvCashOutResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_money_detail);
        ButterKnife.bind(this);
        setTitle("提现详情");

        loadCashOutDetail();
    }

    private void loadCashOutDetail() {
        String cashOutId = getIntent().getExtras().getString("cashout_id");
        // With no id, nothing is requested and no dialog is shown.
        if (TextUtils.isEmpty(cashOutId)) {
            return;
        }
        // onFinish dismisses this dialog once the request ends.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // userId comes from BaseActivity.
        params.put("userId", userId);
        params.put("cashout_id", cashOutId);
        RxObservable.create(this, CashOutEntity.class, "http://api.example/index.php/Lkt/V3/cashoutDetailsInfo", params)
                .subscribe(new RxSubscriber<CashOutEntity>() {
                    @Override
                    public void onSuccess(CashOutEntity bean) {
                        showDetail(bean.getData());
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 显示提现详情
     */
    final void showDetail(CashOutEntity.DataEntity data) {
        if (data == null) {
            return;
        }
        // The minus sign shows the amount as money leaving the account.
        tvCashOutMoney.setText("-" + data.getCashout_money());
        cashOutAccount.setText(data.getCashout_account());
        // The stored time is in seconds, and multiplying by a long literal turns it into
        // milliseconds in long arithmetic, so 60 becomes 60000.
        cashOutTime.setText(DateUtils.getTimeStr(data.getCashout_time() * 1000L, DateUtils.getSDF_YMDHMS()));
        contactNumber.setText(data.getCashout_callus());

        // 0: processing, 1: succeeded, 2: failed
        switch (data.getCashout_status()){
            // Processing hides the failure row and leaves steps 2 and 3 as the layout draws them.
            case 0: {
                cashOutFailureReasonLayout.setVisibility(View.GONE);
                break;
            }
            // Success marks step 2, the line after it and step 3 as done, and keeps the layout's
            // result text.
            case 1: {
                cashOutFailureReasonLayout.setVisibility(View.GONE);
                ivDot2.setImageDrawable(getResources().getDrawable(R.mipmap.customer_flow_ok));
                viewLine2.setBackgroundColor(getResources().getColor(R.color.color_ff7f71));
                ivDot3.setImageDrawable(getResources().getDrawable(R.mipmap.customer_flow_ok));
                break;
            }
            // Failure also marks every step as reached, but it shows the failure remark and
            // replaces the result text. A status other than 0, 1 or 2 leaves every step view
            // unchanged.
            case 2: {
                cashOutFailureReason.setText(data.getCashout_error_remark());
                cashOutFailureReasonLayout.setVisibility(View.VISIBLE);
                ivDot2.setImageDrawable(getResources().getDrawable(R.mipmap.customer_flow_ok));
                viewLine2.setBackgroundColor(getResources().getColor(R.color.color_ff7f71));
                ivDot3.setImageDrawable(getResources().getDrawable(R.mipmap.customer_flow_ok));
                tvCashOutResult.setText("提现失败");
                break;
            }
        }
    }

    @OnClick(R.id.tv_contact_number)
    public void onClick() {
        // The dialog receives whatever contactNumber currently displays, which comes from the last
        // showDetail call.
        PhoneDialog phoneDialog=new PhoneDialog(this);
        phoneDialog.show();
        phoneDialog.setText(contactNumber.getText().toString());
    }
}
