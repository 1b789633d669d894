/*
 * Collects a withdrawal amount and a pay password, checks both on the device, then posts them with
 * the user id to the cash-out endpoint. The upper limit comes from the "nowFund" float extra and
 * is shown in the hint with two decimals. On success the screen returns RESULT_OK and closes. The
 * loading dialog shown before the request is dismissed in onFinish whatever the outcome.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.BaseEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.utils.StringUtil;
import com.example.administrator.loancalculate.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现: 成功后返回数据,钱包页面据此刷新资产信息
 */
public class WithdrawActivity extends BaseActivity {

    EditText etMoney;
    EditText etPayPassword;
    /**
     * Defaults to 0 when the extra is missing; every positive amount is then refused by the
     * upper-limit check.
     */
    float nowFund; //可提现金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        setTitle("提现");
        nowFund = getIntent().getFloatExtra("nowFund", 0f);
        etMoney = (EditText) findViewById(R.id.et_money);
        etPayPassword = (EditText) findViewById(R.id.et_pay_password);
        // For example, nowFund 1234.5 becomes the text "1234.5", and the hint reads 可提现金额1234.50元.
        etMoney.setHint("可提现金额" + StringUtil.twoDecimalPlaces(String.valueOf(nowFund)) + "元");
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                withdraw();
            }
        });
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast: empty amount,
     * amount not above 0, amount above nowFund, then a password shorter than 6 characters. Only
     * when all pass is the request sent.
     */
    private void withdraw() {
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            toast("提现金额不能为空");
            return;
        }
        float amount = StringUtils.parseFloat(money);
        if (amount <= 0) {
            toast("提现金额必须大于0");
            return;
        }
        if (amount > nowFund) {
            toast("提现金额不能大于可提现金额");
            return;
        }
        String password = etPayPassword.getText().toString().trim();
        if (password.length() < 6) {
            toast("提现密码长度不能短于6位");
            return;
        }

        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // The trimmed text is sent as typed, not the parsed float, so "12.5" goes out as "12.5".
        params.put("money", money);
        params.put("pay_pw", password);
        RxObservable.create(this, BaseEntity.class, "https://api.example/index.php/Lkt/V3/cashout", params)
                .subscribe(new RxSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        toast("提现申请已提交");
                        // The empty Intent carries no data; the result code alone reports success.
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }
}
