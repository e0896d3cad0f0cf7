/*
 * Holds a store's details as one flat set of fields: identity and contact Strings, location names,
 * flags as ints, four score doubles and the collection state. The class only stores and returns
 * values; nothing derives one field from another, so, for example, totalscore is not computed from
 * the other three scores.
 */
package com.fenlania.epointmall.bean;

/**
 * One store as shown to buyers (store/getStoreById).
 */
public class ShopBean {
    private String id;
    private String name;
    private String logo;
    private String brand;
    private String profile;
    private String storeMobile;
    /**
     * Location is held only as names, provinceName, cityName and areaName, plus a free address
     * String; there are no code fields as in StoreBean.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String address;
    /**
     * createTime is a String, kept as received with no date parsing.
     */
    private String createTime;
    /**
     * boutique and deposit are ints, not booleans, so any value other than 0 and 1 is kept as is;
     * both read 0 when unset.
     */
    private int boutique;
    private int deposit;
    /**
     * The four scores are doubles that read 0.0 when unset, which looks the same as a real zero
     * score.
     */
    private double totalscore;
    private double goodsscore;
    private double attitudescore;
    private double logisticsscore;
    /**
     * collectionNum and collection are set apart; setting collection does not change the count.
     */
    private int collectionNum;
    /**
     * Its accessor is isCollection, the boolean naming form, and it reads false until set.
     */
    private boolean collection;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public int getBoutique() {
        return boutique;
    }

    public void setBoutique(int boutique) {
        this.boutique = boutique;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public double getTotalscore() {
        return totalscore;
    }

    public void setTotalscore(double totalscore) {
        this.totalscore = totalscore;
    }

    public double getGoodsscore() {
        return goodsscore;
    }

    public void setGoodsscore(double goodsscore) {
        this.goodsscore = goodsscore;
    }

    public double getAttitudescore() {
        return attitudescore;
    }

    public void setAttitudescore(double attitudescore) {
        this.attitudescore = attitudescore;
    }

    public double getLogisticsscore() {
        return logisticsscore;
    }

    public void setLogisticsscore(double logisticsscore) {
        this.logisticsscore = logisticsscore;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }
}
