/*
 * Holds a list of GoodsList rows, each a goods item with an id, title, image and two prices, all
 * stored as Strings with plain getters and setters. CurrentBookingBean extends this class without
 * adding members, so any change here changes that bean's shape too.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * The flash sale now running, for the home page (goods/getCurrentFlashsale).
 */
public class CurrentFlashsaleBean {
    /**
     * Null until setGoods runs; the setter keeps the caller's list reference rather than a copy,
     * so later edits to that list show through getGoods.
     */
    private List<GoodsList> goods;

    public List<GoodsList> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsList> goods) {
        this.goods = goods;
    }

    public static class GoodsList {
        private String goodsId;
        private String title;
        private String goodsVideoImg;
        /**
         * Both prices are Strings here, unlike the double lowPrice in GoodDetailsBean, so
         * arithmetic on them needs a parse first.
         */
        private String lowPrice;
        private String artificialPrice;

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
    }
}
