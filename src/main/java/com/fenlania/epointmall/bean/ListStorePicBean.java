package com.fenlania.epointmall.bean;

/**
 * One picture of a store's home page: type 0 opens its content as a page (banners/listStorePic).
 */
public class ListStorePicBean {
    private String pic;
    private String content;
    private int type;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
