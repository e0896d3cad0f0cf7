/*
 * Holds one cart row of six String fields with plain getters and setters; no value is checked, and
 * each stays null until its setter runs.
 */
package com.fenlania.epointmall.bean;

/**
 * One cart line whose goods can no longer be bought (cart/listInvalidCartGoods).
 */
public class FailBean {
    private String goodsTitle;
    private String goodsVideoImg;
    /**
     * Only two spec-name slots exist and there is no list, so at most two spec names can be
     * carried per row.
     */
    private String specName1;
    private String specName2;
    /**
     * id and goodsId are distinct fields of the same type, so the compiler cannot catch a swap
     * between them.
     */
    private String id;
    private String goodsId;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
