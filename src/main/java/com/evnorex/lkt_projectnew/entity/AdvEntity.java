/*
 * Holds a response with the common status and tips, plus a list of DataEntity items, each with an
 * image address, an int adUrlType and an adUrl string.
 */
package com.evnorex.lkt_projectnew.entity;

import java.util.List;

public class AdvEntity extends BaseEntity {

    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String imgAddress;
        private int adUrlType;
        private String adUrl;

        public void setImgAddress(String imgAddress) {
            this.imgAddress = imgAddress;
        }

        /**
         * The accessors use underscored names such as setAd_url_type and getAd_url, so bean-style
         * property names are ad_url_type and ad_url rather than the field names.
         */
        public void setAd_url_type(int adUrlType) {
            this.adUrlType = adUrlType;
        }

        public void setAd_url(String adUrl) {
            this.adUrl = adUrl;
        }

        public String getImgAddress() {
            return imgAddress;
        }

        public int getAd_url_type() {
            return adUrlType;
        }

        public String getAd_url() {
            return adUrl;
        }
    }
}
