/*
 * Carries one goods item as flat fields plus nested lists for pictures, coupons, discount tiers,
 * services and specs, and one nested comment object. Each accessor only reads or assigns its
 * field, with no checks and no derived values. Booking, flash-sale and free-draw fields sit side
 * by side in the same object, and nothing here ties them together or chooses between them. Unset
 * references stay null and unset numbers stay 0.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One goods item with its pictures, prices, activities, store and first comment
 * (goods/getGoodsDetail).
 */
public class GoodDetailsBean {
    /**
     * title and content belong to the goods item; GoodscommentEntity keeps its own separate
     * content field for the comment text.
     */
    private String title;
    private String content;
    /**
     * An int with no named constants here, so a value never set reads as 0 and cannot be told from
     * a real 0; the same holds for every int and double field below.
     */
    private int status;
    private String goodsVideo;
    private String goodsVideoImg;
    private String videoImg;
    /**
     * Null until setImgs runs, and getImgs hands back that same list, so callers need a null check
     * before iterating.
     */
    private List<ImgsEntity> imgs;
    /**
     * A double here, while CurrentFlashsaleBean.GoodsList keeps lowPrice as a String, so values
     * moving between the two need converting.
     */
    private double lowPrice;
    /**
     * A String, whereas DiscountsEntity.ListEntity.discountMoney is a double; the two fields share
     * a name but not a type.
     */
    private String discountMoney;
    /**
     * Kept as a String like discountMoney, so it must be parsed before it can be added to the
     * double lowPrice.
     */
    private String freight;
    private String provinceName;
    private String cityName;
    private int salesVolume;
    private int collectionNum;
    /**
     * userCollection, userVip and attestation are ints, not booleans, so any value, including ones
     * beyond 0 and 1, is stored unchanged.
     */
    private int userCollection;
    private int userVip;
    private int attestation;
    /**
     * goodsscore is an int while totalscore below is a double, so comparing them widens the int
     * first.
     */
    private int goodsscore;
    private String highOpinion;
    private int commentNum;
    /**
     * A single object, not a list, so at most one comment travels with the item; it is null when
     * never set.
     */
    private GoodscommentEntity goodscomment;
    /**
     * coupons, discounts, serves and specs are separate lists, each null until set and stored by
     * reference, not copied.
     */
    private List<CouponsEntity> coupons;
    private List<DiscountsEntity> discounts;
    private List<ServesEntity> serves;
    private List<SpecsEntity> specs;
    private String storeId;
    private String storeName;
    private String storeImg;
    private double totalscore;
    private int storeCollectionNum;
    private int goodsCount;
    /**
     * booking and the booking fields after it are independent values; nothing checks that
     * bookingPrice or the times are set when booking is nonzero.
     */
    private int booking;
    private double bookingPrice;
    private int bookingMaxCount;
    /**
     * Booking start and end times are Strings, while the flash-sale times below are longs, so code
     * comparing the two must convert one form to the other.
     */
    private String bookingStartTime;
    private String bookingEndTime;
    /**
     * bookingSendTime is an int, unlike the String start and end times beside it.
     */
    private int bookingSendTime;
    private int flashSale;
    private double flashsalePrice;
    private int flashsaleMaxCount;
    /**
     * The flash-sale start and end are longs, so an unset time reads as 0 rather than null.
     */
    private long flashsaleStartTime;
    private long flashsaleEndTime;
    private int wantCount;
    /**
     * forFree, freegoodsId, prizeCount, peopleCount and surplus are stored independently of the
     * booking and flash-sale fields; surplus also appears as an int in FreeGoodsBean.ItemsEntity.
     */
    private int forFree;
    private String freegoodsId;
    private int prizeCount;
    private int peopleCount;
    private int surplus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGoodsVideo() {
        return goodsVideo;
    }

    public void setGoodsVideo(String goodsVideo) {
        this.goodsVideo = goodsVideo;
    }

    public String getGoodsVideoImg() {
        return goodsVideoImg;
    }

    public void setGoodsVideoImg(String goodsVideoImg) {
        this.goodsVideoImg = goodsVideoImg;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public List<ImgsEntity> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsEntity> imgs) {
        this.imgs = imgs;
    }

    public double getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(double lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public int getUserCollection() {
        return userCollection;
    }

    public void setUserCollection(int userCollection) {
        this.userCollection = userCollection;
    }

    public int getUserVip() {
        return userVip;
    }

    public void setUserVip(int userVip) {
        this.userVip = userVip;
    }

    public int getAttestation() {
        return attestation;
    }

    public void setAttestation(int attestation) {
        this.attestation = attestation;
    }

    public int getGoodsscore() {
        return goodsscore;
    }

    public void setGoodsscore(int goodsscore) {
        this.goodsscore = goodsscore;
    }

    public String getHighOpinion() {
        return highOpinion;
    }

    public void setHighOpinion(String highOpinion) {
        this.highOpinion = highOpinion;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * Returns the stored object as is, which is null if setGoodscomment was never called.
     */
    public GoodscommentEntity getGoodscomment() {
        return goodscomment;
    }

    public void setGoodscomment(GoodscommentEntity goodscomment) {
        this.goodscomment = goodscomment;
    }

    public List<CouponsEntity> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsEntity> coupons) {
        this.coupons = coupons;
    }

    public List<DiscountsEntity> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<DiscountsEntity> discounts) {
        this.discounts = discounts;
    }

