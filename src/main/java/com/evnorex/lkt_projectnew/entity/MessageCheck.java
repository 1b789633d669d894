/*
 * Holds a response whose data payload carries a single seeMsg flag in a nested DataEntity; if the
 * flag is never set, the primitive stays false.
 */
package com.evnorex.lkt_projectnew.entity;

/**
 * 未读消息
 */
public class MessageCheck extends BaseEntity {
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private boolean seeMsg;

        public void setSeeMsg(boolean seeMsg) {
            this.seeMsg = seeMsg;
        }

        public boolean isSeeMsg() {
            return seeMsg;
        }
    }
}
