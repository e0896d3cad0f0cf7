/*
 * Holds one hot search word as a single name string, null until setName runs.
 */
package com.fenlania.epointmall.bean;

/**
 * One hot search word (searchword/listSearchword).
 */
public class HotBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
