package com.fenlania.epointmall.event;

/**
 * Sent from the favourites screen to the goods list: openType 1 turns the edit mode on, 0 off.
 */
public class CollectionEvent {
    private int openType;

    public CollectionEvent(int openType) {
        this.openType = openType;
    }

    public int getOpenType() {
        return openType;
    }
}
