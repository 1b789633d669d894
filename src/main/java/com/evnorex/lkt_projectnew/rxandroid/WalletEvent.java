/*
 * Holds one integer event type, given at construction and replaceable later through the setter,
 * with no check on its value.
 */
package com.evnorex.lkt_projectnew.rxandroid;

/**
 * 订阅事件
 * 钱包模块
 */
public class WalletEvent {

    private int eventType;//事件标记

    public WalletEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
