/*
 * Registration screen. onCreate inflates the layout and binds the views. The get-code view sends a
 * code request for the typed phone number, and the register button runs submitRegister, which
 * validates the inputs in order and posts them to the register endpoint. On success it stores the
 * returned user data plus the password in UserCache, announces the phone and password on RxBus and
 * closes the screen. onDestroy releases the code view's subscription.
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
import com.evnorex.lkt_projectnew.entity.UserEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxBus;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.rxandroid.UserEvent;
import com.evnorex.lkt_projectnew.utils.StringUtil;
import com.evnorex.lkt_projectnew.views.VerificationCodeView;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 注册页
 */

public class RegisterActivity extends BaseActivity {

	@Bind(R.id.et_name)
	EditText etName;
	@Bind(R.id.et_phone)
	EditText etPhone;
	@Bind(R.id.et_code)
	EditText etCode;
	@Bind(R.id.view_get_code)
	VerificationCodeView viewGetCode;
	@Bind(R.id.et_password)
	EditText etPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// Binding must follow setContentView, since the views are looked up in the inflated
		// layout.
		ButterKnife.bind(this);
		setTitle("注册");
	}

	@OnClick({R.id.view_get_code, R.id.btn_register})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.view_get_code:
				// While the code view reports it is running, taps are ignored, so no second
				// request starts.
				if (!viewGetCode.isRunning()) {
					String tel = etPhone.getText().toString().trim();
					viewGetCode.onRequest(tel);
				}

				break;
			case R.id.btn_register:
				submitRegister();
				break;
		}
	}

	/**
	 * Checks stop at the first failing field with a toast: the name must be non-empty, Chinese per
	 * StringUtil and at least 2 characters, then the phone format, a non-empty code, and a trimmed
	 * password of at least 6 characters; e.g. "abc12" is rejected.
	 */
	private void submitRegister() {
		String name = etName.getText().toString().trim();
		if (TextUtils.isEmpty(name)) {
			toast("姓名不能为空");
			return;
		}
		if (!StringUtil.checkChineseName(name)) {
			toast("姓名必须输入中文字符");
			return;
		}
		if (name.length() < 2) {
			toast("姓名长度不能少于2位");
			return;
		}

		String phone = etPhone.getText().toString().trim();
		if (!StringUtil.validPhoneNum(phone)) {
			toast("手机号格式不正确");
			return;
		}

		String code = etCode.getText().toString().trim();
		if (TextUtils.isEmpty(code)) {
			toast("验证码不能为空");
			return;
		}

		final String password = etPassword.getText().toString().trim();
		if (password.length() < 6) {
			toast("密码不得少于6位");
			return;
		}

		Map<String, Object> urlMaps = new HashMap<>();
		urlMaps.put("userName", name);
		urlMaps.put("userTel", phone);
		urlMaps.put("verifyCode", code);
		urlMaps.put("userPass", password);

		// The dialog shown here is dismissed in the subscriber's onFinish.
		showDialog();
		RxObservable
				.create(RegisterActivity.this, UserEntity.class, "https://api.app.example/index.php/Lkt/V3/register", urlMaps)
				.subscribe(new RxSubscriber<UserEntity>() {
					@Override
					public void onSuccess(UserEntity entity) {
						toast("注册成功");
						UserCache.putProperties(RegisterActivity.this, entity.getData());
						UserCache.putProperty(RegisterActivity.this, "userPass", password);
						// Other subscribers on the bus receive the phone, the password and the
						// code 1003 before this screen finishes.
						RxBus.getDefault().post(new UserEvent(phone, password, 1003));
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
		// Pairs with onRequest: whatever subscription the code view started is released together
		// with the screen.
		viewGetCode.unSubscriber();
	}
}
