/*
 * Event that carries a phone number, a password and an integer marker, for passing changed login
 * input between screens through the event bus.
 */
package com.evnorex.lkt_projectnew.rxandroid;

/**
 * 用于事件回调,更改用户输入的手机号密码
 */

public class UserEvent {

    private String UserPhone;
    private String userPassword;
    private int eventType;

    /**
     * The arguments come in the order phone, password, then type, and all three fields are set
     * here.
     */
    public UserEvent(String userPhone, String userPassword, int eventType) {
        UserPhone = userPhone;
        this.userPassword = userPassword;
        this.eventType = eventType;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
