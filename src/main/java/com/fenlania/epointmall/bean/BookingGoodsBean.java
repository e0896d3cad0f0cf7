/*
 * Wraps a page of pre-sale goods as a list of items. Each item has a title, a cover picture, two
 * prices, a start time, sale and want counts and a wanted flag. All members are plain fields, read
 * back exactly as set.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One page of pre-sale goods (goods/listBookingGoods).
 */
public class BookingGoodsBean {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public static class Items {
        private String goodsId;
        private String title;
        private String goodsVideoImg;
        /**
         * Both prices are kept as text, so parse them before comparing or adding them. Parsing
         * null or non-numeric text throws.
         */
        private String lowPrice;
        private String artificialPrice;
        /**
         * A long with no unit fixed in this class; it reads 0 when never set.
         */
        private long startTime;
        private int saleCount;
        private int wantCount;
        /**
         * Defaults to false. setWanted and setWantCount are independent: flipping the flag does
         * not change wantCount, so a caller that updates one after a tap must also update the
         * other.
         */
        private boolean wanted;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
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

        public String getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(String lowPrice) {
            this.lowPrice = lowPrice;
        }

        public String getArtificialPrice() {
            return artificialPrice;
        }

        public void setArtificialPrice(String artificialPrice) {
            this.artificialPrice = artificialPrice;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public int getWantCount() {
            return wantCount;
        }

        public void setWantCount(int wantCount) {
            this.wantCount = wantCount;
        }

        public boolean isWanted() {
            return wanted;
        }

        public void setWanted(boolean wanted) {
            this.wanted = wanted;
        }
    }
}
