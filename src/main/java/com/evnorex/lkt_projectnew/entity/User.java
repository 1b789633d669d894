/*
 * Holds a user's profile and session fields as strings and can flatten them into a String map
 * through toMap. Fields are set one by one through setters. toMap copies all ten into a new
 * HashMap and renames two keys, so later changes to the User do not reach a map that has already
 * been built.
 */
package com.evnorex.lkt_projectnew.entity;

import java.util.HashMap;
import java.util.Map;

public class User {
    private String user_id;
    private String user_tname;
    private String user_phone;
    /**
     * user_state and user_status are separate strings, and user_state_text is stored beside
     * user_state without being derived from it.
     */
    private String user_state;
    private String user_status;
    private String user_head;
    private String user_jobcard;
    private String user_app_secretkey;
    private String app_push_alias;
    private String user_state_text;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_tname(String user_tname) {
        this.user_tname = user_tname;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public void setUser_state(String user_state) {
        this.user_state = user_state;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_jobcard(String user_jobcard) {
        this.user_jobcard = user_jobcard;
    }

    public void setUser_app_secretkey(String user_app_secretkey) {
        this.user_app_secretkey = user_app_secretkey;
    }

    public void setApp_push_alias(String app_push_alias) {
        this.app_push_alias = app_push_alias;
    }


    public void setUser_state_text(String user_state_text) {
        this.user_state_text = user_state_text;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_tname() {
        return user_tname;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getUser_state() {
        return user_state;
    }

    public String getUser_status() {
        return user_status;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_jobcard() {
        return user_jobcard;
    }

    public String getUser_app_secretkey() {
        return user_app_secretkey;
    }

    public String getApp_push_alias() {
        return app_push_alias;
    }


    public String getUser_state_text() {
        return user_state_text;
    }

    /**
     * Builds a fresh map on each call; null fields become null values, which HashMap allows. Keys
     * match the field names except for two: user_id is stored as userId and user_phone as userTel.
     * For example, a user whose user_phone is 123 yields userTel=123 and has no user_phone key.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("user_tname", user_tname);
        map.put("userTel", user_phone);
        map.put("user_state", user_state);
        map.put("user_status", user_status);
        map.put("user_head", user_head);
        map.put("user_jobcard", user_jobcard);
        map.put("user_state_text", user_state_text);
        map.put("app_push_alias", app_push_alias);
        map.put("user_app_secretkey", user_app_secretkey);
        return map;
    }
}
