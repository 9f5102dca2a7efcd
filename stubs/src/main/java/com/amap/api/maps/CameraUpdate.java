// Stand-in for AMap 3D map SDK (not served here): a camera move.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    final LatLngTarget target;

    static final class LatLngTarget {
        final com.amap.api.maps.model.LatLng latLng;
        final Float zoom;

        LatLngTarget(com.amap.api.maps.model.LatLng latLng, Float zoom) {
            this.latLng = latLng;
            this.zoom = zoom;
        }
    }

    CameraUpdate(LatLngTarget target) {
        this.target = target;
    }

    CameraPosition apply(CameraPosition from) {
        return CameraPosition.fromLatLngZoom(target.latLng != null ? target.latLng : from.target,
                target.zoom != null ? target.zoom : from.zoom);
    }
}
