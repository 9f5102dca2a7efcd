// Stand-in for AMap 3D map SDK (not served here): the map's control flags.
package com.amap.api.maps;

/**
 * Setters only store values and change no on-screen control, unlike AMap.
 */
public final class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled;
    private int zoomPosition;
    private int logoBottomMargin;

    public void setZoomControlsEnabled(boolean b) { zoomControlsEnabled = b; }
    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setMyLocationButtonEnabled(boolean b) { myLocationButtonEnabled = b; }
    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
    public void setZoomPosition(int position) { zoomPosition = position; }
    public int getZoomPosition() { return zoomPosition; }
    public void setLogoBottomMargin(int margin) { logoBottomMargin = margin; }
    public int getLogoBottomMargin() { return logoBottomMargin; }
}
