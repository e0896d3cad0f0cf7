/*
 * Holds one page of after-sale requests as a list of summary rows. Each row has a store name and
 * logo, type and status codes and a short list of goods. Rows carry fewer fields than
 * AfterDetailsBean, and each row's id is its only identifier.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One page of the user's after-sale requests (aftermarket/listAftermarketOrder).
 */
public class AfterListBean {
    /**
     * Stays null until set, which differs from an empty page, so check for both before iterating.
     */
    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public static class ItemsEntity {
        private String id;
        private String storeName;
        private String logo;
        private int aftermarketType;
        /**
         * Integer codes that read 0 when unset; no meaning is attached to them in this class.
         */
        private int status;
        private List<ListEntity> list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getAftermarketType() {
            return aftermarketType;
        }

        public void setAftermarketType(int aftermarketType) {
            this.aftermarketType = aftermarketType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Narrower than AfterDetailsBean.ListEntity, with no goodsId or goodsPayAmount. Two
         * classes share the simple name ListEntity, so check which one is imported.
         */
        public static class ListEntity {
            private String title;
            private String pic;
            private String spec;
            /**
             * Reads 0.0 when missing, and no line total is derived from price and goodsCount here.
             */
            private double price;
            private int goodsCount;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }
        }
    }
}
