/*
 * Presenter for the waiting-order list. It sends EasyHttp requests with a bearer token from
 * SettingsUtil, parses the JSON replies and hands the results to the view. Loading the list takes
 * two steps: getLocksmithLimitType stores a limit type, and its completion then triggers
 * getOrderListNew. getOrderListNew pages in tens using skipCount and copies limitType onto every
 * returned order. Most requests show the swipe indicator while running and report failures with
 * showError.
 */
package quaralix.esaipay.com.app.ui.fragment.home.wait;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import quaralix.esaipay.com.app.bean.GetRefundReason;
import quaralix.esaipay.com.app.bean.IsPersonInfoCompleted;
import quaralix.esaipay.com.app.bean.OrderListNew;
import quaralix.esaipay.com.app.bean.Refund;
import quaralix.esaipay.com.app.bean.RefundReason;
import quaralix.esaipay.com.app.bean.UpdateLocksmithLatLng;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

/*
  未接单列表Presenter
 */
public class WaitingOrderListPresenter implements WaitingOrderListContract.Presenter {

    private WaitingOrderListContract.View mView;
    private Context mContext;
    /**
     * Page counter since the last refresh, sent times ten as SkipCount. A refresh sends 0, and the
     * third load-more after it sends 30.
     */
    private int skipCount =0;
    /**
     * Set from the limit-type reply and copied onto each listed order. It stays 0 until a reply
     * arrives and keeps its last value between loads.
     */
    private int limitType;

    public WaitingOrderListPresenter(WaitingOrderListContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }



