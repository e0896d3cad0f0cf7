/*
 * Holds one page of goods comments as a list of ItemsEntity rows; each row carries the commenter's
 * head image and nickname, the text, an int score, a creation time string, an int dianzan and a
 * nested list of picture entries.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One page of comments on a goods item (comment/listGoodsComment).
 */
public class ListGoodsCommentBean {
    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public static class ItemsEntity {
        private String id;
        /**
         * dianzan is an int that defaults to 0 and changes only through setDianzan.
         */
        private int dianzan;
        /**
         * imgs holds one ImgsEntity per picture; it is null rather than empty until setImgs runs,
         * so a comment with no pictures needs a null check.
         */
        private List<ImgsEntity> imgs;
        private String commentHeadImg;
        private String commentNickname;
        private String content;
        /**
         * score is an int with no range check here.
         */
        private int score;
        /**
         * createTime stays raw text; any date formatting is the reader's job.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getDianzan() {
            return dianzan;
        }

        public void setDianzan(int dianzan) {
            this.dianzan = dianzan;
        }

        public List<ImgsEntity> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImgsEntity> imgs) {
            this.imgs = imgs;
        }

        /**
         * Wraps one picture string so the list holds objects rather than plain strings.
         */
        public static class ImgsEntity {
            private String pic;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
