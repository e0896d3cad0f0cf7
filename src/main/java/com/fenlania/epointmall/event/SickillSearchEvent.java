package com.fenlania.epointmall.event;

/**
 * The search text of the flash-sale and presale screens, posted to their list fragment.
 */
public class SickillSearchEvent {
    private String str;

    public SickillSearchEvent(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }
}
