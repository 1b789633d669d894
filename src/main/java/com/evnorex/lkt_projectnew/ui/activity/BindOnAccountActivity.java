/*
 * Screen for binding a withdrawal account. After ButterKnife binds the fields, a tap on the bind
 * button checks the trimmed inputs in a fixed order and stops with a toast at the first failure.
 * It then posts the inputs through RxObservable.create and hands the returned account back to the
 * caller as the activity result.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.AccountEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.example.administrator.loancalculate.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class BindOnAccountActivity extends BaseActivity {


    @Bind(R.id.et_account)
    EditText etAccount;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_confirm_password)
    EditText etConfirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_on);
        // Must follow setContentView, because binding searches the inflated layout.
        ButterKnife.bind(this);
        setBindTitle();

    }

    private void setBindTitle() {
        setTitle("绑定提现账户");
    }

    @OnClick(R.id.btn_bind_on)
    public void onClick() {
        submitBinding();
    }

    private void submitBinding() {

        String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            toast("账户不能为空");
            return;
        }

        String name = etName.getText().toString().trim();
        // Example: "李" has length 1, so it is rejected here before the Chinese-character check
        // runs.
        if (name.length() < 2) {
            toast("姓名长度不能小于2位");
            return;
        }
        if (!StringUtils.checkChineseName(name)) {
            toast("姓名必须输入中文字符");
            return;
        }

        String password = etPassword.getText().toString().trim();
        // Example: "12345" fails here, while six characters go on to be compared with the trimmed
        // confirmation.
        if (password.length() < 6) {
            toast("密码输入不正确");
            return;
        }
        if (!password.equals(etConfirmPassword.getText().toString().trim())) {
            toast("两次密码输入不一致");
            return;
        }

        // The dialog is shown only after every check passes, and onFinish dismisses it on both
        // completion and error.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // Account type is always sent as 1 from this screen.
        map.put("accountType", 1);
        map.put("account", account);
        map.put("accountName", name);
        map.put("accountPass", password);
        RxObservable.create(BindOnAccountActivity.this, AccountEntity.class, "https://api.app.example/index.php/Lkt/V3/bindAccount", map).subscribe(new RxSubscriber<AccountEntity>() {
            @Override
            public void onSuccess(AccountEntity accountEntity) {
                toast("绑定成功");
                // When the returned account is null, the screen stays open after the success toast
                // and no result is set.
                if (accountEntity.getData().getAccount() != null) {
                    Intent intent = new Intent();
                    // The whole data object goes into the "account" extra, so its type must be
                    // storable in an Intent.
                    intent.putExtra("account", accountEntity.getData());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });

    }
}
