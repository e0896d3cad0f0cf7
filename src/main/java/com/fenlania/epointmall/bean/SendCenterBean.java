/*
 * Holds one profile record as mutable fields, each with a setter that stores its argument
 * unchanged and a getter that returns it, with no validation, derived values or links between
 * fields. Counts and amounts such as score, totalScore, money, rechargeMoney, signCount,
 * couponCount and backlogCount are plain ints that nothing here keeps in step, so raising score
 * leaves totalScore as it was. A fresh instance reads 0 for every int and null for every String
 * until set.
 */
package com.fenlania.epointmall.bean;

/**
 * Has only the implicit no-argument constructor, so every field starts at its Java default and is
 * filled one setter at a time.
 */
public class SendCenterBean {
    //骑手信息
    private int pushmsg;
    private String alipayInfo;
    private String cardName;
    /**
     * gender, province, city and area are bare ints; this class holds no table of what each number
     * means, so any mapping to a name or region lives with the caller.
     */
    private int gender;
    private int city;
    private String openId;
    private int signCount;
    private int couponCount;
    private String signDate;
    private int storeStatus;
    /**
     * money and rechargeMoney are whole ints while communityMoney is a String kept as given, so
     * arithmetic across them needs communityMoney parsed first; int sums also wrap silently, for
     * example 2147483647 plus 1 gives -2147483648 if a caller stores that result.
     */
    private int rechargeMoney;
    private int score;
    /**
     * cardNum, alipayNum and wxpayNum are Strings, so leading zeros and other characters are kept
     * exactly as set, which an int field would not do.
     */
    private String cardNum;
    private int province;
    private String alipayNum;
    private int cartCout;
    private String nickname;
    private String payPwd;
    private String registrationId;
    private String wxpayNum;
    private int id;
    private int communityId;
    /**
     * Under the JavaBeans decapitalize rule, getPUserId and setPUserId describe a property named
     * PUserId, not the field name pUserId, so binding by accessor name and binding by field name
     * use different keys.
     */
    private int pUserId;
    private String wxpayInfo;
    private int area;
    private String cardInfo;
    private String headImg;
    private String mobile;
    private String alipayName;
    /**
     * vipType, vipLevelId, storeStatus, pushmsg and status are separate ints with no rule linking
     * them here; changing one never updates another.
     */
    private int vipType;
    private int storeId;
    private int totalScore;
    private int vipLevelId;
    private String expireTime;
    private int money;
    /**
     * createTime is text here, unlike the long createTime of RepairBean, so the two cannot be
     * compared without conversion; expireTime and signDate are text too, and nothing here parses
     * or orders them.
     */
    private String createTime;
    private int backlogCount;
    private String wxpayName;
    private String pwd;
    private String communityMoney;
    private int status;

    public void setPushmsg(int pushmsg) {
        this.pushmsg = pushmsg;
    }

    public void setAlipayInfo(String alipayInfo) {
        this.alipayInfo = alipayInfo;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    public void setRechargeMoney(int rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setAlipayNum(String alipayNum) {
        this.alipayNum = alipayNum;
    }

    public void setCartCout(int cartCout) {
        this.cartCout = cartCout;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setWxpayNum(String wxpayNum) {
        this.wxpayNum = wxpayNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setPUserId(int pUserId) {
        this.pUserId = pUserId;
    }

    public void setWxpayInfo(String wxpayInfo) {
        this.wxpayInfo = wxpayInfo;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setVipLevelId(int vipLevelId) {
        this.vipLevelId = vipLevelId;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setBacklogCount(int backlogCount) {
        this.backlogCount = backlogCount;
    }

    public void setWxpayName(String wxpayName) {
        this.wxpayName = wxpayName;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setCommunityMoney(String communityMoney) {
        this.communityMoney = communityMoney;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPushmsg() {
        return pushmsg;
    }

    public String getAlipayInfo() {
        return alipayInfo;
    }

    public String getCardName() {
        return cardName;
    }

    public int getGender() {
        return gender;
    }

    public int getCity() {
        return city;
    }

    public String getOpenId() {
        return openId;
    }

    public int getSignCount() {
        return signCount;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public String getSignDate() {
        return signDate;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public int getRechargeMoney() {
        return rechargeMoney;
    }

    public int getScore() {
        return score;
    }

    public String getCardNum() {
        return cardNum;
    }

    public int getProvince() {
        return province;
    }

    public String getAlipayNum() {
        return alipayNum;
    }

    public int getCartCout() {
        return cartCout;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getWxpayNum() {
        return wxpayNum;
    }

    public int getId() {
        return id;
    }

    public int getCommunityId() {
        return communityId;
    }

    public int getPUserId() {
        return pUserId;
    }

    public String getWxpayInfo() {
        return wxpayInfo;
    }

    public int getArea() {
        return area;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public int getVipType() {
        return vipType;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getVipLevelId() {
        return vipLevelId;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getBacklogCount() {
        return backlogCount;
    }

    public String getWxpayName() {
        return wxpayName;
    }

    public String getPwd() {
        return pwd;
    }

    public String getCommunityMoney() {
        return communityMoney;
    }

    public int getStatus() {
        return status;
    }
}
