/*
 * Holds one group of the user's coupons: the owning store's id, name and logo, plus a list of
 * ListEntity coupons that is null until setList runs.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * The user's coupons of one store, or of the platform when storeId is 0 (coupon/listMyCoupon).
 */
public class ListMyCouponBean {
    /**
     * storeId is an int, so when no value is supplied it stays 0, the same as the platform case.
     */
    private int storeId;
    private String storeName;
    private String logo;
    private List<ListEntity> list;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * One coupon: two money doubles, an int goodsType and start and end times kept as strings; the
     * fields are independent, and nothing here compares minMoney with money or the two times.
     */
    public static class ListEntity {
        private double minMoney;
        private double money;
        private int goodsType;
        /**
         * The times are raw strings; comparing them as text only orders correctly if both share
         * one fixed-width format.
         */
        private String startTime;
        private String endTime;

        public double getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(double minMoney) {
            this.minMoney = minMoney;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
