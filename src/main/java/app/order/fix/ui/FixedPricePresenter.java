/*
 * Drives the fixed-price order screen. Each public method starts one network request, either a
 * Retrofit observable from RetrofitManager or an EasyHttp call, and routes the result to a method
 * on the OrderFixView held in mView. The Retrofit chains run on the io scheduler and deliver on
 * the Android main thread. Several of them add doOnSubscribe/doFinally helpers that show and hide
 * a loading indicator. Every handler that touches mView first checks isAttach(), so replies that
 * arrive after the view detaches are dropped. The methods keep no fields of their own and can be
 * called in any order.
 */
package app.order.fix.ui;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.ApplySettlementImmediatelyBean;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.EnableExtensionPaysBean;
import quaralix.esaipay.com.app.bean.LatestServiceOrderStateData;
import quaralix.esaipay.com.app.bean.LocksmithOrderWaitTimeBean;
import quaralix.esaipay.com.app.bean.OrderCheckLimitBean;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.OrderReceivingByPayOrderID;
import quaralix.esaipay.com.app.bean.SettlementConditionBean;
import quaralix.esaipay.com.app.bean.SkuLimitBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.ICostApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 一口价订单专用Presenter
 */
public class FixedPricePresenter extends BaseMvpPresenter<OrderFixView> implements BasePresenter {
    /**
     * Hands the view to BaseMvpPresenter. The methods below reach it through mView.
     */
    public FixedPricePresenter(OrderFixView view) {
        super(view);
    }

