/*
 * Holds one page of collected goods as a list of ItemsEntity rows, null until setItems runs.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One page of the user's collected goods (collection/listGoodsCollection).
 */
public class ListGoodCollectionBean {
    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    /**
     * Each row identifies itself only by collectionId; it has no goods id field, so anything tied
     * to the goods item itself can't be reached from this row alone.
     */
    public static class ItemsEntity {
        private String collectionId;
        /**
         * check and edit are two independent booleans, both false by default; nothing here ties
         * one to the other.
         */
        private boolean check;
        private boolean edit;
        private String title;
        private String goodsVideoImg;
        /**
         * lowPrice is a double and carries binary rounding like any double.
         */
        private double lowPrice;

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGoodsVideoImg() {
            return goodsVideoImg;
        }

        public void setGoodsVideoImg(String goodsVideoImg) {
            this.goodsVideoImg = goodsVideoImg;
        }

        public double getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(double lowPrice) {
            this.lowPrice = lowPrice;
        }
    }
}
