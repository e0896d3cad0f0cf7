/*
 * Holds one page of messages as a list of ItemsEntity rows, null until setItems runs; each row is
 * a title, content and creation time, all strings.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One page of system messages (messages/listMessages).
 */
public class MessagesBean {
    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public static class ItemsEntity {
        private String title;
        private String content;
        /**
         * createTime is raw text, so ordering by it as a string is only right when every value
         * shares one fixed-width format.
         */
        private String createTime;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
