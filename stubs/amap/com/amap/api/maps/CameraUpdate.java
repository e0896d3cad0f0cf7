// Stand-in for AMap's CameraUpdate (AMap maps): a change of the map's camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition from) {
        LatLng t = target != null ? target : from.target;
        float z = Float.isNaN(zoom) ? from.zoom : Math.max(3f, Math.min(20f, zoom));
        return new CameraPosition(t, z, from.tilt, from.bearing);
    }
}
