/*
 * Holds one coupon row for a chooser: two ids, the minimum spend, the amount and a check flag, all
 * stored and returned as set.
 */
package com.fenlania.epointmall.bean;

/**
 * One coupon row of the coupon chooser.
 */
public class PwCouponsBean {
    private String id;
    /**
     * detailId is a second String id beside id; this class does not relate the two.
     */
    private String detailId;
    private double minMoney;
    private double money;
    /**
     * Starts false; only setCheck changes it.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
