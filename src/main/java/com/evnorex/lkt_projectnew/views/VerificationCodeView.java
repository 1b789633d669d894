/*
 * Compound view that requests an SMS verification code for a phone number, then shows a 60-second
 * countdown before another request is allowed. onRequest validates the number and posts it on an
 * IO thread. On the main thread the reply either starts the countdown through onTimerStart or
 * resets the label through onTimerStop, and the timer's onFinish restores the initial label. The
 * running flag is shared by the request guard, the timer callbacks and the start and stop methods,
 * and the subscriber is kept so unSubscriber can cancel a pending request.
 */
package com.evnorex.lkt_projectnew.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.entity.BaseEntity;
import com.evnorex.lkt_projectnew.http.HttpUtil;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.utils.StringUtil;
import com.evnorex.lkt_projectnew.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VerificationCodeView extends LinearLayout {
    private View lineView;
    TextView codeText;
    private CountDownTimer countDownTimer;
    /**
     * True from onTimerStart until the timer finishes or is cancelled; a pending request alone
     * does not set it.
     */
    public boolean running = false;
    private RxSubscriber<BaseEntity> subscriber;
    Context context;

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化控件和定时器
     */
    private void initView(final Context context) {
        // With attachToRoot true, the layout becomes this view's children and the returned view is
        // this view, so the lookups search it.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_verification_code_view, this, true);
        lineView = v.findViewById(R.id.view_line_verificationCode);
        codeText = (TextView) v.findViewById(R.id.tv_verificationCode);
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: 42300 ms left shows 42.
                String text = millisUntilFinished / 1000 + "秒后重试";
                codeText.setText(text);
            }

            @Override
            public void onFinish() {
                setNormal("获取验证码");
                running = false;
            }
        };
    }

    /**
     * 请求验证码
     */
    public void onRequest(final String phone) {
        // Ignores taps during a countdown, so the timer is not restarted.
        if(running){
            return;
        }
        if (!StringUtil.validPhoneNum(phone)) {
            ToastUtil.show(context, "手机号格式不正确");
            return;
        }
        codeText.setText("正在请求");
        Map<String, Object> datas = new HashMap<>();
        datas.put("admin_mobile", phone);
        // A new one is made once the last request has ended; it is kept so unSubscriber can cancel it.
        if (subscriber == null || subscriber.isUnsubscribed()) {
            subscriber = new RxSubscriber<BaseEntity>() {
                @Override
                public void onNext(BaseEntity baseEntity) {
                    if (baseEntity.isSuccess()) {
                        onTimerStart();
                        ToastUtil.show(context, "短信请求发送成功");
                    } else {
                        onTimerStop();
                        ToastUtil.show(context, baseEntity.getTips());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    onTimerStop();
                }
            };
        }
        // The JSON parsing in map runs before observeOn, so on the IO thread; onNext and onError
        // run on the main thread, where they touch the views.
        HttpUtil.getObservable("http://api.sample.example/index.php/Other/VerifyCode/send", datas).map(new Func1<String, BaseEntity>() {
            @Override
            public BaseEntity call(String s) {
                return JSON.parseObject(s, BaseEntity.class);
            }
        }).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * 开始倒计时,并标记计时中
     */
    public void onTimerStart() {
        // The running check keeps a second success from restarting a countdown already in
        // progress. The grey colours mark the waiting state until setNormal restores the theme
        // red.
        if (countDownTimer != null && !running) {
            countDownTimer.start();
            running = true;
            codeText.setTextColor(getResources().getColor(R.color.color_999));
            lineView.setBackgroundColor(getResources().getColor(R.color.color_999));
        }

    }

    /**
     * 遇到错误，停止倒计时
     */
    public void onTimerStop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            running = false;
        }
        // The label is reset even when there is no timer.
        setNormal("点击重试");
    }

    /**
     * 结束倒计时
     */
    public void onTimerEnd() {
        // Same cancel as onTimerStop; only the restored label differs, matching the one onFinish
        // shows.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            running = false;
        }
        setNormal("获取验证码");
    }

    /**
     * 设置不是倒计时状态的字样显示
     */
    final void setNormal(String tips) {
        codeText.setText(tips);
        codeText.setTextColor(getResources().getColor(R.color.theme_red));
        lineView.setBackgroundColor(getResources().getColor(R.color.theme_red));
    }

    public boolean isRunning() {
        return running;
    }

    public void unSubscriber(){
        // Only the request is cancelled; a countdown already started keeps running.
        if(subscriber!=null&&!subscriber.isUnsubscribed()){
            subscriber.unsubscribe();
        }
    }
}
