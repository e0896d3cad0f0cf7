// Stand-in for AMap's MyLocationStyle (AMap maps): how the map shows and follows the device point.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Show the point only. */
    public static final int LOCATION_TYPE_SHOW = 0;
    /** Locate once and centre the map on the point. */
    public static final int LOCATION_TYPE_LOCATE = 1;
    /** Keep the map centred on the point. */
    public static final int LOCATION_TYPE_FOLLOW = 2;

    private int myLocationType = LOCATION_TYPE_FOLLOW;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
