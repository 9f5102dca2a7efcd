/*
 * Hosts a web page in a WebView and links it to native features: the page can close the activity,
 * start a phone call after a permission prompt, open a map chooser for a point, check or open
 * location permission settings, and receive the device position through a script call. initView
 * sets up the WebView, registers JsBridge and the activity itself as script interfaces, and then
 * loads the URL from the intent. File chooser results come back through onActivityResult and
 * answer the pending filePathCallback, which is then cleared. Location state is shared through
 * lastLocation, which LocationHandler reads, and locationClient, which onDestroy releases.
 */
package quaralix.esaipay.com.app.ui.activity.h5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.h5.CallPhoneClickListener;
import app.h5.H5ChromeClient;
import app.h5.H5LocationListener;
import app.h5.H5WebViewClient;
import app.h5.PermissionGrantedCallback;
import app.util.MapNavigator;


import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.luck.picture.lib.PictureSelector;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.zg.CallPhoneBean;
import quaralix.esaipay.com.app.bean.zg.OpenMapBean;

@SuppressLint("NonConstantResourceId")
public class H5Activity extends BaseActivity {

    public boolean hasLoaded = false;

    @BindView(R.id.web_view)
    public WebView webView;

    /**
     * Pending answer to the page's file input. handleFileChooserResult and the error path in
     * onActivityResult each deliver a value and then set it back to null, so one callback is
     * answered at most once.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @SuppressLint("HandlerLeak")
    public class LocationHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message code 20 leads to a post; any other code is ignored.
            if (msg.what == 20) {
                // With no stored position the message does nothing.
                if (lastLocation != null) {
                    // A position of exactly 0,0 counts as no fix and is not posted; longitude
                    // 116.4 with latitude 0 still passes, because one coordinate is non-zero.
                    if (lastLocation.getLongitude() != 0 || lastLocation.getLatitude() != 0) {
                        Map<String, String> map = new HashMap<>();
                        map.put("longitude", "" + lastLocation.getLongitude());
                        map.put("latitude", "" + lastLocation.getLatitude());
                        // Calls the page's global postLocationInfo function with a JSON object
                        // whose two fields hold the coordinates as strings, such as
                        // {"longitude":"116.4","latitude":"39.9"}.
                        webView.loadUrl("javascript:postLocationInfo(" + com.blankj.utilcode.util.GsonUtils.toJson(map) + ")");
                        // Set only after a post has actually been sent.
                        locationPosted = true;
                    }
                }
            }
        }
    }

    public boolean locationPosted = false;

    public final Handler locationHandler = new LocationHandler();

    public AMapLocationClientOption locationOption;

    /**
     * Position that LocationHandler reads; while it is null, location messages are ignored.
     */
    public AMapLocation lastLocation;

