/*
 * Models a response whose data carries the latest personal message and the latest system message
 * side by side, each with its text, push time and read flag. The nested DataEntity is a plain bean
 * filled through its setters. The two groups of fields are independent, so one group can be set
 * while the other keeps its defaults.
 */
package com.evnorex.lkt_projectnew.entity;

/**
 * 消息
 */
public class MsgCenterEntity extends BaseEntity {


    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String personal_msg_info;
        /**
         * Stored as a primitive long, so an unset push time reads 0 and looks the same as a real
         * value of 0.
         */
        private long personal_pushtime;
        /**
         * The read state is an int rather than a boolean; the shown code gives no meaning to any
         * particular value.
         */
        private int personal_is_read;
        private String system_msg_info;
        private long system_pushtime;
        private int system_is_read;

        public void setPersonal_msg_info(String personal_msg_info) {
            this.personal_msg_info = personal_msg_info;
        }

        public void setPersonal_pushtime(long personal_pushtime) {
            this.personal_pushtime = personal_pushtime;
        }

        public void setPersonal_is_read(int personal_is_read) {
            this.personal_is_read = personal_is_read;
        }

        public void setSystem_msg_info(String system_msg_info) {
            this.system_msg_info = system_msg_info;
        }

        public void setSystem_pushtime(long system_pushtime) {
            this.system_pushtime = system_pushtime;
        }

        public void setSystem_is_read(int system_is_read) {
            this.system_is_read = system_is_read;
        }

        public String getPersonal_msg_info() {
            return personal_msg_info;
        }

        public long getPersonal_pushtime() {
            return personal_pushtime;
        }

        public int getPersonal_is_read() {
            return personal_is_read;
        }

        public String getSystem_msg_info() {
            return system_msg_info;
        }

        public long getSystem_pushtime() {
            return system_pushtime;
        }

        public int getSystem_is_read() {
            return system_is_read;
        }
    }
}
