/*
 * Runs the login screen. It prefills the phone field from the cached userTel, shows a cached
 * avatar for that phone, checks the phone and password, and sends them through RxObservable. On
 * success it stores the returned user data and opens MainActivity. onCreate binds the views before
 * setupInputs, which attaches the text watcher, the focus listener and the UserEvent subscription.
 * animatorSet is shared by every hide of the clear button, and passwordVisible tracks the eye
 * toggle. login is reached from the login button and from a UserEvent of type 1003.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.UserEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.rxandroid.UserEvent;
import com.evnorex.lkt_projectnew.utils.GlideCircleTransform;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {
    /**
     * Created on the first call to animateHideClearButton and reused after that.
     */
    private AnimatorSet animatorSet;
    /**
     * false means the password is masked; togglePasswordVisibility flips it after switching the
     * field's display.
     */
    private boolean passwordVisible = false;
    @Bind(R.id.iv_user_head_portrait)
    ImageView ivUserHeadPortrait;
    @Bind(R.id.et_input_phone)
    EditText etInputPhone;
    @Bind(R.id.et_input_password)
    EditText etInputPassword;
    @Bind(R.id.ib_empty_phone)
    ImageButton ibEmptyPhone;
    @Bind(R.id.ib_show_password)
    ImageButton ibShowPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must come before setupInputs, which uses the bound fields.
        ButterKnife.bind(this);
        initToolbar("登录");
        setupInputs();
    }

    /**
     * Shows the default header first; loadUserHead replaces it if a phone was cached.
     */
    private void setupInputs() {
        Glide.with(this).load(R.mipmap.header).into(ivUserHeadPortrait);
        String userTel = UserCache.getProperty(this, "userTel");
        if (!TextUtils.isEmpty(userTel)) {
            etInputPhone.setText(userTel);
            // Puts the cursor after the prefilled number.
            etInputPhone.setSelection(userTel.length());
            loadUserHead(userTel);
        }
        // The watcher is attached after the prefill, so the setText above does not trigger a
        // second avatar lookup or the clear-button logic.
        etInputPhone.addTextChangedListener(phoneTextWatcher);
        etInputPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the clear button only when the trimmed text is non-empty.
                // Losing focus always runs the hide animation, even when the button is already
                // hidden.
                if (hasFocus) {
                    if (!TextUtils.isEmpty(etInputPhone.getText().toString().trim())) {
                        ibEmptyPhone.setVisibility(View.VISIBLE);
                    }
                } else {
                    animateHideClearButton();
                }
            }
        });
        subscribeUserEvents();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Reuses the shared menu's action_save item under a new title; selecting it opens
        // RegisterActivity.
        menu.findItem(R.id.action_save).setTitle("注册");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_save:
                startActivity(RegisterActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.ib_empty_phone, R.id.ib_show_password, R.id.btn_login, R.id.tv_forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_empty_phone:
                // Clearing the text fires phoneTextWatcher, which hides this button and resets the
                // avatar.
                etInputPhone.setText("");
                break;
            case R.id.ib_show_password:
                togglePasswordVisibility();
                break;
            case R.id.btn_login://登录
                login();
                break;
            case R.id.tv_forget_password:
                startActivity(ForgetPasswordActivity.class);
                break;
        }
    }

    /**
     * The phone is only checked for being non-empty after trimming. The password must be at least
     * 6 characters once trimmed, so "12345 " trims to 5 and is rejected. The trimmed password is
     * the value that is both sent and cached.
     */
    final void login() {
        final String userPhone = etInputPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(userPhone)) {
            final String password = etInputPassword.getText().toString().trim();
            if (password.length() >= 6) {
                Map<String, Object> data = new HashMap<>();
                data.put("userAccount", userPhone);
                data.put("userPass", password);
                // The dialog opened here is closed in onFinish, on both success and failure.
                showDialog();
                RxObservable.create(this,
                        UserEntity.class,
                        "https://api.example/index.php/Lkt/V3/login",
                        data)
                        .subscribe(new RxSubscriber<UserEntity>() {
                            @Override
                            public void onSuccess(UserEntity entity) {
                                toast("登录成功");
                                // Stores the user data, the password, a logged-in flag and a
                                // message-receive flag, in that order, before MainActivity opens.
                                UserCache.putProperties(LoginActivity.this, entity.getData());
                                UserCache.putProperty(LoginActivity.this, "userPass", password);
                                UserCache.loginStatus(LoginActivity.this, true);
                                UserCache.receiveMsg(LoginActivity.this, true);// 登录成功后，接收消息
                                // Only a non-empty avatar is written, under "user_head" plus the
                                // phone. An earlier cached value is kept otherwise, and
                                // loadUserHead reads this same key.
                                if (!TextUtils.isEmpty(entity.getData().getUser_head())) {
                                    UserCache.put(LoginActivity.this, "user_head" + userPhone, entity.getData().getUser_head());
                                }
                                startActivity(MainActivity.class);
                                // Finishing removes the login screen, so Back from MainActivity
                                // does not return here.
                                finish();
                            }

                            @Override
                            public void onFailure(String error) {
                                super.onFailure(error);
                                // Records a logged-out state after the base failure handling runs.
                                UserCache.loginStatus(LoginActivity.this, false);
                            }

                            @Override
                            public void onFinish() {
                                dismissDialog();
                            }
                        });
            } else {
                toast("密码不得少于6位");
            }
        } else {
            toast("手机号格式不正确");
        }
    }


    /**
     * Shrinks the clear button from scale 1 to 0 on both axes. On end it sets the button INVISIBLE
     * and restores scale 1, so the next setVisibility(VISIBLE) shows it at full size.
     */
    final void animateHideClearButton() {
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ibEmptyPhone, "scaleX", 1f, 0f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ibEmptyPhone, "scaleY", 1f, 0f);
            animatorSet.play(scaleXAnimator).with(scaleYAnimator);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ibEmptyPhone.setVisibility(View.INVISIBLE);
                    ibEmptyPhone.setScaleX(1);
                    ibEmptyPhone.setScaleY(1);
                }
            });
        }
        animatorSet.start();
    }

    /**
     * Reads the cached avatar URL on an io thread and delivers it on the main thread. The
     * bindToLifecycle step ties the subscription to the activity's lifecycle.
     */
    final void loadUserHead(final String phone) {
        if (!TextUtils.isEmpty(phone)) {
            Observable.just(phone).map(new Func1<String, String>() {
                @Override
                public String call(String s) {
                    // The key is "user_head" plus the phone, the same key that login's onSuccess
                    // writes.
                    return UserCache.get(LoginActivity.this, "user_head" + phone);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<String>bindToLifecycle())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error it falls back to the plain default header, without the
                            // circle transform.
                            Glide.with(LoginActivity.this)
                                    .load(R.mipmap.header)
                                    .into(ivUserHeadPortrait);
                        }

                        @Override
                        public void onNext(String head) {
                            // Loads the URL cropped to a circle, with the default header as both
                            // placeholder and error image.
                            Glide.with(LoginActivity.this)
                                    .load(head)
                                    .crossFade()
                                    .placeholder(R.mipmap.header)
                                    .error(R.mipmap.header)
                                    .transform(new GlideCircleTransform(LoginActivity.this))
                                    .into(ivUserHeadPortrait);
                        }
                    });
        }
    }

    private void togglePasswordVisibility() {
        // 切换是否显示密码
        if (passwordVisible) {
            ibShowPassword.setImageResource(R.mipmap.eye);
            etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            ibShowPassword.setImageResource(R.mipmap.eye_pre);
            etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        passwordVisible = !passwordVisible;
        // The cursor goes to the trimmed length. For "abc  " (length 5) it lands at 3, before the
        // trailing spaces.
        etInputPassword.setSelection(etInputPassword.getText().toString().trim().length());
    }

    /**
     * When the field is empty, the watcher hides the clear button and resets the avatar. Otherwise
     * it shows the button and looks up the avatar only at exactly 11 characters. Typing a 12th
     * character therefore reverts to the default header.
     */
    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s)) {
                animateHideClearButton();// 隐藏清除按钮
                Glide.with(LoginActivity.this)
                        .load(R.mipmap.header)
                        .into(ivUserHeadPortrait);
            } else {
                ibEmptyPhone.setVisibility(View.VISIBLE);
                int userPhoneLength = s.length();
                // The length check counts untrimmed text, while the lookup uses the trimmed text.
                if (11 == userPhoneLength) {
                    loadUserHead(etInputPhone.getText().toString().trim());
                } else {
                    Glide.with(LoginActivity.this)
                            .load(R.mipmap.header)
                            .into(ivUserHeadPortrait);
                }
            }
        }
    };

    private void subscribeUserEvents() {
        // Each UserEvent fills both fields; setting the phone text runs phoneTextWatcher just as
        // typing does.
        RxObservable.getRxBus(this, UserEvent.class).subscribe(new Action1<UserEvent>() {
            @Override
            public void call(UserEvent userEvent) {
                etInputPhone.setText(userEvent.getUserPhone());
                etInputPassword.setText(userEvent.getUserPassword());
                // Only event type 1003 goes on to log in with the filled values; other types only
                // fill the fields.
                if (userEvent.getEventType() == 1003) {
                    login();
                }
            }
        });
    }
}
