package com.fenlania.epointmall.event;

/**
 * The list style chosen on the search screen, posted to the goods result fragment.
 */
public class SearchType {
    private int type;

    public SearchType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
