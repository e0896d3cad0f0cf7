/*
 * Holds a choice's id, title, content and a check flag; toString returns the title, so printing
 * the object shows its title.
 */
package com.fenlania.epointmall.bean;

/**
 * One choice of a client-side list of tags or filters.
 */
public class TestBean {
    private String id;
    private String title;
    private String content;
    /**
     * Starts false; only setCheck changes it.
     */
    private boolean check;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns null while title is unset, not an empty text.
     */
    @Override
    public String toString() {
        return title;
    }
}
