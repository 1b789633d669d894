/*
 * Models one page of cash-out records: DataEntity holds paging counters and a list of
 * PageListEntity rows. Each row has an id, time, amount, numeric status, status text and error
 * remark. It is a plain bean populated through setters. Values are stored exactly as given, with
 * no checking, no conversion and no link between the numeric status and its text.
 */
package com.evnorex.lkt_projectnew.entity;

import java.util.List;

public class TakeMoneyEntity extends BaseEntity {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Both counters read 0 when not set.
         */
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
         * Null until set, so for callers an absent list differs from an empty one.
         */
        private List<PageListEntity> pageList;

        public void setPageList(List<PageListEntity> pageList) {
            this.pageList = pageList;
        }

        public List<PageListEntity> getPageList() {
            return pageList;
        }

        public static class PageListEntity {
            private String cashout_id;
            private long cashout_time;
            /**
             * The amount is a string, so no rounding or parsing happens here.
             */
            private String cashout_money;
            /**
             * The status code and cashout_status_text are set separately; nothing here derives one
             * from the other.
             */
            private int cashout_status;
            /**
             * A separate remark string, stored whatever the status is; it stays null if never set.
             */
            private String cashout_error_remark;
            private String cashout_status_text;

            public void setCashout_id(String cashout_id) {
                this.cashout_id = cashout_id;
            }

            public void setCashout_time(long cashout_time) {
                this.cashout_time = cashout_time;
            }

            public void setCashout_money(String cashout_money) {
                this.cashout_money = cashout_money;
            }

            public void setCashout_status(int cashout_status) {
                this.cashout_status = cashout_status;
            }

            public void setCashout_error_remark(String cashout_error_remark) {
                this.cashout_error_remark = cashout_error_remark;
            }

            public void setCashout_status_text(String cashout_status_text) {
                this.cashout_status_text = cashout_status_text;
            }

            public String getCashout_id() {
                return cashout_id;
            }

            public long getCashout_time() {
                return cashout_time;
            }

            public String getCashout_money() {
                return cashout_money;
            }

            public int getCashout_status() {
                return cashout_status;
            }

            public String getCashout_error_remark() {
                return cashout_error_remark;
            }

            public String getCashout_status_text() {
                return cashout_status_text;
            }
        }
    }
}
