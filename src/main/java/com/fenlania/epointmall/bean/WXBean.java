/*
 * Plain holder for the parameters of one payment request, all kept as strings with a getter and
 * setter each and no checks, defaults or conversion.
 */
package com.fenlania.epointmall.bean;

/**
 * A payment request: WeChat Pay fields, or str1 for Alipay.
 */
public class WXBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as text like the other fields, so callers format the time value themselves before
     * setting it.
     */
    private String timestamp;
    private String sign;
    /**
     * The field used for the Alipay case; the six fields above it stay null unless set.
     */
    private String str1;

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

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }
}
