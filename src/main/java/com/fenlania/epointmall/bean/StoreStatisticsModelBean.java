/*
 * Carries four figures for the merchant: today's order count and money, and the overall count and
 * money, each only stored and returned.
 */
package com.fenlania.epointmall.bean;

/**
 * The merchant's store statistics (store/getStoreStatisticsModel).
 */
public class StoreStatisticsModelBean {
    /**
     * Today and total values are set apart; nothing checks that a today figure stays within its
     * total.
     */
    private int todayOrderCount;
    private double todayMoney;
    private int totalOrderCount;
    private double totalMoney;

    public int getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(int todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }

    public double getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(double todayMoney) {
        this.todayMoney = todayMoney;
    }

    public int getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(int totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
