/*
 * Shows the user's withdrawal account: on open it requests the account for the cached user id and
 * displays it, and when the bind screen returns RESULT_OK it shows the returned account and marks
 * the account as bound in UserCache. Both paths go through showAccount.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.AccountEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现账户: 显示已绑定的账户,或去绑定
 */
public class WalletAccountActivity extends BaseActivity {

    private static final int REQUEST_CODE_BIND = 1001; //绑定账户请求码
    TextView tvAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_account);
        // Runs after setContentView so the layout's toolbar is found and set up.
        setTitle("提现账户");
        tvAccount = (TextView) findViewById(R.id.tv_account);
        findViewById(R.id.btn_bind_on).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the plain Intent form, so the result arrives in onActivityResult below with
                // this request code.
                startActivityForResult(new Intent(WalletAccountActivity.this, BindOnAccountActivity.class), REQUEST_CODE_BIND);
            }
        });
        loadAccount();
    }

    private void loadAccount() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        RxObservable.create(this, AccountEntity.class, "http://api.example/index.php/Lkt/V3/accountInfo", params)
                .subscribe(new RxSubscriber<AccountEntity>() {
                    @Override
                    public void onSuccess(AccountEntity entity) {
                        // getData may be null, which showAccount treats as not bound.
                        showAccount(entity.getData());
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 显示账户,没有数据时为未绑定
     */
    final void showAccount(AccountEntity.DataEntity data) {
        if (data == null || data.getAccount() == null) {
            tvAccount.setText("尚未绑定提现账户");
        } else {
            // Shows title, account and holder name; for example title T, account N and name M give
            // "T：N（M）".
            tvAccount.setText(data.getTitle() + "：" + data.getAccount() + "（" + data.getAccountName() + "）");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results leave the screen and the cached flag unchanged.
        if (requestCode == REQUEST_CODE_BIND && resultCode == RESULT_OK && data != null) {
            showAccount(data.getParcelableExtra("account"));
            // loadAccount does not set this flag, even when the account it loads is bound.
            UserCache.bindBank(this, true);
        }
    }
}
