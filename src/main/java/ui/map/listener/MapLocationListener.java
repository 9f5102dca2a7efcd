/*
 * Handles location fixes for MapActivity. A fix with error code 0 is stored as lastLocation. It
 * then either creates the address adapter with that position, wiring in AddressItemClickListener
 * and a linear layout, or updates the existing adapter's location. If the map exists, the camera
 * centres on the fix at zoom 15, old overlays are cleared, a draggable marker is placed, and a
 * nearby POI search starts. Failed or missing fixes are reported to the user.
 */
package ui.map.listener;

import android.graphics.BitmapFactory;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import app.util.CommonUtils;

import app.util.OrderHelper;

import quaralix.esaipay.com.app.adapter.MapAddressAdapter;
import quaralix.esaipay.com.app.ui.activity.map.MapActivity;

/**
 * 定位监听：定位成功后刷新附近地址列表，移动地图并标记当前位置
 */
public final class MapLocationListener implements AMapLocationListener {
    public final MapActivity activity;

    public MapLocationListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix shows a short toast; a fix with a non-zero error code goes to
        // CommonUtils.showLocationError instead.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // 定位成功
                activity.lastLocation = aMapLocation;
                // The adapter is built only on the first successful fix; later fixes reuse it and
                // only replace its reference point, so the list setup runs once.
                if (activity.adapter == null) {
                    activity.adapter = new MapAddressAdapter(activity.addressList, new LatLng(activity.lastLocation.getLatitude(), activity.lastLocation.getLongitude()));
                    activity.adapter.setOnItemClickListener(new AddressItemClickListener(activity));
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    activity.rvAddress.setLayoutManager(layoutManager);
                    activity.rvAddress.setAdapter(activity.adapter);
                } else {
                    // Only the adapter's location field is replaced here; the list itself is not
                    // touched.
                    activity.adapter.location = new LatLng(activity.lastLocation.getLatitude(), activity.lastLocation.getLongitude());
                }

                // The POI search sits inside this check, so no nearby addresses are requested
                // while aMap is null.
                if (activity.aMap != null) {
                    activity.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 15f));
                    // clear() removes every marker and overlay before the new marker is added, so
                    // each fix leaves exactly one current-position marker.
                    activity.aMap.clear();
                    // 当前位置标记图标
                    activity.aMap.addMarker(new MarkerOptions().position(
                            new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()))
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), 2131624168)))
                            .draggable(true));

                    // 获取兴趣点
                    activity.searchNearbyPois(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            } else {
                // 定位失败
                CommonUtils.showLocationError(activity, aMapLocation);
            }
        } else {
            OrderHelper.showToast(activity, "定位失败...", Toast.LENGTH_SHORT);
        }
    }
}
