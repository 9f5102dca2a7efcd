/*
 * Handles AMap location updates for the service-area screen by writing directly into fields of
 * that activity. On a successful fix it builds a display label and shows it as the residential
 * address. It then asks the activity's presenter to load the districts for the fix's province and
 * city, and fills the activity's PersonalInfo with the location details. A non-zero error code is
 * reported through CommonUtils.showLocationError, and a null location is ignored.
 */
package serviceArea;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import common.util.StringUtils;

import app.util.CommonUtils;

import app.format.AppHelper;
import quaralix.esaipay.com.app.bean.PersonalInfo;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;

public final class AreaLocationListener implements AMapLocationListener {
    public final ServiceAreaActivity activity;

    public AreaLocationListener(ServiceAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        ServiceAreaActivity activity=this.activity;
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                double des_latitude = aMapLocation.getLatitude();
                double des_longitude = aMapLocation.getLongitude();
                // The label is reset first so that text from an earlier fix never carries into
                // this one. For example, POI "Plaza" with district "Xuhui" gives "Plaza（Xuhui）",
                // while an empty POI gives only "（Xuhui）".
                activity.cachedText="";
                if( !StringUtils.isEmpty(aMapLocation.getPoiName())){
                    activity.cachedText=aMapLocation.getPoiName();
                }
                // The district is left out when it equals 全市 (whole city), so that value never
                // appears in the label.
                if(!StringUtils.isEmpty(aMapLocation.getDistrict()) && !StringUtils.isEqual("全市",aMapLocation.getDistrict())){
                    activity.cachedText=activity.cachedText+"（"+aMapLocation.getDistrict()+"）";
                }
                activity.setResidentialAddress(activity.cachedText);
                Log.e("TG","locationListener: "+activity.cachedText);
                //获取省市对应区域
                ((ServiceAreaPresenter) activity.mPresenter).loadDistricts(aMapLocation.getProvince(), aMapLocation.getCity());
                // PersonalInfo is created only when missing, so the setters below always have a
                // target and an existing instance keeps its other fields.
                if (null == activity.personalInfo) {
                    activity.personalInfo = new PersonalInfo();
                }
                //保存详细位置
                activity.personalInfo.setLocksmithProvince(aMapLocation.getProvince());
                activity.personalInfo.setLocksmithCity(aMapLocation.getCity());
                activity.personalInfo.setLocksmithDistrict(aMapLocation.getDistrict());
                // The parts are joined with no separators, and any part that StringUtils.isEmpty
                // reports as empty adds nothing; with an empty district the result is province,
                // then city, then street address.
                String StartingAddress = (StringUtils.isEmpty(aMapLocation.getProvince()) ? "" : aMapLocation.getProvince())
                        + (StringUtils.isEmpty(aMapLocation.getCity()) ? "" : aMapLocation.getCity())
                        + (StringUtils.isEmpty(aMapLocation.getDistrict()) ? "" : aMapLocation.getDistrict())
                        + (StringUtils.isEmpty(aMapLocation.getAddress()) ? "" : aMapLocation.getAddress());
                activity.personalInfo.setStartingAddress(StartingAddress);
                // The coordinates are stored as text, not as doubles.
                activity.personalInfo.setStartingLat(AppHelper.newStringBuilderFromString("").append(aMapLocation.getLatitude()).toString());
                activity.personalInfo.setStartingLng(AppHelper.newStringBuilderFromString("").append(aMapLocation.getLongitude()).toString());
                // The town is cleared because the fix supplies no town value, so an older one
                // cannot stay alongside the new province, city and district.
                activity.personalInfo.setLocksmithTown("");
                activity.personalInfo.setStartingSmithWrite(aMapLocation.getPoiName());
            } else {
                CommonUtils.showLocationError(activity,aMapLocation);
            }
        }
    }
}
