// Stands in for Flexbox (com.google.android.flexbox): wrap values.
package com.google.android.flexbox;

public final class FlexWrap {

    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
