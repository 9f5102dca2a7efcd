// Stand-in for AMap 3D map SDK (not served here): holds the camera and markers; camera moves notify the camera listeners, POI taps go to the POI listeners.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnPOIClickListener {
        void onPOIClick(Poi poi);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private final List<OnPOIClickListener> poiListeners = new ArrayList<>();
    // Beijing Tiananmen at zoom 10, the real SDK's start view.
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(39.908692, 116.397477), 10f);

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * The camera jumps at once, and each listener gets both onCameraChange and
     * onCameraChangeFinish in this one call. The SDK instead reports changes while the map moves,
     * with the finish call at the end.
     */
    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) {
            l.onCameraChange(camera);
            l.onCameraChangeFinish(camera);
        }
        view.invalidate();
    }

    /**
     * This does not animate, unlike the SDK; it is the same instant jump as moveCamera.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /**
     * This returns every added marker, unlike the SDK, which returns only the markers on the
     * current screen.
     */
    public List<Marker> getMapScreenMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.add(listener);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.clear();
        if (listener != null) cameraListeners.add(listener);
    }

    public void addOnPOIClickListener(OnPOIClickListener listener) {
        poiListeners.add(listener);
    }

    /** What a tap on a map POI does: tells the POI listeners. */
    public void performPoiClick(Poi poi) {
        for (OnPOIClickListener l : new ArrayList<>(poiListeners)) l.onPOIClick(poi);
    }
}
