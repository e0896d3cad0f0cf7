/*
 * Holds a chosen spec's id, price and stock beside a list of spec groups, each group a name plus a
 * list of options. Each option carries two booleans, check and hasItem, that can be changed
 * through their setters at any time; nothing here updates id, salePrice or goodsCount when they
 * change.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * The specs of one goods item and the chosen spec's price and stock (goods/getGoodsSpecInfo).
 */
public class GoodsSpecInfoBean {
    /**
     * id, salePrice and goodsCount describe one spec combination as given; they are not recomputed
     * from the specs list.
     */
    private String id;
    private double salePrice;
    private int goodsCount;
    private List<SpecsEntity> specs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public List<SpecsEntity> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SpecsEntity> specs) {
        this.specs = specs;
    }

    public static class SpecsEntity {
        private String name;
        /**
         * Null until setList runs; the list reference is stored as passed, not copied.
         */
        private List<ListEntity> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            private String id;
            private String name;
            /**
             * imgs is a single String, not a list, unlike the imgs list of ImgsEntity in
             * GoodDetailsBean.
             */
            private String imgs;
            /**
             * Both booleans default to false, so an option not yet set reads as unchecked and
             * without item; the setters change one option without touching the others, so keeping
             * only one checked per group is left to the caller.
             */
            private boolean check;
            private boolean hasItem;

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

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            /**
             * Named isCheck following the JavaBeans is-prefix for boolean getters; isHasItem below
             * follows the same pattern.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isHasItem() {
                return hasItem;
            }

            public void setHasItem(boolean hasItem) {
                this.hasItem = hasItem;
            }
        }
    }
}
