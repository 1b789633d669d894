/*
 * Holds a paged house list response with the common status and tips, plus one DataEntity.
 * DataEntity carries two int page values and a list of PageListEntity items. Each item holds
 * string ids, return money and sell nums, a picture, name, open time, price and cityarea text,
 * plus an address typed as Object. None of the types here are Parcelable.
 */
package com.evnorex.lkt_projectnew.entity;

import java.util.List;

public class HouseListEntity extends BaseEntity {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Both ints default to 0 when never set. Nothing here relates them to pageList.
         */
        private int pageAll;
        private int pageMore;

        /**
         * Null until setPageList runs. It stores the given reference, not a copy.
         */
        private List<PageListEntity> pageList;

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
         * Unlike the CustomerEntity items, this class uses camelCase accessors for most fields.
         * Only cityareaIdText uses the underscored setCityarea_id_text and getCityarea_id_text, so
         * its bean-style property name is cityarea_id_text.
         */
        public static class PageListEntity {
            /**
             * resultId, houseId and houseInfoId are three separate string ids. The entity does not
             * link or check them.
             */
            private String resultId;
            private String houseId;
            private String houseInfoId;
            private String returnMoney;
            private String sellNums;
            private String housePic;
            private String houseName;
            /**
             * Typed as Object, so any value can be stored. Code reading getHouseAddress must check
             * its runtime type before casting, for example with instanceof String, or a
             * ClassCastException follows.
             */
            private Object houseAddress;
            /**
             * Open time and price are kept as Strings, not parsed numbers or dates, so any
             * conversion happens in the caller.
             */
            private String houseOpenTime;
            private String housePrice;
            private String cityareaIdText;

            public void setResultId(String resultId) {
                this.resultId = resultId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public void setHouseInfoId(String houseInfoId) {
                this.houseInfoId = houseInfoId;
            }

            public void setReturnMoney(String returnMoney) {
                this.returnMoney = returnMoney;
            }

            public void setSellNums(String sellNums) {
                this.sellNums = sellNums;
            }

            public void setHousePic(String housePic) {
                this.housePic = housePic;
            }

            public void setHouseName(String houseName) {
                this.houseName = houseName;
            }

            public void setHouseAddress(Object houseAddress) {
                this.houseAddress = houseAddress;
            }

            public void setHouseOpenTime(String houseOpenTime) {
                this.houseOpenTime = houseOpenTime;
            }

            public void setHousePrice(String housePrice) {
                this.housePrice = housePrice;
            }

            public void setCityarea_id_text(String cityareaIdText) {
                this.cityareaIdText = cityareaIdText;
            }

            public String getResultId() {
                return resultId;
            }

            public String getHouseId() {
                return houseId;
            }

            public String getHouseInfoId() {
                return houseInfoId;
            }

            public String getReturnMoney() {
                return returnMoney;
            }

            public String getSellNums() {
                return sellNums;
            }

            public String getHousePic() {
                return housePic;
            }

            public String getHouseName() {
                return houseName;
            }

            public Object getHouseAddress() {
                return houseAddress;
            }

            public String getHouseOpenTime() {
                return houseOpenTime;
            }

            public String getHousePrice() {
                return housePrice;
            }

            public String getCityarea_id_text() {
                return cityareaIdText;
            }
        }
    }
}
