/*
 * Process-wide event bus. post pushes any object into one shared subject, and take gives each
 * caller a typed stream of only the objects that match a class. Subscribers receive only events
 * posted after they subscribe, because a PublishSubject keeps no history.
 */
package com.evnorex.lkt_projectnew.rxandroid;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Description: 事件总线
 */
public class RxBus {

    private static RxBus instance;
    /**
     * The serialized wrapper lets post be called from several threads without overlapping onNext
     * calls.
     */
    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    private RxBus(){}

    /**发送一个订阅事件*/
    public void post(Object o) {
        subject.onNext(o);
    }

    /**获取相应的事件*/
    public<T> Observable<T> take(final Class<T> type) {
        return subject.filter(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object o) {
                // isInstance also matches subclasses, so a take on a supertype receives every
                // event of its subtypes.
                return type.isInstance(o);
            }
        }).cast(type);
    }
}
