/*
 * Keeps the rate payload as raw JSON text and parses it on demand into RateInfoBean lists.
 */
package com.evnorex.lkt_projectnew.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.loancalculate.model.RateInfoBean;

import java.util.ArrayList;

/**
 * 利率
 */
public class RateEntity extends BaseEntity {
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public ArrayList<RateInfoBean> getRateList(String key) {
        // Re-parses data on every call: reads the value under key as text, then parses that text
        // as a RateInfoBean array.
        return (ArrayList) JSONObject.parseArray(JSON.parseObject(data).getString(key), RateInfoBean.class);
    }
}
