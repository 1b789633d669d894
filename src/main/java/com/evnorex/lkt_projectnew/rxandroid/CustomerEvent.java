/*
 * Value object that carries one integer event marker for the customer module, delivered through
 * RxBus, where subscribers select it by class.
 */
package com.evnorex.lkt_projectnew.rxandroid;

/**
 * 订阅事件
 * 客户信息模块
 */
public class CustomerEvent {

    private int eventType;//事件标记

    public CustomerEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
