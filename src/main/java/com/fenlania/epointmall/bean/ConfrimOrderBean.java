/*
 * Holds a priced order before submission, in three layers. The first is the delivery address. The
 * second is one entry per store with its goods, freight, coupons and discount. The third is the
 * order-wide totals with the platform coupon and discount. The store-level coupon and discount
 * types extend the platform-level ones without adding fields, so code written for a
 * PlatCouponEntity, PlatformCouponsEntity or PlatDiscountEntity also accepts the matching store
 * value. Nothing is computed here, so every amount is whatever was set.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * The priced order before it is submitted: address, stores with their goods, coupons and totals
 * (cart/confirmOrder, cart/buyGoods).
 */
public class ConfrimOrderBean {
    private AddressEntity address;
    private List<ListEntity> list;
    /**
     * allMoney and actualMoney are separate fields. With allMoney 100.0 and a 10.0 coupon,
     * actualMoney still holds whatever was set; it is not worked out here as 90.0.
     */
    private double allMoney;
    private double actualMoney;
    /**
     * allScore is an int count, while scoreMoney is a double amount, and the class holds no rate
     * between them.
     */
    private int allScore;
    private double scoreMoney;
    /**
     * The platform coupon in use, or null when none is set.
     */
    private PlatCouponEntity platCoupon;
    private PlatDiscountEntity platDiscount;
    /**
     * The platform coupons on offer. PlatformCouponsEntity adds an id to the fields of
     * PlatCouponEntity, though neither class extends the other.
     */
    private List<PlatformCouponsEntity> platformCoupons;

    public AddressEntity getAddress() {
        return address;
    }

    public void setAddress(AddressEntity address) {
        this.address = address;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public double getActualMoney() {
        return actualMoney;
    }

    public void setActualMoney(double actualMoney) {
        this.actualMoney = actualMoney;
    }

    public int getAllScore() {
        return allScore;
    }

    public void setAllScore(int allScore) {
        this.allScore = allScore;
    }

    public double getScoreMoney() {
        return scoreMoney;
    }

    public void setScoreMoney(double scoreMoney) {
        this.scoreMoney = scoreMoney;
    }

    public PlatCouponEntity getPlatCoupon() {
        return platCoupon;
    }

    public void setPlatCoupon(PlatCouponEntity platCoupon) {
        this.platCoupon = platCoupon;
    }

    public PlatDiscountEntity getPlatDiscount() {
        return platDiscount;
    }

    public void setPlatDiscount(PlatDiscountEntity platDiscount) {
        this.platDiscount = platDiscount;
    }

    public List<PlatformCouponsEntity> getPlatformCoupons() {
        return platformCoupons;
    }

    public void setPlatformCoupons(List<PlatformCouponsEntity> platformCoupons) {
        this.platformCoupons = platformCoupons;
    }

    /**
     * Its id is an int, while AdsBean.getId returns a String, so values moving between the two
     * need converting.
     */
    public static class AddressEntity {
        private int id;
        private String userName;
        private String mobile;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String address;
        private String detail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    /**
     * One store's part of the order: goods lists its items, coupon is the store coupon in use,
     * coupons holds the store coupons on offer, and dd is the store discount.
     */
    public static class ListEntity {
        /**
         * storeId is an int here, while AfterDetailsBean keeps its storeId as a String.
         */
        private int storeId;
        private String storeName;
        private String storeMobile;
        private String logo;
        private String userName;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * orderform, distribution and remake are String fields stored as given, with no check on
         * their content.
         */
        private String orderform;
        private String distribution;
        private String remake;
        /**
         * freight and storeFreightMoney are separate values; neither is derived from the other or
         * from the goods.
         */
        private double freight;
        private double storeFreightMoney;
        /**
         * Not computed from goods: with two goods of count 1 and 3, storeGoodsCount holds whatever
         * was set rather than 4.
         */
        private int storeGoodsCount;
        private List<GoodsEntity> goods;
        private CouponEntity coupon;
        private List<CouponsEntity> coupons;
        private DdEntity dd;

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreMobile() {
            return storeMobile;
        }

        public void setStoreMobile(String storeMobile) {
            this.storeMobile = storeMobile;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOrderform() {
            return orderform;
        }

        public void setOrderform(String orderform) {
            this.orderform = orderform;
        }

        public String getDistribution() {
            return distribution;
        }

        public void setDistribution(String distribution) {
            this.distribution = distribution;
        }

        public String getRemake() {
            return remake;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public double getStoreFreightMoney() {
            return storeFreightMoney;
        }

        public void setStoreFreightMoney(double storeFreightMoney) {
            this.storeFreightMoney = storeFreightMoney;
        }

        public int getStoreGoodsCount() {
            return storeGoodsCount;
        }

        public void setStoreGoodsCount(int storeGoodsCount) {
            this.storeGoodsCount = storeGoodsCount;
        }

        public List<GoodsEntity> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsEntity> goods) {
            this.goods = goods;
        }

        public CouponEntity getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponEntity coupon) {
            this.coupon = coupon;
        }

        public List<CouponsEntity> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponsEntity> coupons) {
            this.coupons = coupons;
        }

        public DdEntity getDd() {
            return dd;
        }

        public void setDd(DdEntity dd) {
            this.dd = dd;
        }

        /**
         * One item line; specName1 and specName2 are separate spec strings, and either reads null
         * when unset.
         */
        public static class GoodsEntity {
            private String goodsTitle;
            private String goodsVideoImg;
            private String specName1;
            private String specName2;
            /**
             * The unit price as a double. A line total such as 12.5 × 2 = 25.0 is not stored here
             * and is left to the reader.
             */
            private double salePrice;
            private int goodsCount;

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

            public int getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }
        }

        /**
         * Same shape as PlatCouponEntity, so a store coupon can be passed anywhere a
         * PlatCouponEntity is expected.
         */
        public static class CouponEntity extends PlatCouponEntity {
        }

        /**
         * Same shape as PlatformCouponsEntity, with id, detailId, minMoney and money.
         */
        public static class CouponsEntity extends PlatformCouponsEntity {
        }

        /**
         * Same two amounts as PlatDiscountEntity, at store level.
         */
        public static class DdEntity extends PlatDiscountEntity {
        }
    }

    /**
     * minMoney and money are stored side by side and are neither compared nor applied here.
     */
    public static class PlatCouponEntity {
        /**
         * detailId is the only identifier in this class, while PlatformCouponsEntity carries an id
         * as well.
         */
        private String detailId;
        private double minMoney;
        private double money;

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public double getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(double minMoney) {
            this.minMoney = minMoney;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }

    /**
     * totalMoney and discountMoney are both set directly, and nothing here checks that the
     * discount stays within the total.
     */
    public static class PlatDiscountEntity {
        private double totalMoney;
        private double discountMoney;

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }
    }

    /**
     * Shares detailId, minMoney and money with PlatCouponEntity but does not extend it, so neither
     * type can stand in for the other.
     */
    public static class PlatformCouponsEntity {
        private String id;
        private String detailId;
        private double minMoney;
        private double money;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public double getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(double minMoney) {
            this.minMoney = minMoney;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
