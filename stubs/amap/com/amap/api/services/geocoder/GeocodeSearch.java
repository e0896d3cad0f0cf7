// Stand-in for AMap's GeocodeSearch (AMap search servers): reverse geocoding to the nearest listed place, answered on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Looks the place up at once on the caller's thread and posts only the callback, while AMap
     * searches in the background.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        final RegeocodeAddress address = getFromLocation(query);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onRegeocodeSearched(new RegeocodeResult(query, address), 1000);
                }
            }
        });
    }

    /** Province, city and district of the listed place nearest to the query's point. */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        // The query's radius and coordinate type are ignored, unlike AMap.
        Places.Place p = Places.nearest(point.getLatitude(), point.getLongitude());
        String head = p.province.equals(p.city) ? p.province : p.province + p.city;
        return new RegeocodeAddress(p.province, p.city, p.district, head + p.address);
    }
}
