/*
 * Holds one coupon's id, minimum spend, amount, validity times and a flag, each only stored and
 * returned.
 */
package com.fenlania.epointmall.bean;

/**
 * One coupon of a store (coupon/listStoreCoupon).
 */
public class ShopCouponsBean {
    private String id;
    /**
     * minMoney and money are separate doubles; nothing here checks money against minMoney or a
     * cart total.
     */
    private double minMoney;
    private double money;
    /**
     * startTime and endTime are Strings with no parsing, so this class cannot tell whether the
     * coupon is current.
     */
    private String startTime;
    private String endTime;
    /**
     * hasCoupon reads false until set; its accessor is isHasCoupon.
     */
    private boolean hasCoupon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }
}
