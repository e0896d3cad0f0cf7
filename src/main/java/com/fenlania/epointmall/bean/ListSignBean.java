package com.fenlania.epointmall.bean;

/**
 * The user's sign-in record (lottery/listSign): consecutive days and the last sign date (yyyy-MM-dd).
 */
public class ListSignBean {
    private int signCount;
    private String signDate;

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }
}
