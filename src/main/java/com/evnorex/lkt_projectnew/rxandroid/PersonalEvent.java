/*
 * Event for the user-info module. It carries an integer marker plus one optional payload: a flag
 * for showing the withdrawal-success popup, a changed phone number, or a real-name verification
 * result with its text. Each constructor fills only its own payload, so the remaining fields stay
 * false or null.
 */
package com.evnorex.lkt_projectnew.rxandroid;

/**
 * 订阅事件
 * 用户信息模块
 */
public class PersonalEvent {

    private int   eventType;//事件标记
    private boolean showing;//是否显示提现成功的弹出窗
    private String phone;//更换后的电话号码
    private String state;//实名认证结果
    private String stateText;//实名认证文字

    public PersonalEvent(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Used when only the popup flag matters; phone, state and stateText stay null.
     */
    public PersonalEvent(int eventType, boolean showing) {
        this.eventType = eventType;
        this.showing = showing;
    }

    public PersonalEvent(int eventType, String phone) {
        this.eventType = eventType;
        this.phone = phone;
    }

    /**
     * Sets the verification result and its display text together, while showing stays false and
     * phone stays null.
     */
    public PersonalEvent(int eventType, String state, String stateText) {
        this.eventType = eventType;
        this.state = state;
        this.stateText = stateText;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateText() {
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }
}
