/*
 * Holds one activity's picture, end time and a list of nested ListBean entries, each pairing a
 * total with a discount amount.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One full-reduction activity of a store (coupon/listStoreDiscountDto).
 */
public class ShopActivityBean {
    private String pic;
    /**
     * endTime is a String with no date parsing here, so comparing it to the clock is left to the
     * caller.
     */
    private String endTime;
    private List<ListBean> list;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * totalMoney and discountMoney are independent doubles; nothing checks that the discount stays
     * below the total.
     */
    public static class ListBean {
        private double totalMoney;
        private double discountMoney;

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }
    }
}
