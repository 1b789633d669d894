/*
 * Resets the login password for a phone number that is verified by a code. A tap on the code view
 * asks VerificationCodeView to request a code for the typed phone. A tap on commit runs
 * submitPasswordReset, which validates the form and posts phone, code and new password. On success
 * the new credentials are written to UserCache and announced on RxBus as a UserEvent before the
 * screen closes, and onDestroy stops the code view's subscription.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.BaseEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxBus;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.rxandroid.UserEvent;
import com.evnorex.lkt_projectnew.utils.StringUtil;
import com.evnorex.lkt_projectnew.views.VerificationCodeView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 忘记密码界面
 */
public class ForgetPasswordActivity extends BaseActivity {

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.view_get_code)
    VerificationCodeView viewGetCode;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_confirm_password)
    EditText etConfirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);

        setTitle("忘记密码");
    }

    @OnClick({R.id.view_get_code, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_get_code:
                // Taps are ignored while the code view reports it is running, so no second request
                // starts until it stops.
                if (!viewGetCode.isRunning()) {
                    viewGetCode.onRequest(etPhone.getText().toString().trim());
                }
                break;
            case R.id.btn_commit:
                submitPasswordReset();
                break;
        }
    }

    /**
     * 向服务器提交信息，重置密码
     */
    private void submitPasswordReset() {
        // Declared final because the success callback below still uses phone and password after
        // this method has returned.
        final String phone = etPhone.getText().toString().trim();
        // Validation order: phone format, non-empty code, a password of at least 6 characters,
        // then a match with the confirmation. The first failure toasts and stops before the dialog
        // appears.
        if (!StringUtil.validPhoneNum(phone)) {
            toast("手机号格式不正确");
            return;
        }

        final String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("验证码不能为空");
            return;
        }

        final String password = etPassword.getText().toString().trim();
        // Length is taken after trim, so "abc12" (5 characters) is rejected and "abc123" passes;
        // surrounding spaces do not count.
        if (password.length() < 6) {
            toast("密码不得少于6位");
            return;
        }

        String confirmPwd = etConfirmPassword.getText().toString().trim();
        if (!confirmPwd.equals(password)) {
            toast("两次密码不一致");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userTel", phone);
        params.put("verifyCode", code);
        // confirmPwd is sent here; it always equals password, because the check above returned
        // otherwise.
        params.put("userPass", confirmPwd);

        showDialog();
        RxObservable
                .create(this, BaseEntity.class, "https://api.example/index.php/Lkt/V3/forgetPassword", params)
                .subscribe(new RxSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        toast("密码修改成功");
                        // 缓存当前用户登录密码和账号
                        UserCache.putProperty(ForgetPasswordActivity.this, "userTel", phone);
                        UserCache.putProperty(ForgetPasswordActivity.this, "userPass", password);

                        // Broadcasts the new phone and password with the code 1002 after both are
                        // cached, then closes the screen.
                        RxBus.getDefault().post(new UserEvent(phone, password, 1002));
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the code view's subscription together with the activity.
        viewGetCode.unSubscriber();
    }
}
