/*
 * Holds one page of store cards as a list of ItemsEntity rows, null until setItems runs.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One page of store cards (store/listStore).
 */
public class ListStoreBean {
    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    /**
     * One store card: string id, name and logo, plus numeric figures, with no logic tying any
     * field to another.
     */
    public static class ItemsEntity {
        private String id;
        private String name;
        private String logo;
        /**
         * boutique and deposit are ints, not booleans, so each read needs a comparison; unset they
         * are 0.
         */
        private int boutique;
        private int deposit;
        /**
         * totalscore is a double, so showing it with a fixed number of places needs explicit
         * formatting, since a value like 4.85 is not exact in binary.
         */
        private double totalscore;
        /**
         * collectionNum and goodsCount are plain int counts defaulting to 0.
         */
        private int collectionNum;
        private int goodsCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getBoutique() {
            return boutique;
        }

        public void setBoutique(int boutique) {
            this.boutique = boutique;
        }

        public int getDeposit() {
            return deposit;
        }

        public void setDeposit(int deposit) {
            this.deposit = deposit;
        }

        public double getTotalscore() {
            return totalscore;
        }

        public void setTotalscore(double totalscore) {
            this.totalscore = totalscore;
        }

        public int getCollectionNum() {
            return collectionNum;
        }

        public void setCollectionNum(int collectionNum) {
            this.collectionNum = collectionNum;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }
    }
}
