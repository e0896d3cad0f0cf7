/*
 * Carries one record with scalar fields and two independent lists: imgs of ImgsEntity and list of
 * ListEntity, both non-static inner classes. The accessors store and return values unchanged,
 * including the list references. Both lists therefore stay null until set, and they share state
 * with whatever list the caller passed in. Nothing here links the packageId on either entry type
 * to this record's id, so any code that relies on that match must check it itself.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

public class PacDetailsbean {

    /**
     * goodsCount is stored independently of list.size(). For example, a list of 3 entries with
     * goodsCount never set still reports 0.
     */
    private int goodsCount;
    /**
     * money and totalMoney are separate doubles. Neither is computed from the entries' saleMoney
     * or count, so each must be set explicitly.
     */
    private double money;
    private String name;
    private double totalMoney;
    private String mainPic;
    /**
     * sortNum reads 0 when unset, the same as an explicit 0.
     */
    private int sortNum;
    private int id;
    private String content;
    private int status;
    private List<ImgsEntity> imgs;
    private List<ListEntity> list;

    public void setImgs(List<ImgsEntity> imgs) {
        this.imgs = imgs;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ImgsEntity> getImgs() {
        return imgs;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public String getMainPic() {
        return mainPic;
    }

    public int getSortNum() {
        return sortNum;
    }

    public int getId() {
        return id;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    /**
     * ImgsEntity is a non-static inner class, so outside code creates one with bean.new
     * ImgsEntity(). Its createTime is a long, unlike the String times in OrderDetailsBean.
     */
    public class ImgsEntity {
        private String img;
        private long createTime;
        private int packageId;
        private int id;

        public void setImg(String img) {
            this.img = img;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getPackageId() {
            return packageId;
        }

        public int getId() {
            return id;
        }
    }

    public class ListEntity {
        /**
         * artificialPrice, oldMoney and salesVolume are Strings, while saleMoney is a double.
         * Comparing or adding them with saleMoney means parsing them first, and Double.parseDouble
         * throws on null or non-numeric text.
         */
        private String artificialPrice;
        private String oldMoney;
        private double saleMoney;
        private int goodsId;
        private String salesVolume;
        /**
         * count is an int and defaults to 0. Nothing multiplies it by saleMoney here, so any line
         * total is left to the caller.
         */
        private int count;
        private String specName;
        private int packageId;
        private String mainPic;
        private int id;
        private String title;

        public String getArtificialPrice() {
            return artificialPrice;
        }

        public void setArtificialPrice(String artificialPrice) {
            this.artificialPrice = artificialPrice;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getOldMoney() {
            return oldMoney;
        }

        public void setOldMoney(String oldMoney) {
            this.oldMoney = oldMoney;
        }

        public void setSaleMoney(double saleMoney) {
            this.saleMoney = saleMoney;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getSaleMoney() {
            return saleMoney;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getCount() {
            return count;
        }

        public int getPackageId() {
            return packageId;
        }

        public String getMainPic() {
            return mainPic;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