    /**
     * A refresh resets paging to the first page. A load-more moves to the next page before the
     * request is built.
     */
    public void getOrderListNew(int type, boolean refresh, int salescStatus,String scheduleTag) {

        if (refresh) {
            skipCount = 0;
        } else {
            skipCount++;
        }

        // Captures the page this call asked for, so the error path undoes only its own increment.
        final int requestedSkip = skipCount;
        HashMap stringMap = new HashMap();
        stringMap.put("orderLabel", String.valueOf(type));
        stringMap.put("SkipCount", String.valueOf(skipCount * 10));
        // The page size of 10 must match the size < 10 checks below, which decide when paging
        // stops.
        stringMap.put("MaxResultCount", String.valueOf(10));
        stringMap.put("ScheduleTag", scheduleTag);
        stringMap.put("Ordertype", String.valueOf(salescStatus));


        EasyHttp.post("api/Order/OrderListNew")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .upJson(GsonUtils.toJson(stringMap))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        // Hides whichever indicator this kind of load uses: the swipe indicator
                        // for a refresh, the plain loading indicator for a load-more.
                        if (refresh) {
                            mView.hideSwipLoading();
                        } else {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (refresh) {
                            mView.showError(e.getMessage());
                        } else {
                            // If skipCount went from 2 to 3 for this call and the call failed, it
                            // drops back to 2, so the next load-more asks for SkipCount 30 again.
                            // A refresh made in between resets skipCount to 0, and then the value
                            // is left alone.
                            if (skipCount == requestedSkip) skipCount--;
                            mView.ErrorLoading();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        OrderListNew totalLockMainBean = JsonUtils.fromJson(s, OrderListNew.class);
                        // An unparseable reply changes nothing on screen, apart from onCompleted
                        // hiding the indicator.
                        if (totalLockMainBean == null) return;
                        // Code 0 means success. Code 1 means the locksmith has hit the order
                        // limit, and any other code just ends paging.
                        if (totalLockMainBean.getCode() == 0) {
                            // A total of 0 means there are no orders at all, so the empty branch
                            // below is used.
                            if (totalLockMainBean.getTotal() != 0) {
                                if (refresh) {
                                    for (int i = 0; i < totalLockMainBean.getData().size(); i++) {
                                        totalLockMainBean.getData().get(i).setLimitType(limitType);
                                    }
                                    mView.setOrderListNew(totalLockMainBean.getData());
                                    // A short first page is also the last one. For example, 7
                                    // orders are shown and paging stops at once.
                                    if (totalLockMainBean.getData().size() < 10) {
                                        mView.loadNot();
                                    }
                                } else {
                                    // An empty extra page ends paging without touching the list. A
                                    // page of 10 leaves load-more open.
                                    if (totalLockMainBean.getData().size() <= 0) mView.loadNot();
                                    else {
                                        for (int i = 0; i < totalLockMainBean.getData().size(); i++) {
                                            totalLockMainBean.getData().get(i).setLimitType(limitType);
                                        }
                                        mView.setMoreOrderListNew(totalLockMainBean.getData());
                                        if (totalLockMainBean.getData().size() < 10) mView.loadNot();
                                    }
                                }
                            } else {
                                if (refresh) {
                                    // Shows the empty state for a refresh that found nothing.
                                    mView.showEmpty();
                                    mView.hideSwipLoading();
                                } else {
                                    mView.loadNot();
                                }
                            }
                        } else if (totalLockMainBean.getCode() == 1) {
                            mView.upperLimit();
                        } else {
                            mView.loadNot();
                        }
                    }
                });
    }





    // 查询锁匠工单限制规则
    @Override
    public void getLocksmithLimitType(int type, boolean refresh, int salescStatus, String ScheduleTag) {
        // Posts with no body. The reply body is parsed as a plain integer.
        EasyHttp.post("api/Personal/GetLocksmithLimitType")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        // onCompleted follows onSuccess, so the limitType just parsed is already
                        // set when the list request starts.
                        getOrderListNew(type, refresh, salescStatus, ScheduleTag);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        limitType = Integer.parseInt(s);
                    }
                });
    }



    @Override
    public void getRefundReason(String payOrderId) {
        // Sends the order id as the form parameter payOrderID. The parsed reason is passed to the
        // view without checks.
        EasyHttp.post("api/Order/GetAfterSaleRefund")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("payOrderID", payOrderId)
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
                    public void onSuccess(String s) {
                        GetRefundReason getRefundReason = JsonUtils.fromJson(s, GetRefundReason.class);
                        mView.setRefundReason(getRefundReason);
                    }
                });
    }


    @Override
    public void getRefund(String csId) {
        // Both outcomes go through setRefundScu. Code 1 gives a fixed confirmation text; any other
        // code gives the server's message.
        EasyHttp.post("api/Order/DoAgreeRefund")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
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
                    public void onSuccess(String s) {
                        Refund refund = JsonUtils.fromJson(s, Refund.class);
                        // The reply's own code decides the text; a transport failure goes to
                        // onError instead.
                        if (refund.getCode() == 1) {
                            mView.setRefundScu("您已经同意退款申请，订单已结束");
                        } else {
                            mView.setRefundScu(refund.getMsg());
                        }

                    }
                });
    }

    @Override
    public void getRefuseRefund(String payOrderId) {
        // The argument is sent as payOrderID.
        EasyHttp.post("api/Order/RefuseRefund")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("payOrderID", payOrderId)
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
                    public void onSuccess(String s) {
                        RefundReason refundReason = JsonUtils.fromJson(s, RefundReason.class);
                        // Only a nested result code of 1 reaches the view. Any other code just
                        // hides the indicator.
                        if (refundReason.getResult().getCode() == 1){
                            mView.setRefundScu(refundReason.getResult().getResult());
                        }

                    }
                });
    }

    @Override
    public void isPersonInfoCompleted() {
        // Runs without any loading indicator, and the parsed reply is handed to the view
        // unchecked.
        EasyHttp.post("api/Personal/IsPersonInfoCompleted")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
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
                    public void onSuccess(String s) {
                        IsPersonInfoCompleted isPersonInfoCompleted = JsonUtils.fromJson(s, IsPersonInfoCompleted.class);
                        mView.setIsPersonInfoComplete(isPersonInfoCompleted);
                    }
                });
    }


    @Override
    public void UpdateLocksmithLatLng(String Lat, String Lng) {
        // Sends the coordinates as the form parameters Lat and Lng, with no indicator shown.
        EasyHttp.post("api/Order/UpdateLocksmithLatLng")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("Lat",Lat)
                .params("Lng",Lng)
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
                    public void onSuccess(String s) {
                        UpdateLocksmithLatLng bean = JsonUtils.fromJson(s, UpdateLocksmithLatLng.class);
                        // Code -1 shows a fixed error text. Any other code stores the current time
                        // string through SettingsUtil.setGpsTime.
                        if (bean.getCode() == -1) {
                            mView.showError("更新定位失败");
                        } else {
                            SettingsUtil.setGpsTime(TimeUtils.getNowString());
                        }
                    }
                });
    }

    @Override
    public void WaitHandleRepairOrder() {
        // The only request here sent as GET. The parsed reply goes straight to the view's callback
        // of the same name.
        EasyHttp.get("api/Order/WaitHandleRepairOrder")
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
                    public void onSuccess(String s) {
                        WaitHandleRepairOrder bean = JsonUtils.fromJson(s, WaitHandleRepairOrder.class);

                        mView.WaitHandleRepairOrder(bean);

                    }
                });
    }


    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {

    }

}
