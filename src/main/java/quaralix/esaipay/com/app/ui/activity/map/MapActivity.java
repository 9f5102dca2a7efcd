/*
 * Lets the user pick an address from a map. onCreate sets up the map and a single-shot location
 * request. Each time the camera stops moving, the map centre drives a search for points of
 * interest within 500 metres, and the results replace addressList with the first entry
 * pre-selected. Confirm hands the entry at selectedIndex to the MapPoi receiver from the Router
 * and closes the screen. The search bar opens SearchAddressActivity, seeded with lastLocation when
 * one is set, and currentActivity stays static so that screen can close this one after a pick.
 */
package quaralix.esaipay.com.app.ui.activity.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.MapAddressAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.MapAddressBean;
import quaralix.esaipay.com.app.router.MapPoi;
import ui.map.listener.MapLocationListener;
import ui.map.listener.PoiClickListener;
import app.util.OrderHelper;

public class MapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.map_view)
    public MapView mapView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_address)
    public RecyclerView rvAddress;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rl_progress)
    public RelativeLayout rlProgress;

    /**
     * When this is null, the search screen starts with no city code or coordinates.
     */
    public AMapLocation lastLocation;

    public AMap aMap;
    public AMapLocationClient locationClient;

    public MapAddressAdapter adapter;
    /**
     * Index into addressList of the entry that confirm sends. Each non-empty search result resets
     * it to 0.
     */
    public int selectedIndex;

    public List<MapAddressBean> addressList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent),false);
    }

    @Override
    public void initListener() {

    }

    /**
     * Lets SearchAddressActivity finish this screen once the user picks a search result there.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity currentActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;

        // 隐私政策
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        // The privacy flags above are set before this call, which is the first use of the map SDK
        // here. The MapView must get onCreate with the saved state before getMap is used, and
        // onDestroy forwards the matching call.
        mapView.onCreate(savedInstanceState);

        aMap = mapView.getMap();

        // If no map is available, all map settings and listeners are skipped, and only the
        // location request below still runs.
        if (aMap != null) {
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setZoomPosition(1);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);

            // 隐藏logo
            aMap.getUiSettings().setLogoBottomMargin(-100);

            aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {

                @Override
                public void onCameraChange(CameraPosition position) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition position) {

                    Log.e("TG", "onCameraChangeFinish: " + position.target.toString());

                    // 获取中心点的经纬度

                    double mLatitude = position.target.latitude;
                    double mLongitude = position.target.longitude;

                    // Only the finished camera position starts a search, because onCameraChange is
                    // empty. Dragging the map therefore sends one query per stop, not one per
                    // frame.
                    searchNearbyPois( mLatitude, mLongitude);

                }
            });

            //POI点击事件监听
            aMap.addOnPOIClickListener(new PoiClickListener(this));
        }

        MapLocationListener locationListener = new MapLocationListener(this);

        // These options apply to every startLocation call on the client built from them. For
        // example, the HTTP timeout of 30000 ms allows a network request up to 30 seconds.
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置是否优先返回GPS定位结果，如果30秒内GPS没有返回定位结果则进行网络定位
        // 注意：只有在高精度模式下的单次定位有效，其他方式无效

        locationOption.setGpsFirst(false);

        // 设置网络请求超时时间
        locationOption.setHttpTimeOut(30000);

        // 设置定位间隔,单位毫秒,默认为2000ms,最低1000ms
        locationOption.setInterval(2000);

        // 设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);

        // 设置是否只定位一次,默认为false
        locationOption.setOnceLocation(true);

        locationOption.setOnceLocationLatest(false);

        // 设置定位请求协议
        locationOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        // 设置是否使用传感器
        locationOption.setSensorEnable(false);

        // 设置是否开启WiFi扫描
        locationOption.setWifiScan(true);
        locationOption.setLocationCacheEnable(true);

        // 设置语言
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        // 用定位参数和定位监听创建 AMapLocationClient 对象
        locationClient = CommonUtils.createLocationClient(locationOption, locationListener);

        // The factory may return null, which both this guard and the locate buttons check. Because
        // single-shot mode is set, each startLocation call yields one fix, which is why the locate
        // buttons call it again.
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    @Override
    public void onDestroy() {
        // The location client is stopped and destroyed before the map view, and both happen before
        // super.onDestroy.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    // 搜索附近地址
    public final void searchNearbyPois(double mLatitude, double mLongitude) {

        // The progress overlay stays up until onPoiSearched or the catch below hides it.
        rlProgress.setVisibility(View.VISIBLE);

        try {
            // An empty keyword, this list of category names and an empty city code ask for any POI
            // of these kinds. The search area comes only from the bound set below.
            PoiSearch.Query locationQuery = new PoiSearch.Query("", "汽车服务|购物服务|餐饮服务|道路附属设施|地名地址信息|风景名胜|公共设施|公司企业|交通设施服务|金融保险服务|科教文化服务|摩托车服务|汽车维修|汽车销售|商务住宅|生活服务|事件活动|室内设施|体育休闲服务|通行设施|医疗保健服务|政府机构及社会团体|住宿服务", "");

            // 参数依次为关键字、POI搜索类型、城市编码
            locationQuery.setPageSize(25);// 设置每页最多返回多少条poiitem

            PoiSearch poiSearch = new PoiSearch(this, locationQuery);

            poiSearch.setOnPoiSearchListener(this);
            // Results are limited to a circle of 500 metres around the given centre, so they
            // describe what lies near the map centre.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLatitude, mLongitude), 500));

            // Results arrive later through onPoiSearched on this activity, the listener registered
            // above.
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
            rlProgress.setVisibility(View.GONE);
            OrderHelper.showToastApp("获取地址失败，请选择正确的地址或退出重试");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

        // The overlay is hidden on every callback, whether the search succeeded or not.
        rlProgress.setVisibility(View.GONE);

        // The old list is cleared before the check, so a failed or empty search leaves nothing to
        // confirm and shows the toast instead.
        addressList.clear();
        if (i == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getPois() != null && poiResult.getPois().size() > 0) {
            for (int x = 0; x < poiResult.getPois().size(); x++) {
                MapAddressBean addressBean = new MapAddressBean();
                addressBean.setPoiItem(poiResult.getPois().get(x));
                // Only the first POI is pre-checked. For example, 25 results give an addressList
                // of size 25 with entry 0 checked and selectedIndex 0.
                if (x == 0) {
                    addressBean.setChecked(true);
                    selectedIndex = 0;
                }
                addressList.add(addressBean);
            }
        } else {
            OrderHelper.showToastApp("获取地址失败，请选择正确的地址或退出重试");
        }

        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_search, R.id.fl_look_now, R.id.fl_look_now2, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // The size check makes confirm do nothing while the list is empty. With 0 entries
                // and selectedIndex 0, the test 0 > 0 fails and the screen stays open.
                if (addressList != null && addressList.size() > selectedIndex) {
                    MapPoi mapPoi = Router.instance().getReceiver(MapPoi.class);
                    mapPoi.poiItem(addressList.get(selectedIndex).getPoiItem());
                    finish();
                }
                break;
            case R.id.ll_search:
                // City code and coordinates are passed only when a fix exists; the search screen
                // treats missing coordinates as 0.
                Intent intentAddress = new Intent(this, SearchAddressActivity.class);
                if (lastLocation != null) {
                    intentAddress.putExtra("string_cityCode", lastLocation.getCityCode());
                    intentAddress.putExtra("double_latitude", lastLocation.getLatitude());
                    intentAddress.putExtra("double_longitude", lastLocation.getLongitude());
                }

                startActivity(intentAddress);
                break;
            case R.id.fl_look_now:
            case R.id.fl_look_now2:
                // Both locate buttons share this branch, which re-runs the single-shot location
                // request.
                if (locationClient != null) {
                    locationClient.startLocation();
                }
                break;
            default:
                break;
        }
    }
}
