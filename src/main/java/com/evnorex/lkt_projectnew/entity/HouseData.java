/*
 * Plain holder for a house id and a house name. Unlike the other entities it does not extend
 * BaseEntity, so it has no status or tips.
 */
package com.evnorex.lkt_projectnew.entity;

public class HouseData {
    private String houseId;
    private String houseName;

    public HouseData() {
    }

    public HouseData(String houseId, String houseName) {
        this.houseId = houseId;
        this.houseName = houseName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }
}
