/*
 * Models one page of a message list: DataEntity holds two paging counters and the page's
 * PageListEntity items, each with an id, push time, text, type and source. The object is a plain
 * bean whose values come only through its setters. Nothing is computed or checked, so callers read
 * pageAll and pageMore exactly as they were set.
 */
package com.evnorex.lkt_projectnew.entity;

import java.util.List;

/**
 * 消息list
 */
public class MsgListEntity extends BaseEntity {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int pageAll;
        private int pageMore;


        public void setPageAll(int pageAll) {
            this.pageAll = pageAll;
        }

        public void setPageMore(int pageMore) {
            this.pageMore = pageMore;
        }



        public int getPageAll() {
            return pageAll;
        }

        public int getPageMore() {
            return pageMore;
        }

        /**
         * Declared after the counters but part of the same bean; it stays null, not empty, until
         * setPageList is called, so callers must check it before iterating.
         */
        private List<PageListEntity> pageList;

        public void setPageList(List<PageListEntity> pageList) {
            this.pageList = pageList;
        }

        public List<PageListEntity> getPageList() {
            return pageList;
        }

        public static class PageListEntity {
            private String msg_id;
            private long pushtime;
            private String msg;
            /**
             * Kept as a raw int; no value is checked or mapped to a name here.
             */
            private int type;
            private String source;

            public void setMsg_id(String msg_id) {
                this.msg_id = msg_id;
            }

            public void setPushtime(long pushtime) {
                this.pushtime = pushtime;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getMsg_id() {
                return msg_id;
            }

            public long getPushtime() {
                return pushtime;
            }

            public String getMsg() {
                return msg;
            }

            public int getType() {
                return type;
            }

            public String getSource() {
                return source;
            }
        }
    }
}
