/*
 * Wraps an upload response whose data carries three independent strings: head, sfz and job. Each
 * stays null unless its setter is called, so a response may fill only one of them.
 */
package com.evnorex.lkt_projectnew.entity;

/**
 * description：头像上传，ｓｆｚ上传接口
 */
public class UploadEntity extends BaseEntity {
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * A plain bean with no checks on the form of the strings.
     */
    public static class DataEntity {
        private String head;
        private String sfz;
        private String job;

        public void setHead(String head) {
            this.head = head;
        }

        public void setSfz(String sfz) {
            this.sfz = sfz;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getHead() {
            return head;
        }

        public String getSfz() {
            return sfz;
        }

        public String getJob() {
            return job;
        }
    }
}
