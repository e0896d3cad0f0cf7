/*
 * Collects fields of several replies in one flat class: user fields, order fields, two generic
 * slots and a set of payment strings. A given reply fills only some of them; the rest keep 0 or
 * null, so a caller checks the field it needs before use. Each accessor only stores or returns its
 * field.
 */
package com.fenlania.epointmall.bean;

/**
 * Reply of sign-in, order submission and payment calls: the user, the new orders, a countdown or a
 * payment request.
 */
public class RootBean {
    private String id;
    private String mobile;
    private String nickname;
    private String headImg;
    /**
     * orderIds is a single String; this class does not split it.
     */
    private String orderIds;
    /**
     * money is a String here, not a double as in the other beans, so no rounding or parsing
     * happens in this class.
     */
    private String money;
    /**
     * arg1 is the only long field and reads 0 when unset, so 0 cannot be told from an absent
     * value.
     */
    private long arg1;
    private String orderInfo;
    private String str1;
    /**
     * appid through sign are all Strings, timestamp too, so a caller needing it as a number must
     * parse it.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public long getArg1() {
        return arg1;
    }

    public void setArg1(long arg1) {
        this.arg1 = arg1;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
