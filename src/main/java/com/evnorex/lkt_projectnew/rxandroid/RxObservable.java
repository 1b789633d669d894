/*
 * Builds the app's network and event-bus streams. getObservable performs a blocking HTTP request
 * for each subscription. get maps the response body to an entity type, moves the work onto the io
 * scheduler and ties it to an activity or fragment lifecycle, and create also delivers results on
 * the main thread. getRxBus wraps RxBus.take with the same lifecycle binding.
 */
package com.evnorex.lkt_projectnew.rxandroid;

import com.alibaba.fastjson.JSON;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.base.BaseFragment;
import com.evnorex.lkt_projectnew.entity.BaseEntity;
import com.evnorex.lkt_projectnew.http.HttpUtil;

import java.io.IOException;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxObservable {

    /**
     * 获取最基础的被观察者
     */
    public static Observable<String> getObservable(final String url, final Map<String, Object> params) {
        // The request runs inside call, so nothing happens until subscription, and each new
        // subscriber triggers its own request.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    subscriber.onNext(HttpUtil.request(url, params));
                    subscriber.onCompleted();
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * 获取转化后的被观察者,请求失败时只保留状态和提示
     */
    private static <T extends BaseEntity> Observable<T> getMap(final String url, final Class<T> type, final Map<String, Object> params) {
        return getObservable(url, params).map(new Func1<String, T>() {
            @Override
            public T call(String s) {
                // The body is first read as a BaseEntity, so a failed response is judged by its
                // status alone, whatever shape its data has.
                BaseEntity baseEntity = JSON.parseObject(s, BaseEntity.class);
                if (!baseEntity.isSuccess()) {
                    try {
                        // T needs an accessible no-arg constructor; if creating it fails, control
                        // falls through to the full parse below.
                        T t = type.newInstance();
                        t.setStatus(baseEntity.getStatus());
                        t.setTips(baseEntity.getTips());
                        return t;
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                // Reached on success, or when the failure placeholder could not be built.
                return JSON.parseObject(s, type);
            }
        });
    }

    /**
     * 传统的网络请求
     */
    public static <T extends BaseEntity> Observable<T> get(BaseActivity activity, final Class<T> type, final String url, final Map<String, Object> params) {
        // subscribeOn puts the request on an io thread, and bindToLifecycle ends the subscription
        // along with the activity's lifecycle.
        return getMap(url, type, params)
                .subscribeOn(Schedulers.io())
                .compose(activity.<T>bindToLifecycle());
    }

    /**
     * 传统的网络请求
     */
    public static <T extends BaseEntity> Observable<T> get(BaseFragment fragment, final Class<T> type, final String url, final Map<String, Object> params) {
        // Unlike the activity overload, this parses straight into the target type, with no
        // placeholder that carries only status and tips on failure.
        return getObservable(url, params).map(new Func1<String, T>() {
            @Override
            public T call(String s) {
                return JSON.parseObject(s, type);
            }
        })
                .subscribeOn(Schedulers.io())
                .compose(fragment.<T>bindToLifecycle());
    }

    /**
     * 传统的网络请求,已切换线程
     */
    public static <T extends BaseEntity> Observable<T> create(BaseActivity activity, final Class<T> type, final String url, final Map<String, Object> params) {
        // observeOn the main thread so subscriber callbacks can update views.
        return get(activity, type, url, params).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 传统的网络请求,已切换线程
     */
    public static <T extends BaseEntity> Observable<T> create(BaseFragment fragment, final Class<T> type, final String url, final Map<String, Object> params) {
        return get(fragment, type, url, params).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Rxbus获取订阅事件
     */
    public static <T> Observable<T> getRxBus(BaseActivity activity, Class<T> type) {
        // No scheduler is applied, so events arrive on whichever thread called post.
        return RxBus.getDefault().take(type).compose(activity.<T>bindToLifecycle());
    }

    public static <T> Observable<T> getRxBus(BaseFragment fragment, Class<T> type) {
        return RxBus.getDefault().take(type).compose(fragment.<T>bindToLifecycle());
    }
}