    //进入到结算流程
    public void applySettlementImmediately2(String payOrderId, boolean isConfirm) {
        // The JSON body is built by hand. mapOf seeds payOrderId and confirmed is added as a
        // boolean, so GsonUtils produces an object like {"payOrderId":"P1","confirmed":true},
        // though key order is not guaranteed.
        HashMap map = app.util.OutlinedCalls.mapOf("payOrderId", payOrderId);
        map.put("confirmed", isConfirm);
        String json = com.blankj.utilcode.util.GsonUtils.toJson(map);
        // Sent as an application/json body with a UTF-8 charset, unlike the other Retrofit calls
        // here, which pass plain arguments.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        RetrofitManager.createService(IOrderApiService.class).applySettlementImmediately(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowProcessingConsumer(this))
                .doFinally(new HideLoadingAction3(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        // isConfirm goes back with both the error and the result, so the view
                        // knows which variant of the request answered.
                        mView.onErrorWithFlag(errorBean, isConfirm);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ApplySettlementImmediatelyBean result = (ApplySettlementImmediatelyBean) data;
                        if (isAttach()) {
                            mView.showSettlementApply(result, isConfirm);
                        }
                    }
                });
    }

    //获取延期符合条件的列表
    public void loadEnableExtensionPays(String orderNumber) {
        // ShowSwipeLoadingConsumer runs on subscribe and HideSwipeLoadingActionB runs in
        // doFinally. doFinally fires after success, error or disposal, so the spinner cannot be
        // left running by a failed call.
        RetrofitManager.createService(ICostApiService.class).getEnableExtensionPays(orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowSwipeLoadingConsumer(this))
                .doFinally(new HideSwipeLoadingActionB(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean e) {
                        if (!isAttach()) {
                            return;
                        }
                        // Errors go to an app-wide toast through OrderHelper rather than to the
                        // view, but still only while the view is attached.
                        OrderHelper.showToastApp(e.getError());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        EnableExtensionPaysBean enableExtensionPaysBean = (EnableExtensionPaysBean) data;
                        if (isAttach()) {
                            String defaultMessage = "系统异常，请稍后重试";
                            if (enableExtensionPaysBean != null) {
                                // The list is shown only when isSuccess() is true and the payload
                                // is non-null. Otherwise the server msg is toasted, and
                                // isTrimEmpty swaps in the default text when msg is null, empty or
                                // whitespace only, e.g. "  ".
                                if (enableExtensionPaysBean.isSuccess() && enableExtensionPaysBean.getPayload() != null) {
                                    mView.showExtensionPays(enableExtensionPaysBean);
                                } else {
                                    OrderHelper.showToastApp(StringUtils.isTrimEmpty(enableExtensionPaysBean.getMsg()) ? defaultMessage : enableExtensionPaysBean.getMsg());
                                }
                            } else {
                                // A null response body gets the same default text.
                                OrderHelper.showToastApp("系统异常，请稍后重试");
                            }
                        }
                    }
                });
    }

    //获取自动提现渠道
    public void loadAutoWithdrawChannel(String orderNumber) {
        // orderNumber is not sent, because the channel query takes no arguments. The number is
        // only passed to showWithdrawChannel together with the payload. No loading indicator is
        // tied to this call.
        RetrofitManager.createService(IAccountApiService.class).getAutoWithdrawChannel()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean e) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showErrorToast(e.getError());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        AutoWithdrawChannel autoWithdrawChannel = (AutoWithdrawChannel) data;
                        if (isAttach()) {
                            mView.showWithdrawChannel(autoWithdrawChannel.getPayload(), orderNumber);
                        }
                    }
                });
    }


    //加载开锁匠类型
    public void loadLocksmithLimitType() {
        // Uses EasyHttp rather than Retrofit. The Authorization header is added through
        // OutlinedCalls.addTokenHeader, starting from a builder seeded with "Bearer ".
        PostRequest request = EasyHttp.post("api/Personal/GetLocksmithLimitType");
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization")).execute(new CallBack<String>() {
            @Override
            public void onStart() {
                if (!isAttach()) {
                    return;
                }
                // The swipe loading shown here is hidden in onCompleted. Both steps are skipped
                // while the view is detached.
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
                mView.showError(ToastUtils.getErrorMessage(e));
            }

            @Override
            public void onSuccess(String s) {

                if (isAttach()) {
                    // The body must be a plain integer string such as "2", which reaches
                    // showStatus as 2. Any other text, for example "2.0" or a JSON object, makes
                    // parseInt throw NumberFormatException inside this callback.
                    int result = Integer.parseInt(s);
                    mView.showStatus(result);
                }
            }
        });
    }

    //加载开锁订单等待时间
    public void loadLocksmithOrderWaitTime() {
        // ShowLoadingConsumer shows loading on subscribe. HideLoadingAction2 hides it in
        // doFinally, which runs after either outcome.
        RetrofitManager.createService(IOrderApiService.class).getLocksmithOrderWaitTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingConsumer(this))
                .doFinally(new HideLoadingAction2(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(errorBean.getError());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        LocksmithOrderWaitTimeBean waitTimeBean = (LocksmithOrderWaitTimeBean) data;
                        if (isAttach()) {
                            mView.showLocksmithWaitTime(waitTimeBean);
                        }
                    }
                });
    }

    //加载我的账户
    public void loadMyAccount() {
        // Unlike the other Retrofit calls, the attach check and the swipe loading happen up front
        // on the calling thread. If the view is detached, no request is made at all.
        if (!isAttach()) {
            return;
        }
        mView.showSwipLoading();
        RetrofitManager.createService(IOrderApiService.class).getMyAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        // This method has no doFinally, so each handler hides the swipe loading
                        // itself.
                        mView.hideSwipLoading();
                        mView.showError(errorBean.getError());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        MyAccountBean myAccountBean = (MyAccountBean) data;
                        if (isAttach()) {
                            mView.hideSwipLoading();
                            // The spinner has already stopped before these checks. An empty bean
                            // shows nothing, code "0" shows the payload, and any other code shows
                            // the fixed default error text.
                            if (!ObjectUtils.isEmpty(myAccountBean)) {
                                if (myAccountBean.getCode().equals("0")) {
                                    mView.showAccountPayload(myAccountBean.getPayload());
                                } else {
                                    mView.showError("系统异常，请稍后重试");
                                }
                            }
                        }

                    }
                });

    }

    //加载订单详情
    public void loadOrderDetailByPayOrderId(String orderNumber, String latitude, String longitude) {
        // Only hides the swipe loading in doFinally. Nothing in this method shows it. latitude and
        // longitude are passed as strings, unchanged.
        RetrofitManager.createService(IOrderApiService.class).getOrderDetailByPayOrderId(orderNumber, latitude, longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(new HideSwipeLoadingAction(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(errorBean.getError());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        OrderDetailBean orderDetail = (OrderDetailBean) data;
                        if (isAttach()) {
                            mView.showOrderDetail(orderDetail);
                        }
                    }
                });
    }

    //检查接单限制
    public void checkOrderLimit(String oderNumber, String flag) {
        // Loading shown by LoadingShowConsumer is cleared by HideLoadingAction4 in doFinally.
        RetrofitManager.createService(IOrderApiService.class)
                .getOrderLimit(oderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingShowConsumer(this))
                .doFinally(new HideLoadingAction4(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        // Both outcomes report through onErrorMessage, with flag passed through
                        // unchanged. A failure passes the error bean.
                        mView.onErrorMessage(errorBean, flag);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        OrderCheckLimitBean orderLimitCheck = (OrderCheckLimitBean) data;
                        if (isAttach()) {
                            // A success passes null instead of a bean, so null marks a successful
                            // response. The parsed OrderCheckLimitBean does not reach the view.
                            mView.onErrorMessage(null, flag);
                        }
                    }
                });
    }

    //接单
    public void receiveOrder(String orderNumber, String province, String city, String flag) {
        // province and city are sent along with the order number. flag is not sent and only comes
        // back through onOrderReceiving.
        RetrofitManager.createService(IOrderApiService.class).getReceivingOrder(orderNumber, province, city)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowOrderingLoadingConsumer(this))
                .doFinally(new HideLoadingAction(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        // A failure hands the whole error bean to the view instead of just its
                        // text.
                        mView.showErrorBean(errorBean);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        OrderReceivingByPayOrderID orderReceivingBean = (OrderReceivingByPayOrderID) data;
                        if (isAttach()) {
                            mView.onOrderReceiving(orderReceivingBean, flag);
                        }
                    }
                });

    }

    public void loadWaitHandleTraderPenalties(String traderId) {
        // The request itself takes no arguments. traderId goes to SwipLoadingConsumer on subscribe
        // and back to showTraderPenalties on success.
        RetrofitManager.createService(IOrderApiService.class).getWaitHandleTraderPenalties()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new SwipLoadingConsumer(this,traderId))
                .doFinally(new HideSwipLoadingAction(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(errorBean.getError());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        WaitHandleTraderPenaltiesBean dataBean = (WaitHandleTraderPenaltiesBean) data;
                        String defaultMsg="系统异常，请稍后重试";
                        if (isAttach()){
                            if (dataBean != null) {
                                // Uses the same fallback pattern as loadEnableExtensionPays, but
                                // with isEmpty instead of isTrimEmpty. A whitespace-only msg like
                                // " " is therefore shown as it is rather than replaced with the
                                // default text.
                                if (dataBean.isSuccess()) {
                                    mView.showTraderPenalties(dataBean,traderId);
                                } else {
                                    mView.showError(StringUtils.isEmpty(dataBean.getMsg())? defaultMsg:dataBean.getMsg());
                                }
                            } else {
                                mView.showError("系统异常，请稍后重试");
                            }
                        }

                    }
                });
    }



    //加载技能限制
    public void loadSkuLimit(String orderNumber) {
        // No loading indicator is attached to this request.
        RetrofitManager.createService(IOrderApiService.class).getSkuLimit(orderNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        // super.onError runs before the attach check, so the base handling happens
                        // even when the view is detached.
                        super.onError(errorBean);
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(errorBean.getError());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        SkuLimitBean skuLimitBean = (SkuLimitBean) data;
                        if (isAttach()) {
                            // A response with isSuccess() false gets the fixed default text rather
                            // than any message from the server.
                            if (skuLimitBean.isSuccess()) {
                                mView.showSkuLimit(skuLimitBean);
                            } else {
                                mView.showError("系统异常，请稍后重试");
                            }
                        }
                    }
                });
    }

    //结算条件检查
    public void loadSettlementCondition() {
        // Loading is bracketed by ShowLoadingConsumerB and HideLoadingActionB.
        RetrofitManager.createService(IOrderApiService.class).getSettlementCondition()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingConsumerB(this))
                .doFinally(new HideLoadingActionB(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        // Errors go to onFailure as the whole bean rather than as its text.
                        mView.onFailure(errorBean);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        SettlementConditionBean settlementConditionBean = (SettlementConditionBean) data;
                        if (isAttach()) {
                            mView.showSettlementCondition(settlementConditionBean);
                        }
                    }
                });
    }

    //最新服务订单状态
    public void loadLatestServiceOrderState(String orderNumber) {
        // Queries by legacyOrderId as a GET parameter. The start, completion and error callbacks
        // below are empty, so a failed request gives no feedback.
        GetRequest request = EasyHttp.get("transaction/order/measureDataService/queryLatestServiceOrderState")
                .params("legacyOrderId", orderNumber);
        request.execute(new CallBack<String>() {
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
            public void onSuccess(String s) {
                if (!isAttach()) {
                    return;
                }
                LatestServiceOrderStateData serviceOrderStateData = JsonUtils.fromJson(s, LatestServiceOrderStateData.class);
                // Only a non-empty bean whose code equals "0" reaches the view. StringUtils.equals
                // accepts null, so a missing code just skips the update.
                if (!ObjectUtils.isEmpty(serviceOrderStateData)) {
                    if (StringUtils.equals("0", serviceOrderStateData.getCode())) {
                        mView.showLatestServiceState(serviceOrderStateData);
                    }
                }

            }
        });

    }

}
