/*
 * Wraps the AMap location SDK in a lazily created singleton that starts and stops location
 * requests for a listener the caller supplies. startLocalService builds a fresh client, applies
 * the default options and starts it. stopLocalService destroys that client and clears both fields,
 * so a later start has to create a new client. The client field is static, while the option field
 * belongs to the single instance.
 */
package quaralix.esaipay.com.app.util;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import quaralix.esaipay.com.app.App;

public class AMapLocationUtil {

    /**
     * Holder idiom: INSTANCE is created only when getInstance first touches this class, and class
     * initialization makes that creation thread-safe.
     */
    private static class LocationHolder {
        private static final AMapLocationUtil INSTANCE = new AMapLocationUtil();
    }

    public static AMapLocationUtil getInstance() {
        return LocationHolder.INSTANCE;
    }

        //声明AMapLocationClient类对象
        private static AMapLocationClient mLocationClient = null;
        //声明mLocationOption对象
        private AMapLocationClientOption mLocationOption = null;

        /**
         * 开启获取定位信息
         */
        public void startLocalService(AMapLocationListener listener){

            //初始化定位
            mLocationClient = new AMapLocationClient(App.getContext());
            //获取默认的配置
            mLocationOption = getDefaultOption();
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //获取定位数据
            mLocationClient.setLocationListener(listener);
            //启动定位
            mLocationClient.startLocation();
        }


        /**
         * 关闭定位
         */
        public void stopLocalService(){
            // 如果AMapLocationClient是在当前Activity实例化的，
            // 在Activity的onDestroy中必须调用mLocationClient.onDestroy()
            if (null != mLocationClient) {
                //销毁定位客户端之后，若要重新开启定位请重新New一个AMapLocationClient对象。
                mLocationClient.onDestroy();
                // onDestroy runs before stopLocation here, and nulling both references afterwards
                // makes the null check above skip any repeated stop call.
                mLocationClient.stopLocation();
                mLocationClient = null;
                mLocationOption = null;
            }
        }

        /**
         * 默认的定位参数
         */
        private AMapLocationClientOption getDefaultOption(){
            // A new option object is built on each call. setOnceLocation(true) requests a single
            // fix, and the HTTP protocol setting at the end is a static call, so it applies to the
            // SDK as a whole rather than to this option object.
            AMapLocationClientOption mOption = new AMapLocationClientOption();
            //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
            mOption.setGpsFirst(false);
            //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
            mOption.setHttpTimeOut(30000);
            //可选，设置定位间隔。默认为2秒
            mOption.setInterval(2000);
            //可选，设置是否返回逆地理地址信息。默认是true
            mOption.setNeedAddress(true);
            //可选，设置是否单次定位。默认是false
            mOption.setOnceLocation(true);
            //可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
            mOption.setOnceLocationLatest(false);
            //可选，设置是否使用传感器。默认是false
            mOption.setSensorEnable(false);
            //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新WiFi和被动接收WiFi。
            //如果设置为true,当仅使用设备定位时，后台定位不会receive wifi信息
            mOption.setWifiScan(true);
            //可选，设置是否使用缓存定位，默认为true
            mOption.setLocationCacheEnable(true);
            //可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
            mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
            //可选，设置定位请求的协议，这里使用HTTP
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

            return mOption;
    }
}
