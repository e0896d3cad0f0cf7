/*
 * Holds the cart as one list of ItemsEntity rows, each a goods line with store, title, picture,
 * two spec names, two prices, a count and a check flag. The list is null until setItems runs, and
 * the class keeps no totals, so any sum over rows is computed by the caller from salePrice and
 * goodsCount.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * The user's cart (cart/listCart).
 */
public class ListCartBean {
    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    /**
     * One cart line; id and goodsId are separate fields, so the line and the goods item it refers
     * to carry distinct identifiers.
     */
    public static class ItemsEntity {
        private String id;
        private String goodsId;
        private String storeId;
        private String storeName;
        private String goodsTitle;
        private String goodsVideoImg;
        private String specName1;
        private String specName2;
        /**
         * Both prices are doubles, so arithmetic on them carries binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, and sums need rounding to two places before display.
         */
        private double salePrice;
        private double oldPrice;
        /**
         * goodsCount is an int that defaults to 0 and is not bounded here, so a zero or negative
         * count is stopped only by whoever sets it.
         */
        private int goodsCount;
        /**
         * check starts false for every row built without setCheck, so a freshly built cart has no
         * line selected unless the value is supplied.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getGoodsVideoImg() {
            return goodsVideoImg;
        }

        public void setGoodsVideoImg(String goodsVideoImg) {
            this.goodsVideoImg = goodsVideoImg;
        }

        public String getSpecName1() {
            return specName1;
        }

        public void setSpecName1(String specName1) {
            this.specName1 = specName1;
        }

        public String getSpecName2() {
            return specName2;
        }

        public void setSpecName2(String specName2) {
            this.specName2 = specName2;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public double getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(double oldPrice) {
            this.oldPrice = oldPrice;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
