/*
 * Holds one entry with a sale amount, a whole-number denomination, a type id and a creation time,
 * on top of whatever it inherits from CheckBean.
 */
package com.fenlania.epointmall.bean;

public class PhonepayBean extends CheckBean {

    private double saleMoney;
    /**
     * createTime is a long, so it holds values beyond the int range used by id and typeId.
     */
    private long createTime;
    private int typeId;
    private int id;
    /**
     * denomination is an int and saleMoney a double, and nothing here links the two. For example,
     * denomination 100 with saleMoney 98.5 is stored exactly as given.
     */
    private int denomination;


    public void setSaleMoney(double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDenomination(int denomination) {
        this.denomination = denomination;
    }

    public double getSaleMoney() {
        return saleMoney;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getId() {
        return id;
    }

    public int getDenomination() {
        return denomination;
    }
}
