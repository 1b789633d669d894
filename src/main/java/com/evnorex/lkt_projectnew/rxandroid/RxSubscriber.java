/*
 * Base subscriber for entity responses. onNext splits on isSuccess into onSuccess or onFailure,
 * and onFailure toasts the server's tips by default. onFinish runs on both completion and error,
 * so subclasses put cleanup such as dismissing a dialog there.
 */
package com.evnorex.lkt_projectnew.rxandroid;

import com.evnorex.lkt_projectnew.base.BaseApplication;
import com.evnorex.lkt_projectnew.entity.BaseEntity;
import com.evnorex.lkt_projectnew.utils.ToastUtil;

import rx.Subscriber;

/**
 * Description:基类订阅者
 */

public class RxSubscriber<T extends BaseEntity> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        if (t.isSuccess()) {
            onSuccess(t);
        } else {
            onFailure(t.getTips());
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.show(BaseApplication.getAppContext(), "网络连接错误，请稍后重试");
        onFinish();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }

    public void onSuccess(T t) {

    }

    public void onFailure(String tips) {
        ToastUtil.show(BaseApplication.getAppContext(), tips);
    }

    public void onFinish() {

    }
}
