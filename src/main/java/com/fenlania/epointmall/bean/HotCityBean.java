/*
 * Carries only one boolean flag for a hot-area entry, false until setCheck changes it.
 */
package com.fenlania.epointmall.bean;

/**
 * One hot area (category/listHotArea).
 */
public class HotCityBean {
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
