/*
 * Models a paged order list as three levels of nested beans: the outer object carries the numbers
 * total, size and index plus a list of ItemsEntity, each ItemsEntity describes one order and
 * carries its own list of ListEntity, and each ListEntity describes one goods line. Data moves
 * only through setters and getters, which store and return values unchanged, including the List
 * references themselves. ItemsEntity and ListEntity are inner rather than static nested classes,
 * so each instance holds a hidden reference to its enclosing object and can only be created
 * through one. Nothing here computes totals, pages or statuses.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor; total, size and index start at 0 and items starts
 * as null.
 */
public class SendOrderListBean {
    //全部订单
    private int total;
    private int size;
    private int index;

    /**
     * Stays null until setItems runs, so a caller looping over getItems() on a fresh instance gets
     * a NullPointerException unless it checks first.
     */
    private List<ItemsEntity> items;

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Stores the given reference as is, so later adds or removals on the caller's list show
     * through getItems, and a null argument puts the field back to null.
     */
    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through the returned list change
     * this bean's items.
     */
    public List<ItemsEntity> getItems() {
        return items;
    }

    /**
     * Being an inner class, an instance can only be made with an enclosing instance, as in
     * outer.new ItemsEntity(), and it keeps that outer object reachable for as long as it lives.
     */
    public class ItemsEntity {
        private String account;
        private String address;
        private String area;
        private String arrangeId;
        private String backMoney;
        private String cancelTime;
        private String city;
        /**
         * commentTime, createTime, payTime, receiveTime and sendTime are long and read 0 when
         * unset, while cancelTime and payTimeout are Strings that read null, so comparing
         * cancelTime with the other times needs it parsed first.
         */
        private long commentTime;
        /**
         * costMoney is the only amount held as a number, and as a double it cannot hold most
         * decimal fractions exactly, for example 0.1 plus 0.2 gives 0.30000000000000004; every
         * other amount in this class, such as totalMoney, payAmount, goodsMoney and freight, is a
         * String that must be parsed before any sum.
         */
        private double costMoney;
        private String couponDetailId;
        private String couponMoney;
        private long createTime;
        private String discountId;
        private String discountMoney;
        private String freeGoodsId;
        private String freight;//运费
        /**
         * goodsCount here is a String, and nothing checks it against the number of entries in list
         * or against the sum of each line's own goodsCount.
         */
        private String goodsCount;
        private String goodsMoney;
        /**
         * Ids in this class are Strings, unlike the int ids of RepairBean and SendCenterBean, so
         * comparing across them needs a conversion.
         */
        private String id;
        /**
         * Stays null until setList runs, even for an order that has lines elsewhere, so callers
         * must check for null before looping.
         */
        private List<ListEntity> list;
        private String logisticsCode;
        private String logisticsId;
        private String logisticsName;
        private String logisticsNum;
        private String logo;
        private String mobile;
        private String nickname;
        private String orderNum;
        private String orderform;
        private String payAmount;
        private String payDetailId;
        private long payTime;
        private String payTimeout;
        private String payType;
        private String platformCoupon;
        private String platformDiscount;
        private String proportionMoney;
        private String province;
        private long receiveTime;
        private String remark;
        private long sendTime;
        private String siteId;
        /**
         * status is an int here but a String in ListEntity, so an order status of 2 and a line
         * status of "2" are not equal through equals without converting one side.
         */
        private int status;
        private String storeCoupon;
        private String storeDiscount;
        private String storeId;
        private String storeName;
        private String totalMoney;
        private String typeId;
        private String usedScoreMoney;
        private String userId;
        private String userMobile;
        private String userName;
        public void setLogisticsId(String logisticsId) {
            this.logisticsId = logisticsId;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public void setBackMoney(String backMoney) {
            this.backMoney = backMoney;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setStoreCoupon(String storeCoupon) {
            this.storeCoupon = storeCoupon;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setArrangeId(String arrangeId) {
            this.arrangeId = arrangeId;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setStoreDiscount(String storeDiscount) {
            this.storeDiscount = storeDiscount;
        }

        public void setCostMoney(double costMoney) {
            this.costMoney = costMoney;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCouponDetailId(String couponDetailId) {
            this.couponDetailId = couponDetailId;
        }

        public void setOrderform(String orderform) {
            this.orderform = orderform;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setLogisticsCode(String logisticsCode) {
            this.logisticsCode = logisticsCode;
        }

        /**
         * Stores the caller's list reference without copying, so the caller and this bean share
         * one list afterwards.
         */
        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public void setCommentTime(long commentTime) {
            this.commentTime = commentTime;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setUsedScoreMoney(String usedScoreMoney) {
            this.usedScoreMoney = usedScoreMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public void setProportionMoney(String proportionMoney) {
            this.proportionMoney = proportionMoney;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setDiscountId(String discountId) {
            this.discountId = discountId;
        }

        public void setFreeGoodsId(String freeGoodsId) {
            this.freeGoodsId = freeGoodsId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setPayDetailId(String payDetailId) {
            this.payDetailId = payDetailId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPlatformCoupon(String platformCoupon) {
            this.platformCoupon = platformCoupon;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setPlatformDiscount(String platformDiscount) {
            this.platformDiscount = platformDiscount;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setReceiveTime(long receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setGoodsMoney(String goodsMoney) {
            this.goodsMoney = goodsMoney;
        }

        /**
         * Takes a String, while setCreateTime below takes a long, so the two time fields arrive in
         * different forms and the caller must supply each accordingly.
         */
        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public void setLogisticsNum(String logisticsNum) {
            this.logisticsNum = logisticsNum;
        }

        public void setPayTimeout(String payTimeout) {
            this.payTimeout = payTimeout;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getLogisticsId() {
            return logisticsId;
        }

        public long getPayTime() {
            return payTime;
        }

        public String getBackMoney() {
            return backMoney;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayType() {
            return payType;
        }

        public String getProvince() {
            return province;
        }

        public String getStoreCoupon() {
            return storeCoupon;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getArrangeId() {
            return arrangeId;
        }

        public String getLogo() {
            return logo;
        }

        public String getStoreDiscount() {
            return storeDiscount;
        }

        public double getCostMoney() {
            return costMoney;
        }

        public String getId() {
            return id;
        }

        public String getArea() {
            return area;
        }

        public String getCouponDetailId() {
            return couponDetailId;
        }

        public String getOrderform() {
            return orderform;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        /**
         * Returns the stored reference, not a copy, or null if setList never ran.
         */
        public List<ListEntity> getList() {
            return list;
        }

        public long getCommentTime() {
            return commentTime;
        }

        public long getSendTime() {
            return sendTime;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getUsedScoreMoney() {
            return usedScoreMoney;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getProportionMoney() {
            return proportionMoney;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getDiscountId() {
            return discountId;
        }

        public String getFreeGoodsId() {
            return freeGoodsId;
        }

        public int getStatus() {
            return status;
        }

        public String getCity() {
            return city;
        }

        public String getFreight() {
            return freight;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getRemark() {
            return remark;
        }

        public String getPayDetailId() {
            return payDetailId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPlatformCoupon() {
            return platformCoupon;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getPlatformDiscount() {
            return platformDiscount;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserId() {
            return userId;
        }

        public long getReceiveTime() {
            return receiveTime;
        }

        public String getGoodsMoney() {
            return goodsMoney;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public String getPayTimeout() {
            return payTimeout;
        }

        public String getAccount() {
            return account;
        }

        /**
         * Inner class of ItemsEntity, so making one needs an ItemsEntity instance, as in item.new
         * ListEntity(), and each line keeps its order object and, through it, the outer list
         * object reachable.
         */
        public class ListEntity {
            /**
             * Every field here is a String, including price, cost and goodsPayAmount, so values
             * pass through exactly as set, null and empty text included, and any arithmetic needs
             * a parse that can fail on non-numeric text.
             */
            private String aftermarketId;
            private String aftermarketType;
            private String bookingId;
            private String cost;
            private String flashsaleId;
            /**
             * freeGoodsId also exists on ItemsEntity, and nothing copies or checks one against the
             * other.
             */
            private String freeGoodsId;
            private String goodsCount;
            private String goodsId;
            private String goodsNum;
            private String goodsPayAmount;
            private String goodsSpecId;
            private String id;
            /**
             * orderId is a plain field set by the caller; nothing ties it to the id of the
             * enclosing ItemsEntity, whose reference is held separately by the inner class.
             */
            private String orderId;
            private String pic;
            private String price;
            private String spec;
            private String status;
            private String title;

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsPayAmount(String goodsPayAmount) {
                this.goodsPayAmount = goodsPayAmount;
            }

            public void setAftermarketId(String aftermarketId) {
                this.aftermarketId = aftermarketId;
            }

            public void setGoodsSpecId(String goodsSpecId) {
                this.goodsSpecId = goodsSpecId;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setFlashsaleId(String flashsaleId) {
                this.flashsaleId = flashsaleId;
            }

            public void setBookingId(String bookingId) {
                this.bookingId = bookingId;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public void setGoodsCount(String goodsCount) {
                this.goodsCount = goodsCount;
            }

            public void setAftermarketType(String aftermarketType) {
                this.aftermarketType = aftermarketType;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFreeGoodsId(String freeGoodsId) {
                this.freeGoodsId = freeGoodsId;
            }

            public void setGoodsNum(String goodsNum) {
                this.goodsNum = goodsNum;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCost() {
                return cost;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsPayAmount() {
                return goodsPayAmount;
            }

            public String getAftermarketId() {
                return aftermarketId;
            }

            public String getGoodsSpecId() {
                return goodsSpecId;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public String getFlashsaleId() {
                return flashsaleId;
            }

            public String getBookingId() {
                return bookingId;
            }

            public String getSpec() {
                return spec;
            }

            public String getGoodsCount() {
                return goodsCount;
            }

            public String getAftermarketType() {
                return aftermarketType;
            }

            /**
             * Returns the price text unparsed, so a caller doing math must convert it and handle
             * null.
             */
            public String getPrice() {
                return price;
            }

            public String getId() {
                return id;
            }

            public String getFreeGoodsId() {
                return freeGoodsId;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            /**
             * Returns text, so status checks on a line compare strings with equals, not ints with
             * ==.
             */
            public String getStatus() {
                return status;
            }
        }
    }
}
