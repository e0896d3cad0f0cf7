// Stand-in for AMap's AMap (AMap maps, native renderer): keeps the camera, reports camera moves and the device point (from the location stand-in) to the listeners on the main thread.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final View view;
    private final AMapLocationClient locationClient;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    /** A new map looks at Beijing, zoom 10. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private Location myLocation;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnCameraChangeListener cameraChangeListener;

    /** One report for all camera changes made before it runs, with the camera as it is then. */
    private final Runnable cameraNotice = new Runnable() {
        @Override
        public void run() {
            OnCameraChangeListener l = cameraChangeListener;
            if (l != null) {
                l.onCameraChange(camera);
                l.onCameraChangeFinish(camera);
            }
        }
    };

    /**
     * Runs once for each time my-location is turned on, while the real map keeps reporting the
     * device location at the interval set on its location style.
     */
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!myLocationEnabled) {
                return;
            }
            myLocation = locationClient.getLastKnownLocation();
            if (myLocationChangeListener != null) {
                myLocationChangeListener.onMyLocationChange(myLocation);
            }
            if (myLocationStyle == null || myLocationStyle.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_SHOW) {
                moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())));
            }
        }
    };

    AMap(Context context, View view) {
        this.view = view;
        this.locationClient = new AMapLocationClient(context);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        view.invalidate();
        handler.removeCallbacks(cameraNotice);
        handler.post(cameraNotice);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    void restoreCamera(CameraPosition position) {
        camera = position;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /** Turning it on locates the device (on the main thread, after this call returns). */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        handler.removeCallbacks(locate);
        if (enabled) {
            handler.post(locate);
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The last device point shown (null before the first). */
    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationChangeListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    void destroy() {
        handler.removeCallbacks(cameraNotice);
        handler.removeCallbacks(locate);
        myLocationEnabled = false;
        myLocationChangeListener = null;
        cameraChangeListener = null;
        locationClient.onDestroy();
    }
}
