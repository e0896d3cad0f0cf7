/*
 * Holds one reply as plain data: the two month totals at the top, and a nested ListEntity whose
 * items list carries one ItemsList per balance entry. No method computes or checks anything; each
 * getter returns what its setter last stored, and an unset field keeps the Java default of 0,
 * false or null.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * The user's balance for one month: totals and one page of entries (user/listUserMoneyDetail).
 */
public class MoneyDetailBean {
    /**
     * Nothing here sums the items into this total, so it stays whatever was set even if the
     * entries change.
     */
    private double income;
    private double expend;
    /**
     * Null until set, so a caller reaches items through getList() only after checking it.
     */
    private ListEntity list;

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public double getExpend() {
        return expend;
    }

    public void setExpend(double expend) {
        this.expend = expend;
    }

    public ListEntity getList() {
        return list;
    }

    public void setList(ListEntity list) {
        this.list = list;
    }

    public static class ListEntity {
        private List<ItemsList> items;

        public List<ItemsList> getItems() {
            return items;
        }

        public void setItems(List<ItemsList> items) {
            this.items = items;
        }

        /**
         * One entry of the month; typeId and status are kept raw, an int and a String, with no
         * mapping to text here.
         */
        public static class ItemsList {
            private int typeId;
            private double money;
            private String status;
            private String orderNumber;
            private String remark;
            private String createTime;

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
