/*
 * Contract for the service-area setup step. The presenter fetches streets for a district, turns an
 * address or a coordinate pair into location data, and loads the current area and personal info.
 * It also saves profile fields and the chosen service areas. The view receives each parsed result
 * or success message, and errors come through BaseView.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetAreaAndServiceAreaByAddress;
import quaralix.esaipay.com.app.bean.GetBrAreaInfo;
import quaralix.esaipay.com.app.bean.GetBrPersonalInfo;
import quaralix.esaipay.com.app.bean.GetStreetByDistrict;
import quaralix.esaipay.com.app.bean.TenMapGeoCoder;
import quaralix.esaipay.com.app.bean.appeal.TenMapTransform;

public interface ServiceAreaContract extends BaseView {

    interface Presenter extends BasePresenter {
        void getStreetByDistrict(String city, String distict);

        void getTenMapTransform(String address);

        /**
         * Longitude comes before latitude here, while getAreaAndServiceAreaByAddress takes lat
         * first, so callers must watch the order.
         */
        void getTenMapGeoCoder(String lng, String lat);

        /**
         * All nine parameters are positional Strings, so swapping two still compiles; callers must
         * keep this exact order.
         */
        void UpdatePersonalInfo(String LocksmithProvince, String LocksmithCity, String LocksmithDistrict, String LocksmithTown, String InviteePhoneNumber, String InviteePhoneNumberAgain, String InvitePromoteCode, String StartingAddress, String StartingSmithWrite);

        /**
         * Takes the full list as shown on screen; ServiceAreaPresenter filters it before sending.
         */
        void getUpdateServiceScope(List<GetAreaAndServiceAreaByAddress.ResultBean.DataBean> large);

        void getAreaAndServiceAreaByAddress(String lat, String lng, String address, String province, String city);

        //获取服务区域详细信息
        void getBrPersonalInfo();

        //获取省市区信息
        void getBrAreaInfo();


    }

    interface View extends BaseView {

        void setStreetByDistrict(List<GetStreetByDistrict> getStreetByDistricts);

        void setTenMapTransform(TenMapTransform tenMapTransform);

        void setTenMapGeoCoder(TenMapGeoCoder tenMapGeoCoder);

        /**
         * showScu reports a saved profile, and UpdateServiceScopeScu reports saved service areas.
         */
        void showScu(String msg);

        void UpdateServiceScopeScu(String msg);

        void setGetAreaAndServiceAreaByAddress(GetAreaAndServiceAreaByAddress getAreaAndServiceAreaByAddress);

        void setBrPersonalInfoScu(GetBrPersonalInfo.ResultBean result);

        //获取省市区信息
        void setBrAreaInfo(GetBrAreaInfo areaInfo);


    }

}
