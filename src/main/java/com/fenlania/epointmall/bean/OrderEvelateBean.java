/*
 * Carries one evaluation as the user fills it in: a picture, a score, the text, a count and a list
 * of image strings, each only stored and returned.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * The evaluation of one ordered goods line as the user writes it.
 */
public class OrderEvelateBean {
    private String pic;
    private int score;
    private String content;
    /**
     * Set apart from content; nothing here keeps it equal to the text's length.
     */
    private int contentNum;
    private List<String> imgs;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentNum() {
        return contentNum;
    }

    public void setContentNum(int contentNum) {
        this.contentNum = contentNum;
    }

    public List<String> getImgs() {
        return imgs;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getImgs().
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
