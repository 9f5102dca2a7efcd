/*
 * Drives the home order list and the actions started from it. getLocksmithLimitType fetches and
 * stores a limit type, then from its completion callback calls getOrderListNew. That method posts
 * a JSON paging query, stamps each order with the limit type and gives the view either a first
 * page or an appended page. skipCount and limitType are the state the two share. Each other method
 * sends one authorized request and forwards the parsed result, or an error message, to the view.
 * The exceptions are the two account checks, which send no token.
 */
package quaralix.esaipay.com.app.ui.fragment.home;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.GetRefundReason;
import quaralix.esaipay.com.app.bean.IsPersonInfoCompleted;
import quaralix.esaipay.com.app.bean.OrderListNew;
import quaralix.esaipay.com.app.bean.Refund;
import quaralix.esaipay.com.app.bean.RefundReason;
import quaralix.esaipay.com.app.bean.UpdateLocksmithLatLng;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;
import quaralix.esaipay.com.app.util.ApiExceptionUtils;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class CommonPresenter implements CommonContract.Presenter {

    /**
     * Advanced by 1 per page and sent times ten as SkipCount while MaxResultCount stays 10. A
     * refresh sends 0, the first load-more sends 10, and the second sends 20.
     */
    private int skipCount = 0;
    private CommonContract.View mView;
    private Context mContext;
    /**
     * Last limit type parsed from the server. It stays 0 until a request succeeds and is copied
     * onto every order of each page.
     */
    private int limitType;
    public CommonPresenter(CommonContract.View mView, Context context) {
        this.mView = mView;
        this.mContext = context;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    /**
     * Unlike the other requests, the query goes out as a JSON body built from a map, not as form
     * parameters.
     */
    public void getOrderListNew(boolean isRefres,int orderType, String scheduleTag) {
        // The page counter moves before the map is filled, so SkipCount already points at the page
        // being requested.
        if (isRefres){
            skipCount = 0;
        }else {
            skipCount++;
        }
        Map<String,String> map = new HashMap<>();
        map.put("SkipCount", String.valueOf(skipCount * 10));
        map.put("MaxResultCount", String.valueOf(10));
        map.put("ScheduleTag",scheduleTag);
        map.put("Ordertype",String.valueOf(orderType));
        PostRequest postRequest = EasyHttp.post("api/Order/OrderListNew");
        postRequest.headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .upJson(GsonUtils.toJson(map))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {


                    }

                    @Override
                    public void onCompleted() {
                        // No loading is shown in onStart, but completion still hides the indicator
                        // that matches the mode.
                        if (isRefres) {
                            mView.hideSwipLoading();
                        } else {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed load-more undoes the increment, so a retry asks for the same
                        // offset instead of skipping 10 orders.
                        if (isRefres) {
                            mView.showError(e.getMessage());
                        } else {
                            skipCount--;
                            mView.ErrorLoading();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        OrderListNew orderListNew = JsonUtils.fromJson(data, OrderListNew.class);
                        // An unparseable body returns without any view call, apart from
                        // onCompleted hiding the indicator.
                        if (orderListNew == null){
                            return;
                        }
                        // Code 0 carries orders, code 1 means the upper limit was reached, and any
                        // other code just ends paging.
                        if (orderListNew.getCode() == 0) {
                            if (orderListNew.getTotal() != 0){
                                // A refresh replaces the list, even when the page holds no items.
                                if (isRefres) {

                                    for (int i = 0; i < orderListNew.getData().size(); i++) {
                                        orderListNew.getData().get(i).setLimitType(limitType);
                                    }
                                    mView.setOrderListNew(orderListNew.getData());

                                    // Pages hold 10 orders, so a short page is the last one. Seven
                                    // orders are shown and then loadNot ends paging. With exactly
                                    // 10, the next load-more returns an empty page and ends paging
                                    // instead.
                                    if (orderListNew.getData().size() < 10){
                                        mView.loadNot();
                                    }
                                } else {
                                    if (orderListNew.getData().size() <= 0) {
                                        mView.loadNot();
                                    } else {

                                        for (int i = 0; i < orderListNew.getData().size(); i++) {
                                            orderListNew.getData().get(i).setLimitType(limitType);
                                        }

                                        mView.setMoreOrderListNew(orderListNew.getData());
                                        if (orderListNew.getData().size() < 10){
                                            mView.loadNot();
                                        }
                                    }
                                }
                            }else {
                                // A total of 0 on refresh shows the empty state, while on
                                // load-more it only ends paging.
                                if (isRefres) {
                                    mView.showEmpty();
                                    mView.hideSwipLoading();
                                } else {
                                    mView.loadNot();
                                }
                            }

                        } else if (orderListNew.getCode() == 1) {
                            mView.upperLimit();
                        } else {
                            mView.loadNot();
                        }
                    }
                });
    }

    @Override
    public void getLocksmithLimitType(boolean isRefres,int orderType, String ScheduleTag) {
        // Performs the same limit-type lookup as the search presenter; the paging arguments are
        // passed through untouched to getOrderListNew.
        PostRequest postRequest = EasyHttp.post("api/Personal/GetLocksmithLimitType");
        postRequest.headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        // the order list is loaded once the limit type request has finished
                        getOrderListNew(isRefres,orderType,ScheduleTag);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The body is expected to be a bare integer, so "1" stores 1; any other
                        // text makes parseInt throw NumberFormatException.
                        limitType = Integer.parseInt(data);

                    }
                });
    }

    @Override
    public void getRefundReason(String payOrderID) {
        // Shows swipe loading for the request and passes the parsed reason straight to the view
        // without checking it.
        PostRequest postRequest = EasyHttp.post("api/Order/GetAfterSaleRefund");
        postRequest.headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("payOrderID", payOrderID)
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
                    public void onSuccess(String data) {
                        GetRefundReason getRefundReason = JsonUtils.fromJson(data, GetRefundReason.class);
                        mView.setRefundReason(getRefundReason);
                    }
                });
    }

    @Override
    public void getRefund(String csId) {
        // A result code of 1 gives a fixed confirmation text. Any other code forwards the server's
        // own message, so both outcomes reach setRefundScu.
        PostRequest postRequest = EasyHttp.post("api/Order/DoAgreeRefund");
        postRequest.headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("csId", csId)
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
                    public void onSuccess(String data) {
                        Refund refund = JsonUtils.fromJson(data, Refund.class);
                        if (refund.getCode() == 1) {
                            mView.setRefundScu("您已经同意退款申请，订单已结束");
                        } else {
                            mView.setRefundScu(refund.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getRefuseRefund(String payOrderID) {
        // The status sits one level down, in getResult(). Only code 1 reports back, and any other
        // code leaves the view unchanged apart from hiding the loading.
        PostRequest postRequest = EasyHttp.post("api/Order/RefuseRefund");
        postRequest.headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("payOrderID", payOrderID)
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
                    public void onSuccess(String data) {
                        RefundReason refundReason = JsonUtils.fromJson(data, RefundReason.class);
                        if (refundReason.getResult().getCode() == 1) {
                            mView.setRefundScu(refundReason.getResult().getResult());
                        }
                    }
                });
    }

    @Override
    public void isPersonInfoCompleted() {
        // Runs silently, with no loading indicator; only failures are shown.
        PostRequest postRequest = EasyHttp.post("api/Personal/IsPersonInfoCompleted");
        postRequest.headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        IsPersonInfoCompleted isPersonInfoCompleted = JsonUtils.fromJson(data, IsPersonInfoCompleted.class);
                        mView.setIsPersonInfoComplete(isPersonInfoCompleted);
                    }
                });
    }

    @Override
    public void UpdateLocksmithLatLng(String Lat, String Lng) {
        // Code -1 shows a failure message. Any other code records the current time through
        // SettingsUtil.setGpsTime, so the stored time marks the last accepted location update.
        PostRequest postRequest = EasyHttp.post("api/Order/UpdateLocksmithLatLng");
        postRequest.headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("Lat", Lat)
                .params("Lng", Lng)
                .execute(new CallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        UpdateLocksmithLatLng updateLocksmithLatLng = JsonUtils.fromJson(data, UpdateLocksmithLatLng.class);
                        if (updateLocksmithLatLng.getCode() == -1) {
                            mView.showError("更新定位失败");
                        } else {
                            SettingsUtil.setGpsTime(TimeUtils.getNowString());
                        }
                    }
                });
    }

    @Override
    public void WaitHandleRepairOrder() {
        // Unlike the list requests this is a GET, and the parsed result goes to the view without
        // checks.
        GetRequest getRequest = EasyHttp.get("api/Order/WaitHandleRepairOrder");
        getRequest.headers("Authorization", "Bearer " + SettingsUtil.getToken())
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
                    public void onSuccess(String data) {
                        WaitHandleRepairOrder waitHandleRepairOrder = JsonUtils.fromJson(data, WaitHandleRepairOrder.class);
                        mView.WaitHandleRepairOrder(waitHandleRepairOrder);
                    }
                });
    }

    @Override
    public void requiredSetAutoAccount() {
        // Sends no Authorization header and shows no loading. Errors are dropped, so the view
        // hears only about a non-null parsed result.
        EasyHttp.get("qualifiedWorker/workerAccount/requiredSetAutoAccount")
                .execute(new CallBack<String>() {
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
                    public void onSuccess(String data) {
                        BaseBooleanData baseBooleanData = JsonUtils.fromJson(data, BaseBooleanData.class);
                        if (baseBooleanData != null){
                            mView.requiredSetAutoAccountSuccess(baseBooleanData);
                        }
                    }
                });
    }

    @Override
    public void checkRealNameAndAgreement() {
        // An error response can still succeed: if ApiExceptionUtils extracts a BaseStringData from
        // it, that data goes to the success callback. The generic message shows only when nothing
        // can be extracted or the success body parses empty.
        EasyHttp.get("qualifiedWorker/workerAccount/realNameAndAgreementCheck")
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
                        BaseStringData baseStringData = ApiExceptionUtils.returnBaseStringData(e);
                        if (baseStringData != null){
                            mView.checkRealNameAndAgreementSuccess(baseStringData);
                        }else {
                            mView.showError("系统异常，请稍后重试");
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        BaseStringData baseStringData = JsonUtils.fromJson(data, BaseStringData.class);
                        if (!ObjectUtils.isEmpty(baseStringData)){
                            mView.checkRealNameAndAgreementSuccess(baseStringData);
                        }else {
                            mView.showError("系统异常，请稍后重试");
                        }
                    }
                });
    }

}
