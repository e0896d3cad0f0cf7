// Stand-in for AMap's AMapLocationClient (GPS and AMap location service): locates at the fixed device point (system properties amap.lat, amap.lng, amap.city; default the first listed place) and delivers one fix per startLocation on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation lastLocation;
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate(option.isNeedAddress());
            lastLocation = location;
            if (option.isOnceLocation()) {
                started = false;
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Delivers a fix of the device point. A client that is not set to locate once gets no further fixes either: the device does not move. */
    public void startLocation() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    /** The last fix delivered by this client, or the device point if none was. */
    public AMapLocation getLastKnownLocation() {
        return lastLocation != null ? lastLocation : locate(true);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation locate(boolean needAddress) {
        Places.Place p = Places.devicePoint();
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(p.lat);
        location.setLongitude(p.lng);
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        if (needAddress) {
            location.setProvince(p.province);
            location.setCity(p.city);
            location.setDistrict(p.district);
            String head = p.province.equals(p.city) ? p.province : p.province + p.city;
            location.setAddress(head + p.address);
        }
        return location;
    }
}
