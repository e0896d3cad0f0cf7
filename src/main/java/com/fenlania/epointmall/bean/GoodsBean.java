/*
 * Holds one ordered goods line as ids, title, picture, spec text, a unit price, a count, a paid
 * amount and a status, with plain getters and setters. It implements Serializable and every field
 * is a String or a primitive, so the whole object serializes with default Java serialization.
 */
package com.fenlania.epointmall.bean;

import java.io.Serializable;

/**
 * One ordered goods line handed to the evaluation screen.
 */
public class GoodsBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or
     * removing a field changes it and stops bytes written with the old shape from being read back.
     */
    private String id;
    private String orderId;
    private String goodsId;
    private String goodsSpecId;
    /**
     * goodsNum is a String while goodsCount is an int; they are separate fields and neither is
     * derived from the other.
     */
    private String goodsNum;
    private String title;
    private String pic;
    private String spec;
    private double price;
    private int goodsCount;
    /**
     * Stored on its own rather than computed, so it need not equal price times goodsCount: price
     * 10.0, goodsCount 3 and goodsPayAmount 25.0 are all kept as given.
     */
    private double goodsPayAmount;
    private int status;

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

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsSpecId() {
        return goodsSpecId;
    }

    public void setGoodsSpecId(String goodsSpecId) {
        this.goodsSpecId = goodsSpecId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
