/*
 * Holds one won prize: its id, title, message, an int prize type, an int status, the linked goods
 * id, title and image, and a creation time string.
 */
package com.fenlania.epointmall.bean;

/**
 * One prize the user has won (lottery/getLotteryByUser).
 */
public class LotteryByUserBean {
    private String id;
    private String title;
    private String message;
    /**
     * prizeTypeId and status are int codes defaulting to 0, so an unset value reads as 0; the
     * class gives the codes no meaning of its own.
     */
    private int prizeTypeId;
    private int status;
    /**
     * The three goods fields are plain strings that stay null if never set; nothing here requires
     * them.
     */
    private String goodsId;
    private String goodsTitle;
    private String goodsImg;
    /**
     * createTime is kept as text, unparsed.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPrizeTypeId() {
        return prizeTypeId;
    }

    public void setPrizeTypeId(int prizeTypeId) {
        this.prizeTypeId = prizeTypeId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
