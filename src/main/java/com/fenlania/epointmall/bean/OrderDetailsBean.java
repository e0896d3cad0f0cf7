/*
 * Holds one order's detail record as a mutable bean. It carries order-level amounts, time strings,
 * address and store fields, and logistics fields, plus a list of line entries of the inner
 * ListEntity type. Every field is private and reached through a getter and setter that store and
 * return the value with no checks, so null and any number are accepted as given. Fields that are
 * never set keep Java defaults: null for String and List, 0 for int, and 0.0 for double. Both
 * classes implement Serializable, so Java object serialization can write them, provided the List
 * implementation held in list is serializable too.
 */
package com.fenlania.epointmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class OrderDetailsBean implements Serializable {
    /**
     * integralUsed is an int, so it holds no fraction. It is kept apart from the double
     * usedScoreMoney, and this class never derives either value from the other.
     */
    private int integralUsed;
    private String logisticsCode;
    private double usedScoreMoney;
    private String orderform;
    /**
     * These four name fields are independent of province, city, area and address below. Setting
     * one group never updates the other, so a caller that shows both must fill both.
     */
    private String shengName;
    private String shiName;
    private String quName;
    private String dizhiName;
    private String dianPuName;
    private String storeMobile;
    private String psyName;
    private String psyPhone;
    private int typeId;

    /**
     * backMoney, discountProportion and proportionMoney are String, while payAmount, freight and
     * the other money fields are double. Arithmetic with them needs a parse first, such as
     * Double.parseDouble, which throws NullPointerException on null and NumberFormatException on
     * text that is not a number.
     */
    private String backMoney;
    private String payDetailId;
    private String discountProportion;
    /**
     * Every time field here is a String: payTime, commentTime, sendTime, receiveTime, createTime,
     * cancelTime and payTimeout. Comparing or sorting them is plain text comparison unless the
     * caller parses them first.
     */
    private String payTime;
    private String logisticsId;
    private double freight;
    private String city;
    private String orderNum;
    private String remark;
    /**
     * Money held as double carries binary rounding; for example 0.1 + 0.2 evaluates to
     * 0.30000000000000004. Sums of payAmount, freight, couponMoney and the like should be rounded
     * or formatted before they are displayed or compared for equality.
     */
    private double payAmount;
    private int payType;
    private String province;
    private String mobile;
    private String id;
    private String proportionMoney;
    private String area;
    /**
     * couponDetailId is an int, so an order with no value set reads back as 0 rather than null. A
     * caller cannot tell "never set" apart from an explicit 0.
     */
    private int couponDetailId;
    private String address;
    private String userName;
    private double totalMoney;
    private double discountMoney;
    private String commentTime;
    private String userId;
    private String sendTime;
    private String logisticsName;
    private String receiveTime;
    private String createTime;
    private double couponMoney;
    private String siteId;
    private String logisticsNum;
    private String discountId;
    private String payTimeout;
    /**
     * Holds the order's line entries. The element type is the inner ListEntity, not
     * OrderListBean.ListEntity, which shares the simple name.
     */
    private List<ListEntity> list;
    private String cancelTime;
    private double goodsMoney;
    /**
     * goodsCount is a String here, but ListEntity.goodsCount is an int. Nothing in this class
     * keeps the two in step, so checking the total against the sum of entry counts means parsing
     * this value first.
     */
    private String goodsCount;
    private int status;
    private String logo;
    private String storeName;
    private String storeId;

    public int getIntegralUsed() {
        return integralUsed;
    }

    public void setIntegralUsed(int integralUsed) {
        this.integralUsed = integralUsed;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public double getUsedScoreMoney() {
        return usedScoreMoney;
    }

    public void setUsedScoreMoney(double usedScoreMoney) {
        this.usedScoreMoney = usedScoreMoney;
    }

    public String getOrderform() {
        return orderform;
    }

    public void setOrderform(String orderform) {
        this.orderform = orderform;
    }

    public String getShengName() {
        return shengName;
    }

    public void setShengName(String shengName) {
        this.shengName = shengName;
    }

    public String getShiName() {
        return shiName;
    }

    public void setShiName(String shiName) {
        this.shiName = shiName;
    }

    public String getQuName() {
        return quName;
    }

    public void setQuName(String quName) {
        this.quName = quName;
    }

    public String getDizhiName() {
        return dizhiName;
    }

    public void setDizhiName(String dizhiName) {
        this.dizhiName = dizhiName;
    }

    public String getDianPuName() {
        return dianPuName;
    }

    public void setDianPuName(String dianPuName) {
        this.dianPuName = dianPuName;
    }

    public String getStoreMobile() {
        return storeMobile;
    }

    public void setStoreMobile(String storeMobile) {
        this.storeMobile = storeMobile;
    }

    public String getPsyName() {
        return psyName;
    }

    public void setPsyName(String psyName) {
        this.psyName = psyName;
    }

    public String getPsyPhone() {
        return psyPhone;
    }

    public void setPsyPhone(String psyPhone) {
        this.psyPhone = psyPhone;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setDiscountProportion(String discountProportion) {
        this.discountProportion = discountProportion;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBackMoney(String backMoney) {
        this.backMoney = backMoney;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCouponDetailId(int couponDetailId) {
        this.couponDetailId = couponDetailId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setProportionMoney(String proportionMoney) {
        this.proportionMoney = proportionMoney;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setPayTimeout(String payTimeout) {
        this.payTimeout = payTimeout;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDiscountProportion() {
        return discountProportion;
    }

    public String getLogisticsId() {
        return logisticsId;
    }

    public String getCity() {
        return city;
    }

    public String getPayTime() {
        return payTime;
    }

    public double getFreight() {
        return freight;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getBackMoney() {
        return backMoney;
    }

    public String getPayDetailId() {
        return payDetailId;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getPayType() {
        return payType;
    }

    public String getProvince() {
        return province;
    }

    public String getLogo() {
        return logo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getId() {
        return id;
    }

    public String getArea() {
        return area;
    }

    public int getCouponDetailId() {
        return couponDetailId;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    /**
     * Returns the reference that setList stored, without a copy, so changes made through either
     * reference show in both. The result is null for an order whose list was never set, so
     * iterating needs a null check.
     */
    public List<ListEntity> getList() {
        return list;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public String getProportionMoney() {
        return proportionMoney;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public String getDiscountId() {
        return discountId;
    }

    public String getPayTimeout() {
        return payTimeout;
    }

    public int getStatus() {
        return status;
    }

    /**
     * ListEntity is a non-static inner class, so each instance keeps a hidden reference to the
     * OrderDetailsBean that created it. Code outside the class must build one as order.new
     * ListEntity(), and serializing an entry also writes that enclosing order. It also extends
     * CheckBean.
     */
    public class ListEntity extends CheckBean implements Serializable {
        /**
         * orderStaus and status are two separate int fields with their own accessors. Setting one
         * leaves the other unchanged, and both read 0 until they are set.
         */
        private int orderStaus;
        private String goodsSpecId;
        /**
         * aftermarketId and freeGoodsId are null until set. A check for their presence has to test
         * for null.
         */
        private String aftermarketId;
        private String orderId;
        private int goodsCount;
        /**
         * goodsPayAmount is stored as given, not computed from price and goodsCount. For example,
         * price 9.9 with goodsCount 3 leaves goodsPayAmount at whatever was set, or 0.0 if nothing
         * was.
         */
        private double goodsPayAmount;
        private double price;
        private String goodsId;
        private String id;
        private int status;
        private String pic;
        private String title;
        private String goodsNum;
        private String spec;
        private String freeGoodsId;

        public String getFreeGoodsId() {
            return freeGoodsId;
        }

        public void setFreeGoodsId(String freeGoodsId) {
            this.freeGoodsId = freeGoodsId;
        }

        public String getAftermarketId() {
            return aftermarketId;
        }

        public void setAftermarketId(String aftermarketId) {
            this.aftermarketId = aftermarketId;
        }

        public int getOrderStaus() {
            return orderStaus;
        }

        public void setOrderStaus(int orderStaus) {
            this.orderStaus = orderStaus;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsPayAmount(double goodsPayAmount) {
            this.goodsPayAmount = goodsPayAmount;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setGoodsSpecId(String goodsSpecId) {
            this.goodsSpecId = goodsSpecId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public double getGoodsPayAmount() {
            return goodsPayAmount;
        }

        public double getPrice() {
            return price;
        }

        public String getGoodsSpecId() {
            return goodsSpecId;
        }

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getSpec() {
            return spec;
        }

        public int getStatus() {
            return status;
        }
    }
}
