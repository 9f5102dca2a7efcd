// Stand-in for AMap 3D map SDK (not served here): a marker on the map.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private LatLng position;

    public Marker(MarkerOptions options) {
        this.options = options;
        this.position = options.getPosition();
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public String getTitle() { return options.getTitle(); }
    public MarkerOptions getOptions() { return options; }
}
