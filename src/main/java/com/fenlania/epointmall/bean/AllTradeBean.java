/*
 * Holds one trade's id and name.
 */
package com.fenlania.epointmall.bean;

/**
 * One trade of the platform (platform/listAllTrade).
 */
public class AllTradeBean {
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

    /**
     * Returns the name alone, so only the name shows wherever the object is turned into text; an
     * unset name gives null.
     */
    @Override
    public String toString() {
        return name;
    }
}
