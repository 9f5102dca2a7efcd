/*
 * Implements ServiceAreaContract.Presenter with EasyHttp POSTs, each carrying a bearer token read
 * from SettingsUtil at call time; each parses the JSON reply and passes the result or an error to
 * the view. Most calls show the loading indicator on start and hide it on completion, but
 * getTenMapTransform leaves every callback except success empty. getTenMapGeoCoder chains into
 * getAreaAndServiceAreaByAddress with only province and city filled, so one reverse geocode leads
 * to two requests and two view callbacks. Profile data goes up as a JSON object built from a map,
 * and service areas as a filtered JSON list.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quaralix.esaipay.com.app.bean.GetAreaAndServiceAreaByAddress;
import quaralix.esaipay.com.app.bean.GetBrAreaInfo;
import quaralix.esaipay.com.app.bean.GetBrPersonalInfo;
import quaralix.esaipay.com.app.bean.GetStreetByDistrict;
import quaralix.esaipay.com.app.bean.TenMapGeoCoder;
import quaralix.esaipay.com.app.bean.UpdatePersonalInfo;
import quaralix.esaipay.com.app.bean.appeal.TenMapTransform;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class ServiceAreaPresenter implements ServiceAreaContract.Presenter {

    private ServiceAreaContract.View mView;
    private Context mContext;

    public ServiceAreaPresenter(ServiceAreaContract.View view, Context context) {
        this.mView = view;
        mContext = context;
    }

    @Override
    public void getBrAreaInfo() {
        // The token is read on each call, so a token saved after this presenter was built is still
        // used.
        EasyHttp.post("api/Personal/GetBrAreaInfo")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String string) {
                        // No status field is checked here. The whole parsed object goes to
                        // setBrAreaInfo, and the view decides what counts as success.
                        GetBrAreaInfo getBrAreaInfo = JsonUtils.fromJson(string, GetBrAreaInfo.class);
                        mView.setBrAreaInfo(getBrAreaInfo);
                    }
                });

    }

    @Override
    public void getStreetByDistrict(String city, String distict) {
        EasyHttp.post("api/Personal/GetStreetByDistrict")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("city", city)
                .params("district", distict)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String string) {
                        // The reply is a bare JSON array, so it is parsed through a TypeToken for
                        // List<GetStreetByDistrict> instead of a wrapper bean class.
                        List<GetStreetByDistrict> getStreetByDistricts = JsonUtils.gson.fromJson(string, new com.google.gson.reflect.TypeToken<List<GetStreetByDistrict>>() {}.getType());
                        mView.setStreetByDistrict(getStreetByDistricts);
                    }
                });
    }

    @Override
    public void getTenMapTransform(String address) {
        EasyHttp.post("api/Personal/TenMapTransform")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("address", address)
                .execute(new CallBack<String>() {
                    // With the start, completion and error callbacks empty, a failed or slow
                    // request shows no indicator and leaves the view unchanged.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String string) {
                        TenMapTransform tenMapTransform = JsonUtils.fromJson(string, TenMapTransform.class);
                        // Only status 0 reaches the view; any other status is dropped without a
                        // message.
                        if (tenMapTransform.getStatus() == 0)
                            mView.setTenMapTransform(tenMapTransform);

                    }
                });
    }

    @Override
    public void getTenMapGeoCoder(String lng, String lat) {
        EasyHttp.post("api/Personal/TenMapGeoCoder")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("lng", lng)
                .params("lat", lat)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On error the indicator is hidden here too, and no message is shown to
                        // the user.
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onSuccess(String string) {
                        TenMapGeoCoder tenMapGeoCoder = JsonUtils.fromJson(string, TenMapGeoCoder.class);
                        // An empty result shows the message asking the user to choose an address
                        // by hand, and no area lookup is made.
                        if (!ObjectUtils.isEmpty(tenMapGeoCoder.getResult()))
                        {
                            // The province and city from the nested address_component start a
                            // second request with lat, lng and address as empty strings. That
                            // request runs after this call returns, so its area result reaches the
                            // view through setGetAreaAndServiceAreaByAddress after
                            // setTenMapGeoCoder below.
                            getAreaAndServiceAreaByAddress("","","",tenMapGeoCoder.getResult().getResult().getAddress_component().getProvince(),tenMapGeoCoder.getResult().getResult().getAddress_component().getCity());
                            mView.setTenMapGeoCoder(tenMapGeoCoder);
                        }
                        else
                            {
                                mView.showError("未获取到相应地理位置，请手动选择居住地址");
                            }

                    }
                });
    }

    @Override
    public void UpdatePersonalInfo(String LocksmithProvince, String LocksmithCity, String LocksmithDistrict, String LocksmithTown, String InviteePhoneNumber, String InviteePhoneNumberAgain, String InvitePromoteCode, String StartingAddress, String StartingSmithWrite) {
        // Six keys go into the map: four Locksmith area fields and the two Starting fields. It is
        // sent as a JSON body through upJson rather than as form params, so key order does not
        // matter.
        Map<String, String> map = new HashMap<>();
        map.put("LocksmithProvince", LocksmithProvince);
        map.put("LocksmithCity", LocksmithCity);
        map.put("LocksmithDistrict", LocksmithDistrict);
        map.put("LocksmithTown", LocksmithTown);
        map.put("StartingAddress", StartingAddress);
        map.put("StartingSmithWrite", StartingSmithWrite);
        EasyHttp.post("api/Personal/UpdatePersonalInfo")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .upJson(GsonUtils.toJson(map))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String string) {
                        UpdatePersonalInfo updatePersonalInfo = JsonUtils.fromJson(string, UpdatePersonalInfo.class);
                        // Code 0 shows "设置成功". Otherwise the server's msg is shown, or "设置失败" when
                        // msg is null or empty.
                        if (updatePersonalInfo.getResult().getCode() == 0)
                            mView.showScu("设置成功");
                        else {
                            String s = updatePersonalInfo.getResult().getMsg();
                            if (TextUtils.isEmpty(s))
                                s = "设置失败";
                            mView.showError(s);
                        }
                    }
                });
    }

    @Override
    public void getUpdateServiceScope(List<GetAreaAndServiceAreaByAddress.ResultBean.DataBean> large) {

        List<GetAreaAndServiceAreaByAddress.ResultBean.DataBean> getAreaAndServiceAreaByAddressList = new ArrayList<>();
        // Keeps an entry only if isInService is true and its district is not "全市". Example: [A in
        // service, B not in service, "全市" in service] sends only [A]. A null district is not equal
        // to "全市", so an in-service entry with no district is kept, and an empty input still posts
        // "[]".
        for (int i = 0; i < large.size(); i++
        ) {
            if (large.get(i).isInService() && !StringUtils.equals("全市", large.get(i).getDistrict()))
                getAreaAndServiceAreaByAddressList.add(large.get(i));
        }
        EasyHttp.post("api/Personal/SaveServiceArea")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .upJson(GsonUtils.toJson(getAreaAndServiceAreaByAddressList))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String string) {
                        // The raw body must equal the literal "true". Any other body, including
                        // "True" or a JSON object, is treated as a failure.
                        if (StringUtils.equals(string, "true"))
                            mView.UpdateServiceScopeScu("更新成功");
                        else
                            mView.showError("更新失败");
                    }
                });
    }

    @Override
    public void getAreaAndServiceAreaByAddress(String lat, String lng, String address, String province, String city) {
        // All five values go as form params. getTenMapGeoCoder calls this with lat, lng and
        // address empty, relying on province and city alone.
        EasyHttp.post("api/Personal/GetAreaAndServiceAreaByAddress")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("lat", lat)
                .params("lng", lng)
                .params("address", address)
                .params("province", province)
                .params("city", city)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // As in getTenMapGeoCoder, an error only hides the indicator and shows no
                        // message.
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onSuccess(String string) {
                        GetAreaAndServiceAreaByAddress getAreaAndServiceAreaByAddress = JsonUtils.fromJson(string, GetAreaAndServiceAreaByAddress.class);
                        // Code 0 passes the whole object to the view. Any other code shows the
                        // server's msg.
                        if (getAreaAndServiceAreaByAddress.getResult().getCode() == 0)
                            mView.setGetAreaAndServiceAreaByAddress(getAreaAndServiceAreaByAddress);
                        else
                            mView.showError(getAreaAndServiceAreaByAddress.getResult().getMsg());
                    }
                });
    }

    //获取服务区域详细信息
    @Override
    public void getBrPersonalInfo() {
        EasyHttp.post("api/Personal/GetBrPersonalInfo")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String string) {
                        GetBrPersonalInfo getBrPersonalInfo = JsonUtils.fromJson(string, GetBrPersonalInfo.class);
                        // When isSuccess is false, the fixed message "获取数据失败" is shown instead of
                        // any server text.
                        if (getBrPersonalInfo.isSuccess())
                            mView.setBrPersonalInfoScu(getBrPersonalInfo.getResult());
                        else
                            mView.showError("获取数据失败");
                    }
                });
    }

    /**
     * No request handles are kept, so subscribe and unsubscribe have nothing to start or cancel.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
