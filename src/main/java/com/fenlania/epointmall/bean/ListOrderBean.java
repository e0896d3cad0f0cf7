/*
 * Holds one page of orders as a list of ItemsEntity rows; each row is one store's order with
 * status, money, address and shipping fields, and a nested list of goods lines of type ListEntity.
 * Both lists start null, so reading the goods of an order means two null checks.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One page of the user's orders (order/listOrder).
 */
public class ListOrderBean {
    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public static class ItemsEntity {
        private String id;
        private String storeId;
        private String storeName;
        private String logo;
        /**
         * status is an int code defaulting to 0, so an order whose status was never set looks the
         * same as status 0.
         */
        private int status;
        private String orderform;
        /**
         * totalMoney is a String, unlike the double prices in other beans, so it must be parsed
         * before any arithmetic and keeps whatever text was set.
         */
        private String totalMoney;
        private String address;
        /**
         * logisticsName, logisticsNum and logisticsCode are three separate strings with no link
         * checked between them; any of them is null when unset.
         */
        private String logisticsName;
        private String logisticsNum;
        private String logisticsCode;
        /**
         * Goods lines of this order, null until setList runs.
         */
        private List<ListEntity> list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOrderform() {
            return orderform;
        }

        public void setOrderform(String orderform) {
            this.orderform = orderform;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public void setLogisticsNum(String logisticsNum) {
            this.logisticsNum = logisticsNum;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public void setLogisticsCode(String logisticsCode) {
            this.logisticsCode = logisticsCode;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /** 订单里的一件商品，字段与 GoodsBean 相同 */
        public static class ListEntity extends GoodsBean {
        }
    }
}
