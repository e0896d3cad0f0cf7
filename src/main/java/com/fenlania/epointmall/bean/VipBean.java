/*
 * Holds the offer's price as a double and the user's state as a boolean, plus a nested ListEntity
 * of title, content and picture Strings. Accessors only store and return values.
 */
package com.fenlania.epointmall.bean;

/**
 * The VIP offer: its price and whether the user has it (user/getViplevelDetail).
 */
public class VipBean {
    private double money;
    /**
     * hasVip reads false until set, so an unset reply looks the same as a user without it; its
     * accessor is isHasVip.
     */
    private boolean hasVip;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isHasVip() {
        return hasVip;
    }

    public void setHasVip(boolean hasVip) {
        this.hasVip = hasVip;
    }

    public static class ListEntity {
        private String title;
        private String content;
        private String pic;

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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
