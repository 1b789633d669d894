/*
 * Holds one named rate option and copies or parcels it as a whole. The Parcel constructor reads
 * the rate and then the name, the order writeToParcel writes them in.
 */
package com.example.administrator.loancalculate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One rate option of the server's lists (filled by fastjson): rate is the annual percent, so 4.9
 * means 4.9 %, and rateStr its name, e.g. "基准利率".
 */
public class RateInfoBean implements Parcelable {
    private float rate;
    private String rateStr;

    public RateInfoBean() {
    }

    protected RateInfoBean(Parcel in) {
        rate = in.readFloat();
        rateStr = in.readString();
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getRateStr() {
        return rateStr;
    }

    public void setRateStr(String rateStr) {
        this.rateStr = rateStr;
    }

    /**
     * The rate part of the picker label, e.g. "(4.9%)" after "基准利率".
     */
    public String getRateString() {
        // Plain float concatenation, so 4.9 gives "(4.9%)" and a whole 5 gives "(5.0%)".
        return "(" + rate + "%)";
    }

    /**
     * New bean with the same rate and name; later setters on either bean leave the other
     * unchanged.
     */
    public RateInfoBean copy() {
        RateInfoBean bean = new RateInfoBean();
        bean.rate = rate;
        bean.rateStr = rateStr;
        return bean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: rate first, then rateStr.
        dest.writeFloat(rate);
        dest.writeString(rateStr);
    }

    public static final Creator<RateInfoBean> CREATOR = new Creator<RateInfoBean>() {
        @Override
        public RateInfoBean createFromParcel(Parcel in) {
            return new RateInfoBean(in);
        }

        @Override
        public RateInfoBean[] newArray(int size) {
            return new RateInfoBean[size];
        }
    };
}
