package com.fenlania.epointmall.bean;

import java.io.Serializable;

/**
 * Base of list rows that can be ticked.
 */
public class CheckBean implements Serializable {
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
