/*
 * Sets a new withdrawal password for the user whose phone number is cached in UserCache, so the
 * number is never typed. onCreate reads that number into userTel and displays it. The code view
 * requests a code for userTel, and commit runs submitWalletPassword, which validates the code and
 * passwords, shows a dialog and posts phone, new password and code. On success it toasts and
 * closes; onFinish dismisses the dialog, and onDestroy stops the code view's subscription.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.BaseEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.views.VerificationCodeView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 找回支付密码界面
 */
public class ForgetWalletPassword extends BaseActivity {

    /**
     * Read once in onCreate and used for both the code request and the submit, so both target the
     * same number.
     */
    private String userTel;

    @Bind(R.id.user_phone_num_forget_wallet_pw)
    TextView userPhone;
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
        setContentView(R.layout.activity_forget_wallet_password);
        ButterKnife.bind(this);

        setTitle("找回提现密码");
        userTel = UserCache.getProperty(this, "userTel");
        userPhone.setText(userTel);
    }

    @OnClick({R.id.view_get_code, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_get_code:
                // Taps are ignored while the code view reports it is running; otherwise a code is
                // requested for the cached number.
                if (!viewGetCode.isRunning()) {
                    viewGetCode.onRequest(userTel);
                }
                break;
            case R.id.btn_commit:
                submitWalletPassword();
                break;
        }
    }

    /**
     * 修改提现密码
     */
    private void submitWalletPassword() {
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("验证码不正确");
            return;
        }

        String pwd = etPassword.getText().toString().trim();
        // An empty string also fails the length test; "12345" is rejected and "123456" passes.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            toast("新密码长度不能短于6位");
            return;
        }

        String conPwd = etConfirmPassword.getText().toString().trim();
        // Compared after trim, so "123456 " and "123456" count as matching.
        if (!pwd.equals(conPwd)) {
            toast("两次密码不一致");
            return;
        }

        // The dialog appears only after every check above has passed, and the onFinish callback
        // below dismisses it.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // This request uses its own parameter names (user_phone, pay_newpw, verify_code), unlike
        // the login-reset request.
        params.put("user_phone", userTel);
        params.put("pay_newpw", pwd);
        params.put("verify_code", code);

        RxObservable
                .create(this, BaseEntity.class, "https://api.example/index.php/Lkt/V3/findPayPw", params)
                .subscribe(new RxSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        toast("修改成功");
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
