/*
 * Holds one saved delivery address as plain fields, with getters and setters that store and return
 * values as they are, without checks or conversion.
 */
package com.fenlania.epointmall.bean;

/**
 * One delivery address of the user (address/listAddress).
 */
public class AdsBean {
    /**
     * Kept as a String, unlike the int id in ConfrimOrderBean.AddressEntity, so an id moved
     * between them needs converting.
     */
    private String id;
    private String userName;
    private String mobile;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String address;
    private String detail;
    /**
     * Latitude and longitude stay as text, so parse them before any maths. Double.parseDouble
     * throws on null or non-numeric text.
     */
    private String lat;
    private String lng;
    /**
     * status and type are raw integer codes; nothing in this class gives them meaning, and both
     * read 0 when never set.
     */
    private int status;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
