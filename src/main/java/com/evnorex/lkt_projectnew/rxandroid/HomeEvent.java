/*
 * Value object that carries one integer event marker, delivered through RxBus, where subscribers
 * select it by class.
 */
package com.evnorex.lkt_projectnew.rxandroid;

/**
 * 订阅事件
 */
public class HomeEvent {

    private int eventType;//事件标记

    public HomeEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
