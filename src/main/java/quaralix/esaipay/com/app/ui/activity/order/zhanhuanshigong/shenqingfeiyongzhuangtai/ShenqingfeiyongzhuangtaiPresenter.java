/*
 * Implements the return-fee status presenter on top of BaseMvpPresenter, which supplies mView and
 * isAttach(). Requests use one of two transports. The first is EasyHttp string callbacks, parsed
 * with JsonUtils. The second is RxJava observables from IOrderApiService built by RetrofitManager,
 * subscribed on the io scheduler and observed on the Android main thread. Every view call is
 * preceded by an isAttach() check, so a response that arrives after the view has gone is dropped.
 * The fee-detail, cancel and wait-check calls show the swipe loading indicator on start and hide
 * it on completion.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.GetRunningFeeDetail;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;
import quaralix.esaipay.com.app.service.IOrderApiService;
import app.util.JsonUtils;
import app.util.RetrofitManager;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class ShenqingfeiyongzhuangtaiPresenter extends BaseMvpPresenter<ShenqingfeiyongzhuangtaiContract.View> implements ShenqingfeiyongzhuangtaiContract.Presenter {

    /**
     * Hands the view to BaseMvpPresenter, which keeps it as mView for the callbacks below.
     */
    public ShenqingfeiyongzhuangtaiPresenter(ShenqingfeiyongzhuangtaiContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getRunningFeeDetail(String PayOrderId) {
        EasyHttp.post("api/ApplyExtension/GetRunningFeeDetail")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("payOrderID", PayOrderId)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        // The request may outlive the screen, so each callback checks isAttach()
                        // before it touches mView.
                        if (!isAttach()) {
                            return;
                        }
                        // Paired with hideSwipLoading in onCompleted, so the indicator covers
                        // exactly the time the request runs.
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        if (!isAttach()) {
                            return;
                        }
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) {
                            return;
                        }
                        String msg = e.getMessage();
                        mView.showError(msg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (!isAttach()) {
                            return;
                        }
                        GetRunningFeeDetail getRunningFeeDetail = JsonUtils.fromJson(s, GetRunningFeeDetail.class);
                        mView.setRunningFeeDetail(getRunningFeeDetail);
                    }
                });
    }

    @Override
    public void cancelRunningFee(String RunningId) {
        // The "id" parameter is the return-fee record ID, not the pay order ID used by
        // getRunningFeeDetail.
        EasyHttp.post("api/ApplyExtension/CancelRunningFee")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("id", RunningId)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        if (!isAttach()) {
                            return;
                        }
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) {
                            return;
                        }
                        String msg = e.getMessage();
                        mView.showError(msg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (!isAttach()) {
                            return;
                        }
                        // A cancel response is parsed as RunningFeeWaitCheck and delivered through
                        // the same setRunningFeeWaitCheck callback as runningFeeWaitCheck. The
                        // view cannot tell which of the two actions produced it.
                        RunningFeeWaitCheck runningFeeWaitChecks = JsonUtils.fromJson(s, RunningFeeWaitCheck.class);
                        mView.setRunningFeeWaitCheck(runningFeeWaitChecks);
                    }

                });
    }

    @Override
    public void runningFeeWaitCheck(String RunningId) {
        EasyHttp.post("api/ApplyExtension/RunningFeeWaitCheck")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("id", RunningId)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        if (!isAttach()) {
                            return;
                        }
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) {
                            return;
                        }
                        String msg = e.getMessage();
                        mView.showError(msg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (!isAttach()) {
                            return;
                        }
                        RunningFeeWaitCheck runningFeeWaitChecks = JsonUtils.fromJson(s, RunningFeeWaitCheck.class);
                        mView.setRunningFeeWaitCheck(runningFeeWaitChecks);
                    }

                });
    }

    @Override
    public void getTradeOrderMerchantPhone(String PayOrderId) {
        // Uses GET under a separate "transaction/" path. The only thing sent is the payOrderId
        // parameter, with no Authorization header.
        EasyHttp.get("transaction/order/tradeOrderMerchantPhoneService/queryTradeOrderMerchantPhone")
                .params("payOrderId",PayOrderId)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored. The user sees no message and the view is never called.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (!isAttach()) {
                            return;
                        }
                        TradeOrderMerchantPhoneData tradeOrderMerchantPhoneData =
                                JsonUtils.fromJson(data,TradeOrderMerchantPhoneData.class);
                        // The view is called only when the bean, its payload and a non-blank
                        // contact phone are all present. StringUtils.isTrimEmpty treats null, ""
                        // and whitespace-only text as empty, so a phone of "  " leaves the view
                        // untouched.
                        if (null != tradeOrderMerchantPhoneData&&
                                null!=tradeOrderMerchantPhoneData.getPayload()&&
                                !StringUtils.isTrimEmpty(tradeOrderMerchantPhoneData.getPayload().getOrderContactsPhone())) {
                            mView.getTradeOrderMerchantPhone(tradeOrderMerchantPhoneData);
                        }

                    }
                });
    }

    @Override
    public void getPickUpGoodsResult(String data, Boolean isFinished) {
        // The RxJava chain runs the request on the io scheduler and delivers BaseObserver
        // callbacks on the main thread, so mView is updated on the UI thread.
        RetrofitManager.INSTANCE.create(IOrderApiService.class)
                .getPickUpGoodsResult(data, isFinished)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderExpressPickBean>() {
                    @Override
                    public void onSuccess(OrderExpressPickBean orderExpressPickBean) {
                        if (!isAttach()) {
                            return;
                        }
                        // This call shows no loading indicator. The view receives the bean
                        // directly.
                        mView.onPickUpGoodsResult(orderExpressPickBean);
                    }

                    @Override
                    public void onError(BaseErrorBean baseErrorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        // The error text comes from BaseErrorBean.getError(), not from an
                        // exception message.
                        mView.showError(baseErrorBean.getError());
                    }

                    @Override
                    public void onComplete() {
                        // Only delegates to BaseObserver; nothing here touches the view on
                        // completion.
                        super.onComplete();
                    }
                });
    }

    @Override
    public void cancelWastedTrip(String data) {
        RetrofitManager.INSTANCE.create(IOrderApiService.class)
                .cancelWastedTrip(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.onCancelWastedTrip(baseBean);
                    }

                    @Override
                    public void onError(BaseErrorBean baseErrorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(baseErrorBean.getError());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void getOrderDetailByPayOrderID(String data) {
        // The pay order ID is sent under the key "Id".
        EasyHttp.post("api/Order/OrderDetailByPayOrderID")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("Id", data)
                .execute(new CallBack<String>() {

                    // No loading indicator is shown on start, but onCompleted still calls
                    // hideSwipLoading.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                        if (!isAttach()) {
                            return;
                        }
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) {
                            return;
                        }
                        // On failure the view gets onOrderDetail(null) instead of an error
                        // message, so onOrderDetail must accept null.
                        mView.onOrderDetail(null);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (!isAttach()) {
                            return;
                        }
                        OrderDetailByPayOrderID orderDetailByPayOrderID = JsonUtils.fromJson(s, OrderDetailByPayOrderID.class);
                        // ObjectUtils.isEmpty is true when parsing yields null. That case shows
                        // the "订单数据有误" message. Otherwise getData() is passed on as is, which may
                        // itself be null.
                        if (!ObjectUtils.isEmpty(orderDetailByPayOrderID)) {
                            mView.onOrderDetail(orderDetailByPayOrderID.getData());
                        } else {
                            mView.showError("订单数据有误");
                        }
                    }
                });
    }
}
