// Stands in for Flexbox (com.google.android.flexbox): main axis direction values.
package com.google.android.flexbox;

public final class FlexDirection {

    public static final int ROW = 0;

    private FlexDirection() {
    }
}
