// Stand-in for AMap location SDK (not served here): the fix comes from setTestLocation (a test or the start command); startLocation delivers it to the listener on the main Looper, or error 12/13 as the real SDK does when locating fails.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static AMapLocation testLocation;
    private static boolean privacyShown;
    private static boolean privacyAgreed;
    private static final List<AMapLocationClient> started = new ArrayList<>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation lastLocation;
    private boolean isStarted;

    /**
     * Only a null context throws here, unlike newer SDK versions, whose constructor throws when
     * the privacy calls were missing. This stub reports those missing calls later, as error 555
     * from failure().
     */
    public AMapLocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Sets the fix every client delivers from now on; started continuous clients get it at once. */
    public static void setTestLocation(AMapLocation location) {
        List<AMapLocationClient> continuous = new ArrayList<>();
        synchronized (started) {
            testLocation = location == null ? null : new AMapLocation(location);
            for (AMapLocationClient c : started) {
                if (!c.option.isOnceLocation()) continuous.add(c);
            }
        }
        for (AMapLocationClient c : continuous) c.deliverLater();
    }

    public static void setTestLocation(double latitude, double longitude, String province, String city,
                                       String district, String address, String poiName) {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setProvince(province);
        location.setCity(city);
        location.setDistrict(district);
        location.setAddress(address);
        location.setPoiName(poiName);
        setTestLocation(location);
    }

    public static void clearTestLocation() {
        setTestLocation(null);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /**
     * The key is ignored in this stub, unlike the SDK, which stores it for its location requests.
     */
    public static void setApiKey(String key) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option.clone();
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener参数不能为null");
        }
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    /**
     * Each start posts a single delivery. Unlike the SDK, a continuous client is never polled
     * again on its interval. It only gets a new fix when setTestLocation is called.
     */
    public void startLocation() {
        synchronized (started) {
            isStarted = true;
            if (!started.contains(this)) started.add(this);
        }
        deliverLater();
    }

    public void stopLocation() {
        synchronized (started) {
            isStarted = false;
            started.remove(this);
        }
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public boolean isStarted() {
        return isStarted;
    }

    public AMapLocation getLastKnownLocation() {
        return lastLocation;
    }

    private void deliverLater() {
        handler.post(this::deliver);
    }

    private void deliver() {
        AMapLocation fix;
        synchronized (started) {
            if (!isStarted) return;
            fix = testLocation == null ? failure() : new AMapLocation(testLocation);
            if (option.isOnceLocation()) {
                isStarted = false;
                started.remove(this);
            }
        }
        fix.setTime(System.currentTimeMillis());
        if (fix.getErrorCode() == 0) lastLocation = fix;
        AMapLocationListener l = listener;
        if (l != null) l.onLocationChanged(fix);
    }

    /**
     * No positioning is ever attempted. Without a test fix, every delivery is one of these errors,
     * chosen by the privacy calls first, then by the permissions.
     */
    private AMapLocation failure() {
        AMapLocation fail = new AMapLocation("lbs");
        if (!privacyShown || !privacyAgreed) {
            fail.setErrorCode(555);
            fail.setErrorInfo("隐私合规接口未调用");
            fail.setLocationDetail("请先调用updatePrivacyShow和updatePrivacyAgree");
        } else if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            fail.setErrorInfo("缺少定位权限");
            fail.setLocationDetail("定位权限被禁用,请授予应用定位权限 #1201");
        } else {
            fail.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
            fail.setErrorInfo("网络定位失败，请检查设备是否插入sim卡，是否开启移动网络或开启了wifi模块");
            fail.setLocationDetail("获取到的基站和WIFI信息均为空，请检查是否授予APP定位权限或后台运行没有后台定位权限 #1301");
        }
        return fail;
    }
}
