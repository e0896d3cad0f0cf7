/*
 * Wraps one list of ItemsEntity rows, each with an id, title, image string and an int surplus;
 * every accessor only reads or assigns its field.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One page of free-draw goods (goods/listFreeGoods).
 */
public class FreeGoodsBean {
    /**
     * Null until setItems runs; the stored list is the caller's own reference, not a copy.
     */
    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public static class ItemsEntity {
        private String goodsId;
        private String title;
        private String goodsVideoImg;
        /**
         * A primitive int, so a value never set reads as 0 and cannot be told apart from a real
         * zero.
         */
        private int surplus;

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

        public int getSurplus() {
            return surplus;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }
    }
}
