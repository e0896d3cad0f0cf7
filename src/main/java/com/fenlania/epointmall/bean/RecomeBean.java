/*
 * Holds one page as a list of nested ItemsEntity, one per goods; the list is null until setItems
 * runs and is stored as given, not copied. Each item only stores and returns values and never
 * picks which price applies.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One page of goods recommended under the cart (goods/listCartRecommendedGoods).
 */
public class RecomeBean {
    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public static class ItemsEntity {
        private String title;
        private String goodsVideoImg;
        /**
         * lowPrice, bookingPrice and flashsalePrice are three separate doubles; nothing here
         * relates them to each other or to the int flags.
         */
        private double lowPrice;
        private int salesVolume;
        /**
         * Kept as a String, not a number, so this class does no numeric parsing of it.
         */
        private String highOpinion;
        private int attestation;
        /**
         * booking, flashSale and forFree are ints that read 0 when unset; their meaning beyond
         * that is not defined in this class.
         */
        private int booking;
        private double bookingPrice;
        private int flashSale;
        /**
         * Note the lower-case s: the accessors are getFlashsalePrice and setFlashsalePrice, unlike
         * getFlashSale for the flag above.
         */
        private double flashsalePrice;
        private int forFree;
        /**
         * id defaults to null; it is a String while the counts beside it are ints.
         */
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGoodsVideoImg() {
            return goodsVideoImg;
        }

        public void setGoodsVideoImg(String goodsVideoImg) {
            this.goodsVideoImg = goodsVideoImg;
        }

        public double getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(double lowPrice) {
            this.lowPrice = lowPrice;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(int salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getHighOpinion() {
            return highOpinion;
        }

        public void setHighOpinion(String highOpinion) {
            this.highOpinion = highOpinion;
        }

        public int getAttestation() {
            return attestation;
        }

        public void setAttestation(int attestation) {
            this.attestation = attestation;
        }

        public int getBooking() {
            return booking;
        }

        public void setBooking(int booking) {
            this.booking = booking;
        }

        public double getBookingPrice() {
            return bookingPrice;
        }

        public void setBookingPrice(double bookingPrice) {
            this.bookingPrice = bookingPrice;
        }

        public int getFlashSale() {
            return flashSale;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public double getFlashsalePrice() {
            return flashsalePrice;
        }

        public void setFlashsalePrice(double flashsalePrice) {
            this.flashsalePrice = flashsalePrice;
        }

        public int getForFree() {
            return forFree;
        }

        public void setForFree(int forFree) {
            this.forFree = forFree;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
