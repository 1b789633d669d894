/*
 * Models one page of commission records: DataEntity carries paging counters and a list of
 * PageListEntity rows. Each row describes one reward with its id, amount, status code, texts,
 * times, and the related house and customer names. Everything is a plain bean filled through
 * setters. A row keeps both a numeric reward_status and a ready-made reward_status_text, and the
 * code links neither to the other. Amounts arrive as strings and times as longs, and nothing is
 * converted or validated here.
 */
package com.evnorex.lkt_projectnew.entity;

import java.util.List;

/**
 * description：我的佣金 entity
 */
public class RewardsEntity extends BaseEntity {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Paging values are taken as given; an unset counter reads 0.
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
         * Null until setPageList is called, so an empty page and an unset list are two states that
         * callers have to tell apart.
         */
        private List<PageListEntity> pageList;

        public void setPageList(List<PageListEntity> pageList) {
            this.pageList = pageList;
        }

        public List<PageListEntity> getPageList() {
            return pageList;
        }

        public static class PageListEntity {
            private String reward_list_id;

            /**
             * Times are plain longs whose unit the code does not fix; an unset time reads 0.
             */
            private long reward_list_atime;
            /**
             * Kept as text and never parsed, so the amount is passed on exactly as set.
             */
            private String reward_value;
            /**
             * This numeric status sits beside reward_status_text; the two are set independently,
             * and nothing keeps them consistent.
             */
            private int reward_status;
            private String reward_text;
            /**
             * A second time field, separate from reward_list_atime; both read 0 when absent.
             */
            private long reward_list_moneytime;
            private String reward_list_buildnum;



            private String house_name;
            private String customer_name;

            /**
             * Both display texts are set directly by the caller; neither is derived from
             * reward_status.
             */
            private String reward_status_text;
            private String buy_status_text;

            public void setReward_list_id(String reward_list_id) {
                this.reward_list_id = reward_list_id;
            }

            public void setReward_list_atime(long reward_list_atime) {
                this.reward_list_atime = reward_list_atime;
            }

            public void setReward_value(String reward_value) {
                this.reward_value = reward_value;
            }

            public void setReward_status(int reward_status) {
                this.reward_status = reward_status;
            }

            public void setReward_text(String reward_text) {
                this.reward_text = reward_text;
            }

            public void setReward_list_moneytime(long reward_list_moneytime) {
                this.reward_list_moneytime = reward_list_moneytime;
            }

            public void setReward_list_buildnum(String reward_list_buildnum) {
                this.reward_list_buildnum = reward_list_buildnum;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public void setReward_status_text(String reward_status_text) {
                this.reward_status_text = reward_status_text;
            }

            public void setBuy_status_text(String buy_status_text) {
                this.buy_status_text = buy_status_text;
            }

            public String getReward_list_id() {
                return reward_list_id;
            }

            public long getReward_list_atime() {
                return reward_list_atime;
            }

            public String getReward_value() {
                return reward_value;
            }

            public int getReward_status() {
                return reward_status;
            }

            public String getReward_text() {
                return reward_text;
            }

            public long getReward_list_moneytime() {
                return reward_list_moneytime;
            }

            public String getReward_list_buildnum() {
                return reward_list_buildnum;
            }

            public String getHouse_name() {
                return house_name;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getReward_status_text() {
                return reward_status_text;
            }

            public String getBuy_status_text() {
                return buy_status_text;
            }
        }
    }
}
