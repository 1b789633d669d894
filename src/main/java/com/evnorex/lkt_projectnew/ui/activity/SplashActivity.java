/*
 * Shows a full-screen splash image for three seconds while, if a login was cached, it logs in
 * again in the background with the stored credentials. Then it opens MainActivity or
 * LoginActivity. The timer and the login share the loggingIn, delayPassed and loggedIn flags, and
 * whichever of them ends last calls navigateNext. The Handler's pending callbacks are removed in
 * onDestroy.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.UserEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class SplashActivity extends BaseActivity {
    @Bind(R.id.iv_splash_screen)
    ImageView splashScreen;

    /**
     * Set only by a successful auto-login, and it makes navigateNext choose MainActivity over
     * LoginActivity.
     */
    boolean loggedIn = false;
    // 自动登录请求未结束时,3秒到了也等它结束再跳转
    boolean loggingIn = false;
    /**
     * Set by the three-second timer, so that a login ending after the delay knows it must navigate
     * itself.
     */
    boolean delayPassed = false;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the splash is drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        showSplashImage();
    }

    private void showSplashImage() {
        Glide.with(this).load("file:///android_asset/start_page.png").into(splashScreen);
        // autoLogin sets loggingIn synchronously before the timer is posted. When there is no
        // cached login it returns at once, loggingIn stays false and the timer alone navigates
        // after 3000 ms.
        autoLogin();
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the login ends at 1 s, onFinish finds delayPassed false and waits, and at 3 s
                // this sees loggingIn false and navigates. If the login takes 5 s, this only sets
                // the flag and onFinish navigates at 5 s.
                delayPassed = true;
                if (!loggingIn)
                    navigateNext();
            }
        }, 3000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, so a destroyed splash never starts the next
        // screen.
        handler.removeCallbacksAndMessages(null);
    }

    final void navigateNext() {
        if (loggedIn)
            startActivity(MainActivity.class);
        else
            startActivity(LoginActivity.class);
        // Finishing removes the splash so Back does not return to it.
        finish();
    }


    /**
     * 自动登录
     */
    private void autoLogin() {
        if (!UserCache.loginStatus(this)) {
            return;
        }
        loggingIn = true;
        Observable.create(new Observable.OnSubscribe<Map<String, Object>>() {
            @Override
            public void call(Subscriber<? super Map<String, Object>> subscriber) {
                String account = UserCache.getProperty(SplashActivity.this, "userTel");
                String password = UserCache.getProperty(SplashActivity.this, "userPass");
                Map<String, Object> params = new HashMap<>();
                // Either value being empty leaves the map empty.
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                    params.put("userAccount", account);
                    params.put("userPass", password);
                }
                subscriber.onNext(params);
                subscriber.onCompleted();
            }
        }).filter(new Func1<Map<String,Object>, Boolean>() {
            @Override
            public Boolean call(Map<String, Object> map) {
                // An empty map is dropped here, so no login request is sent.
                return !map.isEmpty();
            }

        }).flatMap(new Func1<Map<String,Object>, Observable<UserEntity>>() {
            @Override
            public Observable<UserEntity> call(Map<String, Object> params) {
                return RxObservable.create(SplashActivity.this, UserEntity.class,
                        "https://api.example/index.php/Lkt/V3/login", params);
            }
        }).subscribe(new RxSubscriber<UserEntity>() {
            @Override
            public void onSuccess(UserEntity bean) {
                loggedIn = true;
                UserCache.putProperties(SplashActivity.this, bean.getData());
                // The user data is stored and the cached status stays true for the next launch.
                UserCache.loginStatus(SplashActivity.this, true);
            }

            @Override
            public void onFailure(String message) {
                // Clearing the cached status makes the next launch skip auto-login and go to
                // LoginActivity.
                UserCache.loginStatus(SplashActivity.this, false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                UserCache.loginStatus(SplashActivity.this, false);
            }

            @Override
            public void onFinish() {
                loggingIn = false;
                if (delayPassed)
                    navigateNext();
            }
        });
    }
}
