/*
 * Holds a month of point totals plus one page of point entries, nested two levels: IntegerBean
 * owns a ListEntity, which owns the list of ItemsEntity rows. Callers reach a row through
 * getList().getItems(), and either step is null until its setter runs, so both need a check on a
 * bare object.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * The user's points for one month: totals and one page of entries (user/listUserScoreDetail).
 */
public class IntegerBean {
    /**
     * Income and expend are separate int totals; nothing here derives one from the entries or from
     * the other.
     */
    private int income;
    private int expend;
    private ListEntity list;

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public int getExpend() {
        return expend;
    }

    public void setExpend(int expend) {
        this.expend = expend;
    }

    public ListEntity getList() {
        return list;
    }

    public void setList(ListEntity list) {
        this.list = list;
    }

    public static class ListEntity {
        private List<ItemsEntity> items;

        public List<ItemsEntity> getItems() {
            return items;
        }

        public void setItems(List<ItemsEntity> items) {
            this.items = items;
        }

        public static class ItemsEntity {
            private String remark;
            /**
             * Score is an int per entry with no range or sign check here.
             */
            private int score;
            /**
             * createTime stays raw text; any date handling is left to the reader.
             */
            private String createTime;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