    public List<ServesEntity> getServes() {
        return serves;
    }

    public void setServes(List<ServesEntity> serves) {
        this.serves = serves;
    }

    public List<SpecsEntity> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SpecsEntity> specs) {
        this.specs = specs;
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

    public String getStoreImg() {
        return storeImg;
    }

    public void setStoreImg(String storeImg) {
        this.storeImg = storeImg;
    }

    public double getTotalscore() {
        return totalscore;
    }

    public void setTotalscore(double totalscore) {
        this.totalscore = totalscore;
    }

    public int getStoreCollectionNum() {
        return storeCollectionNum;
    }

    public void setStoreCollectionNum(int storeCollectionNum) {
        this.storeCollectionNum = storeCollectionNum;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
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

    public int getBookingMaxCount() {
        return bookingMaxCount;
    }

    public void setBookingMaxCount(int bookingMaxCount) {
        this.bookingMaxCount = bookingMaxCount;
    }

    public String getBookingStartTime() {
        return bookingStartTime;
    }

    public void setBookingStartTime(String bookingStartTime) {
        this.bookingStartTime = bookingStartTime;
    }

    public String getBookingEndTime() {
        return bookingEndTime;
    }

    public void setBookingEndTime(String bookingEndTime) {
        this.bookingEndTime = bookingEndTime;
    }

    public int getBookingSendTime() {
        return bookingSendTime;
    }

    public void setBookingSendTime(int bookingSendTime) {
        this.bookingSendTime = bookingSendTime;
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

    public int getFlashsaleMaxCount() {
        return flashsaleMaxCount;
    }

    public void setFlashsaleMaxCount(int flashsaleMaxCount) {
        this.flashsaleMaxCount = flashsaleMaxCount;
    }

    public long getFlashsaleStartTime() {
        return flashsaleStartTime;
    }

    public void setFlashsaleStartTime(long flashsaleStartTime) {
        this.flashsaleStartTime = flashsaleStartTime;
    }

    public long getFlashsaleEndTime() {
        return flashsaleEndTime;
    }

    public void setFlashsaleEndTime(long flashsaleEndTime) {
        this.flashsaleEndTime = flashsaleEndTime;
    }

    public int getWantCount() {
        return wantCount;
    }

    public void setWantCount(int wantCount) {
        this.wantCount = wantCount;
    }

    public int getForFree() {
        return forFree;
    }

    public void setForFree(int forFree) {
        this.forFree = forFree;
    }

    public String getFreegoodsId() {
        return freegoodsId;
    }

    public void setFreegoodsId(String freegoodsId) {
        this.freegoodsId = freegoodsId;
    }

    public int getPrizeCount() {
        return prizeCount;
    }

    public void setPrizeCount(int prizeCount) {
        this.prizeCount = prizeCount;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    /**
     * Wraps one image string per entry, so imgs is a list of objects rather than a list of
     * Strings, and each value is read through getImg.
     */
    public static class ImgsEntity {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Holds one comment with its own id, head image, nickname, content and int score, separate
     * from the outer fields that share some of these names.
     */
    public static class GoodscommentEntity {
        private String id;
        private String commentHeadImg;
        private String commentNickname;
        private String content;
        private int score;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommentHeadImg() {
            return commentHeadImg;
        }

        public void setCommentHeadImg(String commentHeadImg) {
            this.commentHeadImg = commentHeadImg;
        }

        public String getCommentNickname() {
            return commentNickname;
        }

        public void setCommentNickname(String commentNickname) {
            this.commentNickname = commentNickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }

    /**
     * Both amounts are doubles, so sums of them carry binary rounding; for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public static class CouponsEntity {
        private double minMoney;
        private double money;

        public double getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(double minMoney) {
            this.minMoney = minMoney;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }

    /**
     * Adds a level of nesting: each DiscountsEntity holds its own list of ListEntity tiers, so
     * reaching one tier takes discounts.get(i).getList().get(j), with a null check at each level.
     */
    public static class DiscountsEntity {
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Pairs a totalMoney with a discountMoney, both doubles, with nothing linking one to the
         * other.
         */
        public static class ListEntity {
            private double totalMoney;
            private double discountMoney;

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public double getDiscountMoney() {
                return discountMoney;
            }

            public void setDiscountMoney(double discountMoney) {
                this.discountMoney = discountMoney;
            }
        }
    }

    /**
     * A title and content pair, both Strings, with no link to the outer title or content.
     */
    public static class ServesEntity {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Holds only an id; it shares the simple name SpecsEntity with GoodsSpecInfoBean.SpecsEntity,
     * which has a name and a list instead, so imports must pick the right outer class.
     */
    public static class SpecsEntity {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
