/*
 * Wraps a response whose data holds a user's state code and its display text as two strings.
 */
package com.evnorex.lkt_projectnew.entity;

/**
 * description：用户状态
 */
public class UserStateEntity extends BaseEntity {
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String user_state;

        /**
         * Set independently of user_state; nothing here keeps the text in step with the code, and
         * either one can stay null.
         */
        private String user_state_text;

        public void setUser_state(String user_state) {
            this.user_state = user_state;
        }

        public void setUser_state_text(String user_state_text) {
            this.user_state_text = user_state_text;
        }

        public String getUser_state() {
            return user_state;
        }

        public String getUser_state_text() {
            return user_state_text;
        }
    }
}
