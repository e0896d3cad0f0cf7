/*
 * Holds one recharge offer's int denomination, double saleMoney and a check flag.
 */
package com.fenlania.epointmall.bean;

/**
 * One recharge offer: face value and sale price (money/listRechargeAll).
 */
public class ListRechargeAllBean {
    private int denomination;
    private double saleMoney;
    /**
     * check defaults to false and is set only through setCheck; nothing here keeps just one offer
     * checked.
     */
    private boolean check;

    public int getDenomination() {
        return denomination;
    }

    public void setDenomination(int denomination) {
        this.denomination = denomination;
    }

    public double getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
