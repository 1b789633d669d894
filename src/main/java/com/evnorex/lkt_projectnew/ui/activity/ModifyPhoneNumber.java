/*
 * Changes the account's phone number in two steps driven by one commit button. Step one sends a
 * code to the current number, shown in tvPhone from the cached "userTel", and verifies it with the
 * server. On success, codeVerified turns true and layout1 is swapped for layout2. Step two takes a
 * new number and a code sent to it; changePhone posts userId, code and number. On success it
 * updates the cached "userTel", posts a PersonalEvent over RxBus and finishes.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.BaseEntity;
import com.evnorex.lkt_projectnew.rxandroid.PersonalEvent;
import com.evnorex.lkt_projectnew.rxandroid.RxBus;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.utils.StringUtil;
import com.evnorex.lkt_projectnew.views.VerificationCodeView;

import java.util.HashMap;
import java.util.Map;

public class ModifyPhoneNumber extends BaseActivity {
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.view_get_code)
    VerificationCodeView viewGetCode;
    @Bind(R.id.layout1)
    LinearLayout layout1;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code2)
    EditText etCode2;
    @Bind(R.id.view_get_code2)
    VerificationCodeView viewGetCode2;
    @Bind(R.id.layout2)
    LinearLayout layout2;
    @Bind(R.id.btn_commit)
    Button btnCommit;

    /**
     * Set to true only after the server accepts the old-number code and never reset, so once step
     * two is shown, every commit press calls changePhone.
     */
    boolean codeVerified = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle("修改手机号码");
        tvPhone.setText(UserCache.getProperty(this, "userTel"));
    }

    @OnClick({R.id.view_get_code, R.id.view_get_code2, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_get_code:
                // The isRunning guard stops a second request while this view's previous one is
                // still in progress.
                if (!viewGetCode.isRunning()) {
                    // The old-number code goes to the number shown in tvPhone, which comes from
                    // the cache rather than from user input.
                    viewGetCode.onRequest(tvPhone.getText().toString().trim());
                }
                break;
            case R.id.view_get_code2:
                if (!viewGetCode2.isRunning()) {
                    // No format check happens before requesting a code for the typed number;
                    // validPhoneNum is only applied in changePhone.
                    viewGetCode2.onRequest(etPhone.getText().toString().trim());
                }
                break;
            case R.id.btn_commit:
                onCommit();
                break;

        }
    }

    private void onCommit() {
        if (!codeVerified) {
            verifyOldCode();
        } else {
            changePhone();
        }
    }

    private void verifyOldCode() {
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("验证码不能为空");
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // The server checks the code together with the old number it was sent to.
        params.put("admin_mobile", tvPhone.getText().toString().trim());
        params.put("verify_code", code);
        RxObservable.create(this, BaseEntity.class, "http://api.example/index.php/Other/VerifyCode/isTrue", params).subscribe(new RxSubscriber<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // State only advances here; if the request fails, codeVerified stays false and the
                // next commit press retries verifyOldCode.
                codeVerified = true;
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                // Relabelling the button marks that the next press submits the new number.
                btnCommit.setText(getResources().getString(R.string.commit));

            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    private void changePhone() {
        String phone = etPhone.getText().toString().trim();
        // The number format is checked before the code, so a malformed number is reported first
        // even when the code is also empty.
        if (!StringUtil.validPhoneNum(phone)) {
            toast(getString(R.string.phone_num_format_tips));
            return;
        }
        String code = etCode2.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("验证码不能为空");
            return;
        }

        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId",userId);
        params.put("verifyCode", code);
        params.put("nowPhone", phone);
        RxObservable.create(this, BaseEntity.class, "http://api.example/index.php/Lkt/V3/changeMobile", params)
                .subscribe(new RxSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        toast("手机号修改成功");
                        // Updating "userTel" makes initView show the new number the next time this
                        // screen opens.
                        UserCache.putProperty(ModifyPhoneNumber.this, "userTel", phone);
                        // Listeners on the default RxBus receive the new number under event code
                        // 1004.
                        RxBus.getDefault().post(new PersonalEvent(1004, phone));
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
        // Both code views are told to unsubscribe whichever step the user reached, since either
        // may have issued a request.
        viewGetCode.unSubscriber();
        viewGetCode2.unSubscriber();
    }
}
