// Stands in for Flexbox (com.google.android.flexbox): cross axis alignment values.
package com.google.android.flexbox;

public final class AlignItems {

    public static final int STRETCH = 4;

    private AlignItems() {
    }
}
