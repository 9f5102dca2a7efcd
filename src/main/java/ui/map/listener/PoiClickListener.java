/*
 * Recentres the map on a tapped POI at zoom level 15, the same zoom MapLocationListener uses for a
 * location fix; a null POI or a POI without a coordinate is ignored.
 */
package ui.map.listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.Poi;

import quaralix.esaipay.com.app.ui.activity.map.MapActivity;

/**
 * 点击地图上的POI，点击后，地图中心点会自动移动到点击的POI位置上
 */
public final class PoiClickListener implements AMap.OnPOIClickListener {
    public final MapActivity activity;

    public PoiClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPOIClick(Poi poi) {
        if (poi != null && poi.getCoordinate() != null) {
            activity.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(poi.getCoordinate(), 15));
        }
    }
}
