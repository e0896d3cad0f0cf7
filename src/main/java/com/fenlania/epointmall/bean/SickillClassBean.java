package com.fenlania.epointmall.bean;

/**
 * One category tab of the flash-sale and pre-sale lists.
 */
public class SickillClassBean {
    private String id;
    private String name;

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
}
