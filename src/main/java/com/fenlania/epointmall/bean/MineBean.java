/*
 * Holds the signed-in user's account as one flat bean: profile, credentials, balances, points, VIP
 * and store markers, five pending counters and three sets of payout account details. Every field
 * is a plain value with a getter and setter and no logic, so each reads as null, 0 or false until
 * set; nothing here keeps one field in step with another.
 */
package com.fenlania.epointmall.bean;

/**
 * The signed-in user's account (user/getUserDetail).
 */
public class MineBean {
    private String nickname;
    private String headImg;
    /**
     * gender is an int code defaulting to 0, so an unset gender reads as 0.
     */
    private int gender;
    private String mobile;
    /**
     * pwd and payPwd are strings set and read like every other field, with no transformation here.
     */
    private String pwd;
    private String payPwd;
    /**
     * money is a double but communityMoney is a String, so the two balances need a parse before
     * they can be added or compared.
     */
    private double money;
    private String communityMoney;
    /**
     * score and totalScore are separate ints; nothing here relates one to the other or derives
     * either.
     */
    private int score;
    private int totalScore;
    private int couponCount;
    private int vipType;
    private int vipLevelId;
    /**
     * storeId is an int here, while ListOrderBean and ListCartBean keep storeId as a String, so
     * matching the user's store against them needs a conversion, e.g. String.valueOf(storeId).
     */
    private int storeId;
    private int storeStatus;
    /**
     * pushmsg is an int, not a boolean, so reading it as a switch needs a comparison.
     */
    private int pushmsg;
    /**
     * dzfNum, dfhNum, dshNum, dpjNum and wdxxNum are five independent int counters, each 0 until
     * set; none is derived from the order or message lists.
     */
    private int dzfNum;
    private int dfhNum;
    private int dshNum;
    private int dpjNum;
    private int wdxxNum;
    /**
     * Three payout groups follow, alipay, wxpay and card, each with Num, Name and Info strings;
     * any group may be partly or wholly null, so check each field before use.
     */
    private String alipayNum;
    private String alipayName;
    private String alipayInfo;
    private String wxpayNum;
    private String wxpayName;
    private String wxpayInfo;
    private String cardNum;
    private String cardName;
    private String cardInfo;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getCommunityMoney() {
        return communityMoney;
    }

    public void setCommunityMoney(String communityMoney) {
        this.communityMoney = communityMoney;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getVipLevelId() {
        return vipLevelId;
    }

    public void setVipLevelId(int vipLevelId) {
        this.vipLevelId = vipLevelId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    public int getPushmsg() {
        return pushmsg;
    }

    public void setPushmsg(int pushmsg) {
        this.pushmsg = pushmsg;
    }

    public int getDzfNum() {
        return dzfNum;
    }

    public void setDzfNum(int dzfNum) {
        this.dzfNum = dzfNum;
    }

    public int getDfhNum() {
        return dfhNum;
    }

    public void setDfhNum(int dfhNum) {
        this.dfhNum = dfhNum;
    }

    public int getDshNum() {
        return dshNum;
    }

    public void setDshNum(int dshNum) {
        this.dshNum = dshNum;
    }

    public int getDpjNum() {
        return dpjNum;
    }

    public void setDpjNum(int dpjNum) {
        this.dpjNum = dpjNum;
    }

    public int getWdxxNum() {
        return wdxxNum;
    }

    public void setWdxxNum(int wdxxNum) {
        this.wdxxNum = wdxxNum;
    }

    public String getAlipayNum() {
        return alipayNum;
    }

    public void setAlipayNum(String alipayNum) {
        this.alipayNum = alipayNum;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public String getAlipayInfo() {
        return alipayInfo;
    }

    public void setAlipayInfo(String alipayInfo) {
        this.alipayInfo = alipayInfo;
    }

    public String getWxpayNum() {
        return wxpayNum;
    }

    public void setWxpayNum(String wxpayNum) {
        this.wxpayNum = wxpayNum;
    }

    public String getWxpayName() {
        return wxpayName;
    }

    public void setWxpayName(String wxpayName) {
        this.wxpayName = wxpayName;
    }

    public String getWxpayInfo() {
        return wxpayInfo;
    }

    public void setWxpayInfo(String wxpayInfo) {
        this.wxpayInfo = wxpayInfo;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }
}
