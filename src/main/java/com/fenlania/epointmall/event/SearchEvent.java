package com.fenlania.epointmall.event;

/**
 * The search text, posted sticky by SearchActivity for the result fragments.
 */
public class SearchEvent {
    private String str;

    public SearchEvent(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }
}
