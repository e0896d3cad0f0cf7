/*
 * Holds one banner's id, name, picture, content and an int type, all plain fields with no logic
 * between them.
 */
package com.fenlania.epointmall.bean;

/**
 * One home-page banner (banners/listBanners).
 */
public class ListBannerBean {
    private String id;
    private String name;
    private String pic;
    private String content;
    /**
     * Type is an int code that defaults to 0 when unset, so an absent value reads the same as an
     * explicit 0.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