    /**
     * Builds the options only once, because later calls find the field already set. The options
     * ask for a single high-accuracy fix with address data and a 30 000 ms network timeout.
     */
    public final void initLocationOption() {
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
            //高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //不优先使用GPS
            locationOption.setGpsFirst(false);
            //超时时间
            locationOption.setHttpTimeOut(30 * 1000);
            //定位间隔时间
            locationOption.setInterval(2000);
            //设置是否返回地址信息
            locationOption.setNeedAddress(true);
            //设置是否只定位一次
            locationOption.setOnceLocation(true);
            //单次定位时是否获取最新结果
            locationOption.setOnceLocationLatest(false);
            //设置是否使用传感器
            locationOption.setSensorEnable(false);
            //设置是否开启wifi扫描
            locationOption.setWifiScan(true);
            // This setter is static, so the protocol applies to the location library as a whole
            // and not just to this option object.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置定位协议

            locationOption.setLocationCacheEnable(true);
            //设置逆地理信息的语言
            locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        }
    }

    /**
     * onDestroy stops and frees it only when it is non-null.
     */
    public AMapLocationClient locationClient;

    public class JsBridge {
        public final H5Activity activity = H5Activity.this;

        @JavascriptInterface
        public void h5Finish() {
            finish();
        }

        @JavascriptInterface
        @SuppressLint("MissingPermission")
        public void callPhone(String message) {
            // Parses the page's JSON argument; a failed parse or a blank phone number makes the
            // call do nothing, so no permission prompt appears for bad input.
            CallPhoneBean callPhoneBean = com.blankj.utilcode.util.GsonUtils.fromJson(message, CallPhoneBean.class);
            if (callPhoneBean != null && !StringUtils.isTrimEmpty(callPhoneBean.getPhone())) {
                com.yanzhenjie.permission.runtime.option.RuntimeOption permissionRequest = com.yanzhenjie.permission.AndPermission.with(H5Activity.this).runtime();
                String[] permissions = {Manifest.permission.CALL_PHONE};
                // CallPhoneClickListener runs only once CALL_PHONE is granted; a denial goes to
                // PermissionGrantedCallback, which receives this bridge.
                permissionRequest.permission(permissions).onGranted(new CallPhoneClickListener(callPhoneBean)).onDenied(new PermissionGrantedCallback(this)).start();
            }
        }

        @JavascriptInterface
        public void openMap(String message) {
            OpenMapBean openMapBean = com.blankj.utilcode.util.GsonUtils.fromJson(message, OpenMapBean.class);
            if (openMapBean != null) {
                MapNavigator mapNavigator = new MapNavigator(H5Activity.this);
                // Passes the parsed latitude, longitude and address to the map chooser for that
                // point; a failed parse skips it.
                mapNavigator.showMapChooser(H5Activity.this, "", openMapBean.getLatitude(), openMapBean.getLongitude(), openMapBean.getAddress());
            }
        }

        @JavascriptInterface
        public boolean isLocationPermission() {
            // The boolean goes straight back to the calling script, so the page can decide whether
            // to ask the user for settings.
            return com.yanzhenjie.permission.AndPermission.hasPermissions(H5Activity.this, com.yanzhenjie.permission.runtime.Permission.Group.LOCATION);
        }

        @JavascriptInterface
        public void toSetLocationPermission() {
            (com.yanzhenjie.permission.AndPermission.with(H5Activity.this)
                    .runtime())
                    .setting()
                    .start(1);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492960;
    }

    @Override
    public void initView() {
        // The status bar color and light mode are set before the page loads.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100073), false);
        // The URL comes from the caller's "url" extra and is loaded last, after every setting and
        // client is in place.
        String url = getIntent().getStringExtra("url");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(H5Activity.this, true);
        WebSettings settings = webView.getSettings();
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The cache mode is chosen once, at startup. Opened offline, the page can come only from
        // cache, even if the connection returns later.
        if (NetworkUtils.isConnected()) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
        settings.setBlockNetworkImage(false);
        settings.setDisplayZoomControls(false);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //缩放操作
        settings.setSupportZoom(true);
        //文字缩放比例100%
        settings.setTextZoom(100);
        //其他细节操作
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setGeolocationDatabasePath(getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath());
        //启用地理定位
        settings.setGeolocationEnabled(true);
        //启用javascript支持
        settings.setJavaScriptEnabled(true);
        // Lets the page load file: and content: URIs.
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // Two interfaces are registered: JsBridge as "android", and the activity itself as "$App",
        // where getDataFormVue is the only method annotated for script access.
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.setWebViewClient(new H5WebViewClient(this));
        webView.setWebChromeClient(new H5ChromeClient(this));
        webView.addJavascriptInterface(this, "$App");
        webView.loadUrl(url);
    }

    @Override
    public void initListener() {

    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code the file chooser result is expected to carry; other codes are ignored.
        int REQUEST_SELECT_FILE = 1;
        if (requestCode == REQUEST_SELECT_FILE) {
            // Any other result code leaves filePathCallback pending.
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                try {
                    handleFileChooserResult(resultCode, data);
                } catch (Exception e) {
                    Log.e("TG", "onActivityResult: " + e.getMessage());
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                }
            }
        }
    }

    /**
     * Turns the picture selector's chosen items into URIs for the page. If no callback is pending,
     * it returns without touching the intent.
     */
    public final void handleFileChooserResult(int resultCode, Intent data) {
        if (filePathCallback == null) {
            return;
        }
        List<LocalMedia> result;
        List<Uri> tempList = new ArrayList<>();
        // For each selected item, its real path is written into the intent as a file URI, and
        // parseResult reads it back. Because the same intent is reused, each pass overwrites the
        // previous URI: two selected images give two passes, one URI each.
        if ((result = PictureSelector.obtainMultipleResult(data)).size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                data.setData(Uri.fromFile(new File(result.get(i).getRealPath())));
                tempList.addAll(Arrays.asList(WebChromeClient.FileChooserParams.parseResult(resultCode, data)));
            }
        }
        // When nothing was chosen, the page gets an empty array rather than null.
        Uri[] filePathUris = new Uri[tempList.size()];
        if (tempList.size() > 0) {
            for (int i = 0; i < tempList.size(); i++) {
                filePathUris[i] = tempList.get(i);
            }
        }
        // Delivered once and then cleared, so a second result cannot reach the same callback.
        filePathCallback.onReceiveValue(filePathUris);
        filePathCallback = null;
    }

    @Override
    public void onBackPressedSupport() {
        // Back first steps through the page's history and leaves the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates stop before the client is destroyed. Nulling the field makes a repeat
        // call skip this block.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @JavascriptInterface
    public void getDataFormVue(String point) {
        Log.e("TG", "getDataFormVue: " + point);
    }

    /**
     * Created during field initialization with this activity, before any lifecycle method runs.
     */
    public AMapLocationListener locationListener = new H5LocationListener(this);
}
