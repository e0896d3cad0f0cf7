/*
 * Groups the post fields under the nested ItemsEntity; the outer class itself has no fields or
 * methods. Each getter returns what its setter stored, with 0, false or null until set.
 */
package com.fenlania.epointmall.bean;

/**
 * Posts of the community lists.
 */
public class NewsBean {

    public static class ItemsEntity {
        private String title;
        private String pic;
        private String createTime;
        /**
         * Count held as an int; this class never increments it, it only stores what is set.
         */
        private int browseCount;
        /**
         * status and topStatus are raw ints with no named values here; both read 0 when unset.
         */
        private int status;
        private int topStatus;
        /**
         * check and edit start false for each new item and change only through their setters.
         */
        private boolean check;
        private boolean edit;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTopStatus() {
            return topStatus;
        }

        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }
    }
}
