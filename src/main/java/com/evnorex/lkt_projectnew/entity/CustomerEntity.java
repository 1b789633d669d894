/*
 * Holds a paged customer response with the common status and tips, plus one DataEntity. DataEntity
 * carries two int page values and a list of PageListEntity items. Each item holds filing, referrer
 * and customer ids, a name and tel, a long filing time, an int filing empty status with its info
 * text, and a list of CustomerPushListEntity items. Each push item holds push ids, a house id and
 * name, developerfollow id, name and color strings, a referrer id and a long push_last_uptime
 * value. The response nests as DataEntity, then PageListEntity, then CustomerPushListEntity.
 */
package com.evnorex.lkt_projectnew.entity;

import java.util.List;

public class CustomerEntity extends BaseEntity {

    /**
     * Null until setData is called.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Both page values are ints that default to 0 when never set. The entity does not check
         * them or relate them to the size of pageList.
         */
        private int pageAll;
        private int pageMore;

        /**
         * Null until setPageList runs. It holds the caller's list reference, not a copy.
         */
        private List<PageListEntity> pageList;

        /**
         * Accessors at this level use camelCase names such as setPageAll, while the nested classes
         * use underscored ones such as setFiling_id. Bean-style property names therefore differ in
         * style between levels.
         */
        public void setPageAll(int pageAll) {
            this.pageAll = pageAll;
        }

        public void setPageMore(int pageMore) {
            this.pageMore = pageMore;
        }

        public void setPageList(List<PageListEntity> pageList) {
            this.pageList = pageList;
        }

        public int getPageAll() {
            return pageAll;
        }

        public int getPageMore() {
            return pageMore;
        }

        public List<PageListEntity> getPageList() {
            return pageList;
        }

        /**
         * One item of the page list. referrerId also appears in CustomerPushListEntity, but each
         * class stores its own copy, and setting one does not change the other.
         */
        public static class PageListEntity {
            private String filingId;
            private String referrerId;
            private String customerId;
            private String customerName;
            private String customerTel;
            /**
             * A long that defaults to 0 when never set.
             */
            private long customerFilingTime;
            /**
             * An int status paired with the filingEmptyInfo string. It defaults to 0 when never
             * set.
             */
            private int filingEmptyStatus;
            private String filingEmptyInfo;

            /**
             * Null until setCustomer_push_list runs, so iterate it only after a null check.
             */
            private List<CustomerPushListEntity> customerPushList;

            public void setFiling_id(String filingId) {
                this.filingId = filingId;
            }

            public void setReferrer_id(String referrerId) {
                this.referrerId = referrerId;
            }

            public void setCustomer_id(String customerId) {
                this.customerId = customerId;
            }

            public void setCustomer_name(String customerName) {
                this.customerName = customerName;
            }

            public void setCustomer_tel(String customerTel) {
                this.customerTel = customerTel;
            }

            public void setCustomer_filing_time(long customerFilingTime) {
                this.customerFilingTime = customerFilingTime;
            }

            public void setFiling_empty_status(int filingEmptyStatus) {
                this.filingEmptyStatus = filingEmptyStatus;
            }

            public void setFiling_empty_info(String filingEmptyInfo) {
                this.filingEmptyInfo = filingEmptyInfo;
            }

            /**
             * Assigns the given list directly, so later changes to it show through
             * getCustomer_push_list.
             */
            public void setCustomer_push_list(List<CustomerPushListEntity> customerPushList) {
                this.customerPushList = customerPushList;
            }

            public String getFiling_id() {
                return filingId;
            }

            public String getReferrer_id() {
                return referrerId;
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

            public long getCustomer_filing_time() {
                return customerFilingTime;
            }

            public int getFiling_empty_status() {
                return filingEmptyStatus;
            }

            public String getFiling_empty_info() {
                return filingEmptyInfo;
            }

            public List<CustomerPushListEntity> getCustomer_push_list() {
                return customerPushList;
            }

            /**
             * One push entry inside a page item, with its own referrerId that is independent of
             * the one in PageListEntity.
             */
            public static class CustomerPushListEntity {
                private String pushId;
                private String pushDeveloperCid;
                private String pushHouse;
                private String pushAid;
                private String pushCid;
                private String houseId;
                private String houseName;
                private String developerfollowId;
                private String developerfollowName;
                /**
                 * The only non-String field in this class: a long that defaults to 0 when never
                 * set.
                 */
                private long pushLastUptime;
                private String referrerId;
                /**
                 * Kept as a plain String. The entity does no format check on it.
                 */
                private String developerfollowColor;

                /**
                 * Accessor names are underscored forms such as setPush_last_uptime and
                 * getDeveloperfollow_color, so bean-style property names are push_last_uptime and
                 * so on.
                 */
                public void setPush_id(String pushId) {
                    this.pushId = pushId;
                }

                public void setPush_developer_cid(String pushDeveloperCid) {
                    this.pushDeveloperCid = pushDeveloperCid;
                }

                public void setPush_house(String pushHouse) {
                    this.pushHouse = pushHouse;
                }

                public void setPush_aid(String pushAid) {
                    this.pushAid = pushAid;
                }

                public void setPush_cid(String pushCid) {
                    this.pushCid = pushCid;
                }

                public void setHouse_id(String houseId) {
                    this.houseId = houseId;
                }

                public void setHouse_name(String houseName) {
                    this.houseName = houseName;
                }

                public void setDeveloperfollow_id(String developerfollowId) {
                    this.developerfollowId = developerfollowId;
                }

                public void setDeveloperfollow_name(String developerfollowName) {
                    this.developerfollowName = developerfollowName;
                }

                public void setPush_last_uptime(long pushLastUptime) {
                    this.pushLastUptime = pushLastUptime;
                }

                public void setReferrer_id(String referrerId) {
                    this.referrerId = referrerId;
                }

                public void setDeveloperfollow_color(String developerfollowColor) {
                    this.developerfollowColor = developerfollowColor;
                }

                public String getPush_id() {
                    return pushId;
                }

                public String getPush_developer_cid() {
                    return pushDeveloperCid;
                }

                public String getPush_house() {
                    return pushHouse;
                }

                public String getPush_aid() {
                    return pushAid;
                }

                public String getPush_cid() {
                    return pushCid;
                }

                public String getHouse_id() {
                    return houseId;
                }

                public String getHouse_name() {
                    return houseName;
                }

                public String getDeveloperfollow_id() {
                    return developerfollowId;
                }

                public String getDeveloperfollow_name() {
                    return developerfollowName;
                }

                public long getPush_last_uptime() {
                    return pushLastUptime;
                }

                public String getReferrer_id() {
                    return referrerId;
                }

                public String getDeveloperfollow_color() {
                    return developerfollowColor;
                }
            }
        }
    }
}
