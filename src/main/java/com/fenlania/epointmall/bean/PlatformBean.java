/*
 * Holds a flat set of String settings, each stored and returned unchanged through a getter and
 * setter pair, with no validation and no derived values.
 */
package com.fenlania.epointmall.bean;

/**
 * Fields have no access modifier, so any class in com.fenlania.epointmall.bean can read or write
 * them directly without going through the setters. Every field is a String and starts as null.
 */
public class PlatformBean {

    String welPic;
    String logo;
    String profile;
    /**
     * id is a String here, whereas PacDetailsbean and PhonepayBean use int ids. Equality is
     * therefore text equality, so "07" and "7" do not match.
     */
    String id;
    /**
     * edition is text, so compareTo orders it character by character. If it holds numbers,
     * "10".compareTo("9") is negative even though 10 > 9, so parse it before any numeric
     * comparison.
     */
    String edition;
    /**
     * phoneNum and wxNum are Strings, so leading zeros, a plus sign and separators are kept
     * exactly as set, where a numeric type would drop or reject them.
     */
    String phoneNum;
    String jxStorePic;
    String agreement;
    String platformName;
    String jxGoodsPic;
    String scoreInfo;
    String accountInfo;
    /**
     * The four articlePic fields are separate and not an array. No method returns them together,
     * so a caller must read each one through its own getter.
     */
    String articlePic1;
    String articlePic2;
    String articlePic3;
    String articlePic4;
    String lotteryInfo;
    String userNumInfo;
    String storeInfo;
    /**
     * vipMoney is a String, unlike the double amounts in the other beans. Arithmetic needs a parse
     * first, which throws NullPointerException on null and NumberFormatException on non-numeric
     * text.
     */
    String vipMoney;
    String wxNum;
    String tequanInfo;
    String userRecharge;
    String communityAccount;
    String privacyInfo;//隐私政策
    String withdrawInfo;
    String signInfo;

    public String getPrivacyInfo() {
        return privacyInfo;
    }

    public void setPrivacyInfo(String privacyInfo) {
        this.privacyInfo = privacyInfo;
    }

    public String getTequanInfo() {
        return tequanInfo;
    }

    public void setTequanInfo(String tequanInfo) {
        this.tequanInfo = tequanInfo;
    }

    public String getUserRecharge() {
        return userRecharge;
    }

    public void setUserRecharge(String userRecharge) {
        this.userRecharge = userRecharge;
    }

    public String getCommunityAccount() {
        return communityAccount;
    }

    public void setCommunityAccount(String communityAccount) {
        this.communityAccount = communityAccount;
    }

    public String getWithdrawInfo() {
        return withdrawInfo;
    }

    public void setWithdrawInfo(String withdrawInfo) {
        this.withdrawInfo = withdrawInfo;
    }

    public String getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(String accountInfo) {
        this.accountInfo = accountInfo;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getArticlePic1() {
        return articlePic1;
    }

    public void setArticlePic1(String articlePic1) {
        this.articlePic1 = articlePic1;
    }

    public String getArticlePic2() {
        return articlePic2;
    }

    public void setArticlePic2(String articlePic2) {
        this.articlePic2 = articlePic2;
    }

    public String getArticlePic3() {
        return articlePic3;
    }

    public void setArticlePic3(String articlePic3) {
        this.articlePic3 = articlePic3;
    }

    public String getArticlePic4() {
        return articlePic4;
    }

    public void setArticlePic4(String articlePic4) {
        this.articlePic4 = articlePic4;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJxGoodsPic() {
        return jxGoodsPic;
    }

    public void setJxGoodsPic(String jxGoodsPic) {
        this.jxGoodsPic = jxGoodsPic;
    }

    public String getJxStorePic() {
        return jxStorePic;
    }

    public void setJxStorePic(String jxStorePic) {
        this.jxStorePic = jxStorePic;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLotteryInfo() {
        return lotteryInfo;
    }

    public void setLotteryInfo(String lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getScoreInfo() {
        return scoreInfo;
    }

    public void setScoreInfo(String scoreInfo) {
        this.scoreInfo = scoreInfo;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }

    public String getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(String storeInfo) {
        this.storeInfo = storeInfo;
    }

    public String getUserNumInfo() {
        return userNumInfo;
    }

    public void setUserNumInfo(String userNumInfo) {
        this.userNumInfo = userNumInfo;
    }

    public String getVipMoney() {
        return vipMoney;
    }

    public void setVipMoney(String vipMoney) {
        this.vipMoney = vipMoney;
    }

    public String getWelPic() {
        return welPic;
    }

    public void setWelPic(String welPic) {
        this.welPic = welPic;
    }

    public String getWxNum() {
        return wxNum;
    }

    public void setWxNum(String wxNum) {
        this.wxNum = wxNum;
    }
}
