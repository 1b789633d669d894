/*
 * Changes the account's payment password, sent to the server under the pay_oldpw and pay_newpw
 * keys. The commit button runs changeWalletPassword, which validates the trimmed fields in order
 * and stops at the first failure. It then posts userId with both passwords. On success it only
 * shows a toast and finishes; nothing is cached and the session is left as it is.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.BaseEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;

import java.util.HashMap;
import java.util.Map;

public class ModifyWalletPassword extends BaseActivity {
    @Bind(R.id.et_old_password)
    EditText etOldPassword;
    @Bind(R.id.et_new_password)
    EditText etNewPassword;
    @Bind(R.id.et_confirm_password)
    EditText etConfirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_wallet_pw);
        ButterKnife.bind(this);
        setTitle("修改提现密码");
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        changeWalletPassword();
    }

    private void changeWalletPassword() {
        String old_password = etOldPassword.getText().toString().trim();
        // Both the old and new passwords must have at least 6 characters after trim; for example,
        // "12345" or "      " is rejected here.
        if (TextUtils.isEmpty(old_password) || old_password.length() < 6) {
            toast("原密码长度不能短于6位");
            return;
        }
        String new_password = etNewPassword.getText().toString().trim();
        if (TextUtils.isEmpty(new_password) || new_password.length() < 6) {
            toast("新密码长度不能短于6位");
            return;
        }
        String confirm_password = etConfirmPassword.getText().toString().trim();
        // Both sides are trimmed, so a trailing space typed in only one field does not cause a
        // mismatch.
        if (!new_password.equals(confirm_password)) {
            toast("两次密码不一致");
            return;
        }
        if (old_password.equals(new_password)) {
            toast("修改后的密码不能与原密码一致");
            return;
        }

        // The dialog opened here is closed in the subscriber's onFinish.
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pay_oldpw", old_password);
        params.put("pay_newpw", new_password);
        RxObservable.create(this, BaseEntity.class, "https://api.example/index.php/Lkt/V3/updatePayPwByAdminId ", params)
                .subscribe(new RxSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // Only the server copy changes; no local value depends on the payment
                        // password, so finishing is enough.
                        toast("修改成功");
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }
}
