/*
 * Holds one banner page as an id, a title, three addresses and a type code, each set and read back
 * without checks.
 */
package com.fenlania.epointmall.bean;

/**
 * One banner page, built on the client from banner or goods pictures.
 */
public class BannerBean {
    private String id;
    private String title;
    private String imgUrl;
    private String htmlUrl;
    private String videoUrl;
    /**
     * Stored as given and not checked against which of imgUrl, htmlUrl or videoUrl is set; it
     * reads 0 when never set.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
