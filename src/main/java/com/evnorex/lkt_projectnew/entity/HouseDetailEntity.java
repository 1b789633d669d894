/*
 * Holds a house detail response with the common status and tips, plus one DataEntity of mostly
 * String fields about a borough: name, avgprice, sell time and phone, address, cityarea ids with
 * their text fields, school fields, shop, hospital, bank and bus fields, a head image, return
 * money, sell nums and several text blocks. It also carries one int, borough_properties, with a
 * matching text field. Three List<String> values sit beside their single-string forms, and there
 * is a list of SellingEntity items. Only SellingEntity is Parcelable, so it alone can go through a
 * Parcel; DataEntity and the outer entity cannot.
 */
package com.evnorex.lkt_projectnew.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HouseDetailEntity extends BaseEntity {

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

    /**
     * The data object of this response. Apart from selling, it holds only Strings, one int and
     * string lists, and it has no logic beyond its accessors.
     */
    public static class DataEntity {
        private String boroughName;
        /**
         * The only int among the scalar fields, defaulting to 0 when never set.
         * boroughPropertiesText is stored separately, so nothing keeps the number and its text in
         * step.
         */
        private int boroughProperties;
        private String boroughAvgprice;
        private String sellTime;
        /**
         * boroughTs, propertytype and boroughType each have a List<String> counterpart further
         * down. The two forms are set through separate setters and are never derived from each
         * other here.
         */
        private String boroughTs;
        private String boroughMerit;
        /**
         * boroughMerit, boroughMjfw and boroughSupport each have a separate text field. Setting
         * one never changes the other.
         */
        private String boroughMjfw;
        private String sellPhone;
        private String boroughFczgs;
        private String boroughAddress;
        private String deliverystandards;
        /**
         * cityareaId and cityarea2Id are paired with cityareaIdText and cityarea2IdText, and each
         * pair is stored independently.
         */
        private String cityareaId;
        private String cityarea2Id;
        /**
         * The pool, type, school and completion fields are free strings. The entity applies no
         * check or default, so any field left unset reads as null.
         */
        private String boroughPool;
        private String boroughType;
        private String elementarySchool;
        private String middleSchool;
        private String boroughCompletion;
        private String propertytype;
        private String boroughVolume;
        private String boroughGreen;
        /**
         * boroughShop, boroughHospital, boroughBank and boroughBus are independent String fields
         * with matching underscored accessors such as getBorough_shop.
         */
        private String boroughShop;
        private String boroughHospital;
        private String boroughBank;
        private String boroughSupport;
        private String boroughBus;
        private String headImg;
        private String boroughPropertiesText;
        private String deliverystandardsText;
        private String cityareaIdText;
        private String cityarea2IdText;
        /**
         * Read and written by setHouseId and getHouseId. There is no houseId field in this class,
         * so the bean-style property houseId maps to this field.
         */
        private String houseIdText;
        /**
         * Money and count values are plain Strings. No number parsing happens here, so a caller
         * doing arithmetic must parse them and handle bad input.
         */
        private String returnMoney;
        private String sellNums;
        private String company;
        private String housefrom;
        private String rule;
        private String sellNews;
        private String boroughMeritText;
        private String boroughMjfwText;
        private String boroughSupportText;
        /**
         * schoolText and trafficText are single text fields stored apart from elementarySchool,
         * middleSchool and boroughBus. Nothing here builds one from the others.
         */
        private String schoolText;
        private String trafficText;
        private String advantage;

        /**
         * All four lists stay null until their setters run, so code that iterates them must check
         * for null. Each setter keeps the given reference rather than a copy.
         */
        private List<SellingEntity> selling;
        /**
         * Each array list sits beside a String field with a similar name, and their accessors
         * differ only by the _array suffix, for example getBorough_ts and getBorough_ts_array.
         */
        private List<String> boroughTsArray;
        private List<String> propertytypeArray;
        private List<String> boroughTypeArray;

        /**
         * Most accessors use underscored names such as setBorough_name. headImg, returnMoney,
         * sellNums, company, housefrom, rule, sellNews and advantage use camelCase ones, so
         * bean-style property names mix both styles.
         */
        public void setBorough_name(String boroughName) {
            this.boroughName = boroughName;
        }

        public void setBorough_properties(int boroughProperties) {
            this.boroughProperties = boroughProperties;
        }

        public void setBorough_avgprice(String boroughAvgprice) {
            this.boroughAvgprice = boroughAvgprice;
        }

        public void setSell_time(String sellTime) {
            this.sellTime = sellTime;
        }

        public void setBorough_ts(String boroughTs) {
            this.boroughTs = boroughTs;
        }

        public void setBorough_merit(String boroughMerit) {
            this.boroughMerit = boroughMerit;
        }

        public void setBorough_mjfw(String boroughMjfw) {
            this.boroughMjfw = boroughMjfw;
        }

        public void setSell_phone(String sellPhone) {
            this.sellPhone = sellPhone;
        }

        public void setBorough_fczgs(String boroughFczgs) {
            this.boroughFczgs = boroughFczgs;
        }

        public void setBorough_address(String boroughAddress) {
            this.boroughAddress = boroughAddress;
        }

        public void setDeliverystandards(String deliverystandards) {
            this.deliverystandards = deliverystandards;
        }

        public void setCityarea_id(String cityareaId) {
            this.cityareaId = cityareaId;
        }

        public void setCityarea2_id(String cityarea2Id) {
            this.cityarea2Id = cityarea2Id;
        }

        public void setBorough_pool(String boroughPool) {
            this.boroughPool = boroughPool;
        }

        public void setBorough_type(String boroughType) {
            this.boroughType = boroughType;
        }

        public void setElementary_school(String elementarySchool) {
            this.elementarySchool = elementarySchool;
        }

        public void setMiddle_school(String middleSchool) {
            this.middleSchool = middleSchool;
        }

        public void setBorough_completion(String boroughCompletion) {
            this.boroughCompletion = boroughCompletion;
        }

        public void setPropertytype(String propertytype) {
            this.propertytype = propertytype;
        }

        public void setBorough_volume(String boroughVolume) {
            this.boroughVolume = boroughVolume;
        }

        public void setBorough_green(String boroughGreen) {
            this.boroughGreen = boroughGreen;
        }

        public void setBorough_shop(String boroughShop) {
            this.boroughShop = boroughShop;
        }

        public void setBorough_hospital(String boroughHospital) {
            this.boroughHospital = boroughHospital;
        }

        public void setBorough_bank(String boroughBank) {
            this.boroughBank = boroughBank;
        }

        public void setBorough_support(String boroughSupport) {
            this.boroughSupport = boroughSupport;
        }

        public void setBorough_bus(String boroughBus) {
            this.boroughBus = boroughBus;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setBorough_properties_text(String boroughPropertiesText) {
            this.boroughPropertiesText = boroughPropertiesText;
        }

        public void setDeliverystandards_text(String deliverystandardsText) {
            this.deliverystandardsText = deliverystandardsText;
        }

        public void setCityarea_id_text(String cityareaIdText) {
            this.cityareaIdText = cityareaIdText;
        }

        public void setCityarea2_id_text(String cityarea2IdText) {
            this.cityarea2IdText = cityarea2IdText;
        }

        /**
         * Stores into houseIdText, so getHouseId returns this value.
         */
        public void setHouseId(String houseIdText) {
            this.houseIdText = houseIdText;
        }

        public void setReturnMoney(String returnMoney) {
            this.returnMoney = returnMoney;
        }

        public void setSellNums(String sellNums) {
            this.sellNums = sellNums;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setHousefrom(String housefrom) {
            this.housefrom = housefrom;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setSellNews(String sellNews) {
            this.sellNews = sellNews;
        }

        public void setBorough_merit_text(String boroughMeritText) {
            this.boroughMeritText = boroughMeritText;
        }

        public void setBorough_mjfw_text(String boroughMjfwText) {
            this.boroughMjfwText = boroughMjfwText;
        }

        public void setBorough_support_text(String boroughSupportText) {
            this.boroughSupportText = boroughSupportText;
        }

        public void setSchool_text(String schoolText) {
            this.schoolText = schoolText;
        }

        public void setTraffic_text(String trafficText) {
            this.trafficText = trafficText;
        }

        public void setAdvantage(String advantage) {
            this.advantage = advantage;
        }

        /**
         * Keeps the given list itself, so later edits to it are visible through getSelling.
         */
        public void setSelling(List<SellingEntity> selling) {
            this.selling = selling;
        }

        public void setBorough_ts_array(List<String> boroughTsArray) {
            this.boroughTsArray = boroughTsArray;
        }

        public void setPropertytype_array(List<String> propertytypeArray) {
            this.propertytypeArray = propertytypeArray;
        }

        public void setBorough_type_array(List<String> boroughTypeArray) {
            this.boroughTypeArray = boroughTypeArray;
        }

        /**
         * Getters return stored values unchanged. A field whose setter was never called reads as
         * null for Strings and lists, and 0 for boroughProperties.
         */
        public String getBorough_name() {
            return boroughName;
        }

        public int getBorough_properties() {
            return boroughProperties;
        }

        public String getBorough_avgprice() {
            return boroughAvgprice;
        }

        public String getSell_time() {
            return sellTime;
        }

        public String getBorough_ts() {
            return boroughTs;
        }

        public String getBorough_merit() {
            return boroughMerit;
        }

        public String getBorough_mjfw() {
            return boroughMjfw;
        }

        public String getSell_phone() {
            return sellPhone;
        }

        public String getBorough_fczgs() {
            return boroughFczgs;
        }

        public String getBorough_address() {
            return boroughAddress;
        }

        public String getDeliverystandards() {
            return deliverystandards;
        }

        public String getCityarea_id() {
            return cityareaId;
        }

        public String getCityarea2_id() {
            return cityarea2Id;
        }

        public String getBorough_pool() {
            return boroughPool;
        }

        public String getBorough_type() {
            return boroughType;
        }

        public String getElementary_school() {
            return elementarySchool;
        }

        public String getMiddle_school() {
            return middleSchool;
        }

        public String getBorough_completion() {
            return boroughCompletion;
        }

        public String getPropertytype() {
            return propertytype;
        }

        public String getBorough_volume() {
            return boroughVolume;
        }

        public String getBorough_green() {
            return boroughGreen;
        }

        public String getBorough_shop() {
            return boroughShop;
        }

        public String getBorough_hospital() {
            return boroughHospital;
        }

        public String getBorough_bank() {
            return boroughBank;
        }

        public String getBorough_support() {
            return boroughSupport;
        }

        public String getBorough_bus() {
            return boroughBus;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getBorough_properties_text() {
            return boroughPropertiesText;
        }

        public String getDeliverystandards_text() {
            return deliverystandardsText;
        }

        public String getCityarea_id_text() {
            return cityareaIdText;
        }

        public String getCityarea2_id_text() {
            return cityarea2IdText;
        }

        /**
         * Returns houseIdText, the value given to setHouseId.
         */
        public String getHouseId() {
            return houseIdText;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public String getSellNums() {
            return sellNums;
        }

        public String getCompany() {
            return company;
        }

        public String getHousefrom() {
            return housefrom;
        }

        public String getRule() {
            return rule;
        }

        public String getSellNews() {
            return sellNews;
        }

        public String getBorough_merit_text() {
            return boroughMeritText;
        }

        public String getBorough_mjfw_text() {
            return boroughMjfwText;
        }

        public String getBorough_support_text() {
            return boroughSupportText;
        }

        public String getSchool_text() {
            return schoolText;
        }

        public String getTraffic_text() {
            return trafficText;
        }

        public String getAdvantage() {
            return advantage;
        }

        /**
         * Returns the stored list itself, so changes made through it change this entity's list.
         */
        public List<SellingEntity> getSelling() {
            return selling;
        }

        public List<String> getBorough_ts_array() {
            return boroughTsArray;
        }

        public List<String> getPropertytype_array() {
            return propertytypeArray;
        }

        public List<String> getBorough_type_array() {
            return boroughTypeArray;
        }

        /**
         * One selling entry with area, houseType, title, sellText, picBig and picThumb strings. It
         * implements Parcelable, so it can be written to and read from a Parcel, unlike its
         * enclosing DataEntity.
         */
        public static class SellingEntity implements Parcelable {
            private String area;
            private String houseType;
            private String title;
            private String sellText;
            private String picBig;
            private String picThumb;

            /**
             * Setters and getters here use plain camelCase names, unlike most accessors of
             * DataEntity.
             */
            public void setArea(String area) {
                this.area = area;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSellText(String sellText) {
                this.sellText = sellText;
            }

            public void setPicBig(String picBig) {
                this.picBig = picBig;
            }

            public void setPicThumb(String picThumb) {
                this.picThumb = picThumb;
            }

            public String getArea() {
                return area;
            }

            public String getHouseType() {
                return houseType;
            }

            public String getTitle() {
                return title;
            }

            public String getSellText() {
                return sellText;
            }

            public String getPicBig() {
                return picBig;
            }

            public String getPicThumb() {
                return picThumb;
            }

            /**
             * The public no-arg constructor leaves every field null. The Parcel constructor below
             * is protected and is reached through CREATOR.
             */
            public SellingEntity() {
            }

            @Override
            public int describeContents() {
                // No special objects such as file descriptors are written, so the flags are 0.
                return 0;
            }

            /**
             * Writes picThumb first and area last, an order unlike the field declarations. The
             * Parcel constructor must read in exactly this order, because Parcel values carry no
             * names and a mismatch would put each string into the wrong field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.picThumb);
                dest.writeString(this.picBig);
                dest.writeString(this.sellText);
                dest.writeString(this.title);
                dest.writeString(this.houseType);
                dest.writeString(this.area);
            }

            /**
             * Mirrors writeToParcel field for field, from picThumb through area. Null strings
             * written there come back as null.
             */
            protected SellingEntity(Parcel in) {
                this.picThumb = in.readString();
                this.picBig = in.readString();
                this.sellText = in.readString();
                this.title = in.readString();
                this.houseType = in.readString();
                this.area = in.readString();
            }

            /**
             * Required by Parcelable. createFromParcel calls the protected constructor, and
             * newArray allocates an array of the given size with null slots.
             */
            public static final Parcelable.Creator<SellingEntity> CREATOR = new Parcelable.Creator<SellingEntity>() {
                @Override
                public SellingEntity createFromParcel(Parcel source) {
                    // Rebuilds one entry by reading the six strings in writeToParcel order.
                    return new SellingEntity(source);
                }

                @Override
                public SellingEntity[] newArray(int size) {
                    return new SellingEntity[size];
                }
            };
        }
    }
}
