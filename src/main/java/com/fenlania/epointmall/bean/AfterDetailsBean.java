/*
 * Carries the full record of one after-sale request. It holds the order and store identifiers,
 * type and status codes, the amount, reason texts and a series of step times. It also holds two
 * sets of courier details, the receiving and user contacts, the attached pictures and the goods
 * concerned. Each field has a plain getter and setter that neither copies nor checks, and no field
 * is computed from another. Objects and lists start as null and numbers as 0 until set, so readers
 * check for null before use.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One after-sale request with its goods and its progress (aftermarket/getAftermarketOrderDto).
 */
public class AfterDetailsBean {
    private String id;
    private String orderId;
    /**
     * orderNum and orderNumber are independent fields; setting one leaves the other unchanged, so
     * read the one the screen needs.
     */
    private String orderNum;
    private String orderNumber;
    private String storeId;
    private String storeName;
    private String storeMobile;
    /**
     * These integer codes read 0 when never set, and their meanings are not defined in this class.
     */
    private int aftermarketType;
    private int status;
    /**
     * Held as a double, so sums of amounts carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Format the value before display.
     */
    private double money;
    private String reason;
    private String reasonInfo;
    private String checkInfo;
    /**
     * Each step time is kept as the text received and never parsed here; one that was never set
     * stays null.
     */
    private String createTime;
    private String checkTime;
    private String cancelTime;
    private String confirmTime;
    private String sentTime;
    private String userSendTime;
    private String userConfirmTime;
    /**
     * logisticsName and logisticsNum form one courier pair, and userLogisticsName and
     * userLogisticsNum form a second. The two pairs are separate, and neither is filled from the
     * other.
     */
    private String logisticsName;
    private String logisticsNum;
    private String userLogisticsName;
    private String userLogisticsNum;
    /**
     * receiveName, receiveMobile and receiveAddress are one contact set, separate from userName,
     * userMobile and userAddress further down.
     */
    private String receiveName;
    private String receiveMobile;
    private String receiveAddress;
    private String userName;
    private String userMobile;
    private String userAddress;
    /**
     * getImgs returns this same list object, so a caller that changes the list changes this bean.
     */
    private List<ImgsEntity> imgs;
    /**
     * The goods in this request; the same sharing rule as imgs applies.
     */
    private List<ListEntity> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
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

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonInfo() {
        return reasonInfo;
    }

    public void setReasonInfo(String reasonInfo) {
        this.reasonInfo = reasonInfo;
    }

    public String getCheckInfo() {
        return checkInfo;
    }

    public void setCheckInfo(String checkInfo) {
        this.checkInfo = checkInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getSentTime() {
        return sentTime;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public String getUserSendTime() {
        return userSendTime;
    }

    public void setUserSendTime(String userSendTime) {
        this.userSendTime = userSendTime;
    }

    public String getUserConfirmTime() {
        return userConfirmTime;
    }

    public void setUserConfirmTime(String userConfirmTime) {
        this.userConfirmTime = userConfirmTime;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    public String getUserLogisticsName() {
        return userLogisticsName;
    }

    public void setUserLogisticsName(String userLogisticsName) {
        this.userLogisticsName = userLogisticsName;
    }

    public String getUserLogisticsNum() {
        return userLogisticsNum;
    }

    public void setUserLogisticsNum(String userLogisticsNum) {
        this.userLogisticsNum = userLogisticsNum;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public List<ImgsEntity> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsEntity> imgs) {
        this.imgs = imgs;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Wraps one picture address, so the picture list is a list of objects each with a pic field,
     * not a list of strings.
     */
    public static class ImgsEntity {
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * This is a separate class from AfterListBean.ItemsEntity.ListEntity despite the same simple
     * name, and it also has goodsId and goodsPayAmount, so check which one is imported.
     */
    public static class ListEntity {
        private String goodsId;
        private String title;
        private String pic;
        private String spec;
        /**
         * price, goodsCount and goodsPayAmount are stored independently. With price 10.0 and
         * goodsCount 3, goodsPayAmount holds whatever was set; it is not worked out here as 30.0.
         */
        private double price;
        private int goodsCount;
        private double goodsPayAmount;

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

        public double getGoodsPayAmount() {
            return goodsPayAmount;
        }

        public void setGoodsPayAmount(double goodsPayAmount) {
            this.goodsPayAmount = goodsPayAmount;
        }
    }
}
