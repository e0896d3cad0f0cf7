/*
 * Holds the merchant's store as flat fields: profile Strings, location both as province, city and
 * area and as their names, and three counters. Every accessor only stores or returns its field;
 * nothing keeps the paired location fields in step or updates the counters.
 */
package com.fenlania.epointmall.bean;

/**
 * The merchant's own store (store/getStoreDetailById).
 */
public class StoreBean {
    private String name;
    private String logo;
    private String brand;
    private String profile;
    private String storeMobile;
    /**
     * tradeName is a separate String; nothing here ties it to name or brand.
     */
    private String tradeName;
    /**
     * province, city and area sit beside provinceName, cityName and areaName; setting one of a
     * pair leaves the other unchanged, so a change of place needs both setters.
     */
    private String province;
    private String city;
    private String area;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String address;
    /**
     * createTime is kept as a String, with no date parsing.
     */
    private String createTime;
    /**
     * The three counters are ints that read 0 when unset; they change only through their setters,
     * never from order or after-sale events in this class.
     */
    private int unSendOrderCount;
    private int unFinishAftermarketOrderCount;
    /**
     * shortageCount is stored as given; nothing checks that it is not negative.
     */
    private int shortageCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getStoreMobile() {
        return storeMobile;
    }

    public void setStoreMobile(String storeMobile) {
        this.storeMobile = storeMobile;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getUnSendOrderCount() {
        return unSendOrderCount;
    }

    public void setUnSendOrderCount(int unSendOrderCount) {
        this.unSendOrderCount = unSendOrderCount;
    }

    public int getUnFinishAftermarketOrderCount() {
        return unFinishAftermarketOrderCount;
    }

    public void setUnFinishAftermarketOrderCount(int unFinishAftermarketOrderCount) {
        this.unFinishAftermarketOrderCount = unFinishAftermarketOrderCount;
    }

    public int getShortageCount() {
        return shortageCount;
    }

    public void setShortageCount(int shortageCount) {
        this.shortageCount = shortageCount;
    }
}
