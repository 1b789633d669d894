/*
 * Holds a response with the common status and tips, plus one DataEntity describing a customer: id,
 * name and tel strings, a house id and name, a long filing time, and a set of push strings.
 * DataEntity also carries two lists. Each FollowListEntity pairs an int note status with a note
 * name. Each DeveloperNoteListEntity holds a note name, a long time, content, a note status and a
 * judge status, plus its own list of FollowRecord items, each a long time and a name. The data
 * therefore nests three levels deep: DataEntity, DeveloperNoteListEntity, FollowRecord.
 */
package com.evnorex.lkt_projectnew.entity;

import java.util.List;

public class CustomerDetailEntity extends BaseEntity {

    /**
     * Null until setData is called, so callers must check getData before reading from it.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String customerId;
        private String customerName;
        private String customerTel;
        private String referrerId;
        private String houseId;
        private String houseName;
        /**
         * This is a long, while pushAtime below is a String, so the two times are read through
         * different types. filingAtime is 0 when never set.
         */
        private long filingAtime;
        private String pushId;
        private String pushStatus;
        private String pushDeveloperCid;
        private String pushAtime;
        private String pushDeveloperNote;
        private String pushDeveloperFid;
        private String pushHouse;

        /**
         * Both lists stay null until their setters run, so code that iterates them must check for
         * null first. An empty list and a missing list are different states here.
         */
        private List<FollowListEntity> followList;

        private List<DeveloperNoteListEntity> developerNoteList;

        /**
         * Accessors use underscored names such as setCustomer_id and getFollow_list, so bean-style
         * property names follow those forms rather than the camelCase field names.
         */
        public void setCustomer_id(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomer_name(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomer_tel(String customerTel) {
            this.customerTel = customerTel;
        }

        public void setReferrer_id(String referrerId) {
            this.referrerId = referrerId;
        }

        public void setHouse_id(String houseId) {
            this.houseId = houseId;
        }

        public void setHouse_name(String houseName) {
            this.houseName = houseName;
        }

        public void setFiling_atime(long filingAtime) {
            this.filingAtime = filingAtime;
        }

        public void setPush_id(String pushId) {
            this.pushId = pushId;
        }

        public void setPush_status(String pushStatus) {
            this.pushStatus = pushStatus;
        }

        public void setPush_developer_cid(String pushDeveloperCid) {
            this.pushDeveloperCid = pushDeveloperCid;
        }

        public void setPush_atime(String pushAtime) {
            this.pushAtime = pushAtime;
        }

        public void setPush_developer_note(String pushDeveloperNote) {
            this.pushDeveloperNote = pushDeveloperNote;
        }

        public void setPush_developer_fid(String pushDeveloperFid) {
            this.pushDeveloperFid = pushDeveloperFid;
        }

        public void setPush_house(String pushHouse) {
            this.pushHouse = pushHouse;
        }

        /**
         * Stores the given list reference as is, so later changes to that list show through
         * getFollow_list.
         */
        public void setFollow_list(List<FollowListEntity> followList) {
            this.followList = followList;
        }

        public void setDeveloper_note_list(List<DeveloperNoteListEntity> developerNoteList) {
            this.developerNoteList = developerNoteList;
        }

        public String getCustomer_id() {
            return customerId;
        }

        public String getCustomer_name() {
            return customerName;
        }

        public String getCustomer_tel() {
            return customerTel;
        }

        public String getReferrer_id() {
            return referrerId;
        }

        public String getHouse_id() {
            return houseId;
        }

        public String getHouse_name() {
            return houseName;
        }

        public long getFiling_atime() {
            return filingAtime;
        }

        public String getPush_id() {
            return pushId;
        }

        public String getPush_status() {
            return pushStatus;
        }

        public String getPush_developer_cid() {
            return pushDeveloperCid;
        }

        public String getPush_atime() {
            return pushAtime;
        }

        public String getPush_developer_note() {
            return pushDeveloperNote;
        }

        public String getPush_developer_fid() {
            return pushDeveloperFid;
        }

        public String getPush_house() {
            return pushHouse;
        }

        public List<FollowListEntity> getFollow_list() {
            return followList;
        }

        public List<DeveloperNoteListEntity> getDeveloper_note_list() {
            return developerNoteList;
        }

        /**
         * One entry of the follow list: an int note status with a note name. Its setNote_status
         * and setNote_name share names with DeveloperNoteListEntity, but the two classes are
         * separate types.
         */
        public static class FollowListEntity {
            /**
             * Defaults to 0 when never set.
             */
            private int noteStatus;
            private String noteName;

            public void setNote_status(int noteStatus) {
                this.noteStatus = noteStatus;
            }

            public void setNote_name(String noteName) {
                this.noteName = noteName;
            }

            public int getNote_status() {
                return noteStatus;
            }

            public String getNote_name() {
                return noteName;
            }
        }

        /**
         * One note entry with its own nested list of FollowRecord items. noteAtime is a long, and
         * noteStatus and judgeStatus are ints; all three default to 0 when never set.
         */
        public static class DeveloperNoteListEntity {
            private String noteName;
            private long noteAtime;
            private String noteContent;
            private int noteStatus;
            private int judgeStatus;

            /**
             * Null until setFollow_son_list runs. getFollow_son_list returns the stored reference,
             * not a copy.
             */
            private List<FollowRecord> followSonList;

            public void setNote_name(String noteName) {
                this.noteName = noteName;
            }

            public void setNote_atime(long noteAtime) {
                this.noteAtime = noteAtime;
            }

            public void setNote_content(String noteContent) {
                this.noteContent = noteContent;
            }

            public void setNote_status(int noteStatus) {
                this.noteStatus = noteStatus;
            }

            public void setJudge_status(int judgeStatus) {
                this.judgeStatus = judgeStatus;
            }

            public void setFollow_son_list(List<FollowRecord> followSonList) {
                this.followSonList = followSonList;
            }

            public String getNote_name() {
                return noteName;
            }

            public long getNote_atime() {
                return noteAtime;
            }

            public String getNote_content() {
                return noteContent;
            }

            public int getNote_status() {
                return noteStatus;
            }

            public int getJudge_status() {
                return judgeStatus;
            }

            public List<FollowRecord> getFollow_son_list() {
                return followSonList;
            }

            /**
             * The innermost record: a long time and a name. Unlike the other classes here, each
             * getter is declared before its setter, but the behaviour is the same.
             */
            public static class FollowRecord {
                /**
                 * Defaults to 0 when never set.
                 */
                private long noteSonTime;
                private String noteSonName;

                public long getNote_son_time() {
                    return noteSonTime;
                }

                public void setNote_son_time(long noteSonTime) {
                    this.noteSonTime = noteSonTime;
                }

                public String getNote_son_name() {
                    return noteSonName;
                }

                public void setNote_son_name(String noteSonName) {
                    this.noteSonName = noteSonName;
                }
            }
        }
    }
}
