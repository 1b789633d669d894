/*
 * Lets a signed-in user change the login password. The commit button runs changePassword, which
 * checks the three trimmed fields locally. It then sends userId with the old and new password to
 * the server. On success it saves the new password in UserCache, marks the user as logged out,
 * closes every tracked activity and opens LoginActivity, so the user has to sign in again.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.AppActivityManager;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.BaseEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;

import java.util.HashMap;
import java.util.Map;

public class ModifyPassword extends BaseActivity {
    @Bind(R.id.et_old_password)
    EditText etOldPassword;
    @Bind(R.id.et_new_password)
    EditText etNewPassword;
    @Bind(R.id.et_confirm_password)
    EditText etConfirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pw);
        ButterKnife.bind(this);
        setTitle("修改密码");
    }

    @OnClick({R.id.btn_commit})
    public void onClick() {
        changePassword();
    }

    private void changePassword() {
        String old_password = etOldPassword.getText().toString().trim();
        String new_password = etNewPassword.getText().toString().trim();
        final String confirm_password = etConfirmPassword.getText().toString().trim();

        // userId is inherited from BaseActivity; without it the request cannot name the account,
        // so the user is told to log in again instead of sending anything.
        if (TextUtils.isEmpty(userId)) {
            toast("获取用户信息失败,请重新登录!");
            return;
        }

        // Length is taken after trim, so "  12345 " counts as 5 characters and is rejected.
        if (new_password.length() < 6) {
            toast("新密码长度至少6位");
            return;
        }

        if (!new_password.equals(confirm_password)) {
            toast("两次密码不一致");
            return;
        }

        // Checks stop at the first failure, so this comparison only runs once the new password is
        // long enough and matches its confirmation.
        if (old_password.equals(new_password)) {
            toast("修改后的密码不能与原密码一致");
            return;
        }

        // The dialog opened here is closed in the subscriber's onFinish.
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userOldPass", old_password);
        params.put("userNewPass", new_password);
        RxObservable.create(this, BaseEntity.class, "https://api.example/index.php/Lkt/V3/changePasswordByUserId", params)
                .subscribe(new RxSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity base) {
                        toast("密码修改成功");
                        // confirm_password is final so the anonymous subscriber can read it, and
                        // it equals new_password after the match check above.
                        UserCache.putProperty(ModifyPassword.this, "userPass", confirm_password);
                        UserCache.loginStatus(ModifyPassword.this, false);
                        // Clearing the activity stack before starting LoginActivity leaves the
                        // login screen as the way back in; finish() then ends this activity as
                        // well.
                        AppActivityManager.getActivityManager().finishAllActivity();//关闭所有Activity
                        startActivity(LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

}
