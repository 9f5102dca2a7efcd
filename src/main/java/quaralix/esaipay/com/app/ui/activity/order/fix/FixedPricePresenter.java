/*
 * Sends order, penalty and worker-account requests for a fixed-price order screen and reports each
 * result to the FixedPriceContract.View held by the base presenter. Two request paths are used.
 * Most methods call EasyHttp with a String callback and parse the body into a bean with JsonUtils,
 * or GsonUtils in one case. The express, quote, amount and merchant-contact methods instead call
 * the IOrderApiService Retrofit interface through RxJava with a BaseObserver. Each call sends one
 * request on its own, and no call depends on another. The only shared state is the view, which
 * most callbacks guard with isAttach() before use.
 */
package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AgreeCancel;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.bean.EnableExtensionPays;
import quaralix.esaipay.com.app.bean.GetCustomerServiceCancelDetail;
import quaralix.esaipay.com.app.bean.GetMyAccount;
import quaralix.esaipay.com.app.bean.GetSKULimit;
import quaralix.esaipay.com.app.bean.LatestServiceOrderStateData;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderExpressInfoBean;
import quaralix.esaipay.com.app.bean.OrderExpressMerchantPhoneBean;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;
import quaralix.esaipay.com.app.bean.OrderMineQuoteBean;
import quaralix.esaipay.com.app.bean.OrderReceivingByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderStateAndWindowsNumData;
import quaralix.esaipay.com.app.bean.OrderTotalAmountBean;
import quaralix.esaipay.com.app.bean.RecordingGradBehavior;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltys;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.util.ApiExceptionUtils;
import app.util.JsonUtils;
import app.util.RetrofitManager;
import quaralix.esaipay.com.app.util.SettingsUtil;

/**
 * Each contract method maps to one endpoint; responses are checked in varying ways, since some
 * beans carry a String code compared with "0" and others an int code compared with 0.
 */
public class FixedPricePresenter extends BaseMvpPresenter<FixedPriceContract.View> implements FixedPriceContract.Presenter {

    /**
     * The view is handed to BaseMvpPresenter, which keeps it as mView for every callback below.
     */
    public FixedPricePresenter(FixedPriceContract.View mView) {
        super(mView);
    }


    /**
     * Sends the order id under the key legacyOrderId, not payOrderId, and no Authorization header,
     * unlike the api/ endpoints further down.
     */
    @Override
    public void queryLatestServiceOrderState(String payOrderID) {
        // The path is relative, so EasyHttp resolves it against whatever base URL it was
        // configured with elsewhere.
        String url = "transaction/order/measureDataService/queryLatestServiceOrderState";
        EasyHttp.get(url)
                .params("legacyOrderId", payOrderID)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // The callback can arrive after the screen has gone, so the isAttach() check
                    // returns early and leaves mView untouched.
                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(e.getMessage());
                    }

                    // onSuccess receives the raw body string; validation happens here rather than
                    // in the HTTP layer, so a transport success can still end in showError.
                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        // ObjectUtils.isEmpty on a plain bean is true only for null, so this
                        // branch mainly catches a body JsonUtils could not turn into an object.
                        LatestServiceOrderStateData data = JsonUtils.fromJson(apiData, LatestServiceOrderStateData.class);
                        if (!ObjectUtils.isEmpty(data)) {
                            // The code is a String here, so StringUtils.equals("0", ...) is used;
                            // a null code fails the comparison and falls through to showError with
                            // the server message.
                            if (StringUtils.equals("0", data.getCode())) {
                                mView.queryLatestServiceOrderStateSuccess(data);
                            } else {
                                mView.showError(data.getMsg());
                            }
                        } else {
                            // A fixed message is used because there is no parsed object to read a
                            // server message from.
                            mView.showError("订单数据有误");
                        }
                    }
                });
    }

    /**
     * Same flow as queryLatestServiceOrderState: the order id goes out as legacyOrderId and a
     * String code of "0" selects the success callback.
     */
    @Override
    public void queryOrderStateAndWindowsNum(String payOrderID) {
        String url = "transaction/order/measureDataService/queryOrderStateAndWindowsNum";
        EasyHttp.get(url)
                .params("legacyOrderId", payOrderID)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        OrderStateAndWindowsNumData data = JsonUtils.fromJson(apiData, OrderStateAndWindowsNumData.class);
                        if (!ObjectUtils.isEmpty(data)) {
                            if (StringUtils.equals("0", data.getCode())) {
                                mView.queryOrderStateAndWindowsNumSuccess(data);
                            } else {
                                mView.showError(data.getMsg());
                            }
                        } else {
                            mView.showError("订单数据有误");
                        }
                    }
                });
    }

    /**
     * Fetches the merchant contact phone; the loading indicator is not shown, and a transport
     * error is swallowed by the empty onError, so the user sees nothing in that case.
     */
    @Override
    public void getBusinessPhone(String payOrderID) {
        EasyHttp.get("transaction/order/tradeOrderMerchantPhoneService/queryTradeOrderMerchantPhone")
                .params("payOrderId", payOrderID)
                .execute(new CallBack<String>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onStart() {

                    }

                    // This callback does not check isAttach() before reaching mView, unlike most
                    // others in the class.
                    @Override
                    public void onSuccess(String apiData) {
                        TradeOrderMerchantPhoneData data = JsonUtils.fromJson(apiData, TradeOrderMerchantPhoneData.class);
                        if (!ObjectUtils.isEmpty(data)) {
                            // All three conditions must hold before the number is passed on: int
                            // code 0, a payload, and a phone that is not null or whitespace only;
                            // for example code 0 with phone "   " goes to showError with
                            // data.getMsg().
                            if (data.getCode() == 0 &&
                                    data.getPayload() != null
                                    && !StringUtils.isTrimEmpty(data.getPayload().getOrderContactsPhone())) {
                                mView.setBusinessPhone(data.getPayload().getOrderContactsPhone());
                            } else {
                                mView.showError(data.getMsg());
                            }
                        } else {
                            mView.showError("订单数据有误");
                        }
                    }
                });
    }

    /**
     * Asks whether extension payments are enabled for the order and wraps the request in the swipe
     * loading indicator shown in onStart and hidden in onCompleted.
     */
    @Override
    public void enableExtensionPays(String payOrderID) {
        String url = "api/ApplyExtension/EnableExtensionPays";
        EasyHttp.get(url).params("payOrderID", payOrderID)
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
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(e.getMessage());
                    }

                    // The parsed bean is dereferenced directly, so a body that parses to null is
                    // not handled by a separate message here.
                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        EnableExtensionPays enableExtensionPays = JsonUtils.fromJson(apiData, EnableExtensionPays.class);
                        // Code 0 passes the whole bean to the view, which reads the enabled state
                        // from it.
                        if (enableExtensionPays.getCode() == 0) {
                            mView.setEnableExtensionPays(enableExtensionPays);
                        } else {
                            // On failure the view's error hook is given an empty message, while
                            // the server's msg is shown separately as a rounded toast.
                            mView.showError("");
                            ToastUtils.showRoundRectToast(enableExtensionPays.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the customer-service cancel detail, authorised with a Bearer token read from
     * SettingsUtil at the moment the request is built.
     */
    @Override
    public void getCustomerServiceCancelDetail(String payOrderId) {
        String api = "api/Order/GetCustomerServiceCancelDetail";
        EasyHttp.get(api)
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

                    // Here onError reaches mView without an isAttach() check, while onSuccess does
                    // check it.
                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        GetCustomerServiceCancelDetail response = JsonUtils.fromJson(apiData, GetCustomerServiceCancelDetail.class);
                        // No code check is made; the parsed bean, possibly null, goes to the view
                        // as is, and the view decides how to read it.
                        mView.getCustomerServiceCancelDetail(response);
                    }
                });
    }

    /**
     * Posts acceptance of a cancel request for the order; like the detail call it sends payOrderID
     * with a Bearer token and leaves result checking to the view.
     */
    @Override
    public void agreeCancel(String payOrderId) {
        String api = "api/Order/AgreeCancel";
        EasyHttp.post(api)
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
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        AgreeCancel response = JsonUtils.fromJson(apiData, AgreeCancel.class);
                        // The response bean is handed over whole, with no code test here.
                        mView.agreeCancel(response);
                    }
                });
    }

    /**
     * Latitude and longitude are optional: a null or whitespace-only value is sent as an empty
     * string, so the params are always present.
     */
    @Override
    public void getOrderDetailByPayOrderID(String payOrderId, String latitude, String longitude) {
        // The order id is sent under the key Id rather than payOrderID for this endpoint.
        EasyHttp.post("api/Order/OrderDetailByPayOrderID")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("Id", payOrderId)
                .params("latitude", StringUtils.isTrimEmpty(latitude) ? "" : latitude)
                .params("longitude", StringUtils.isTrimEmpty(longitude) ? "" : longitude)
                .execute(new CallBack<String>() {
                    // onStart is empty here, so no loading indicator is shown by this call, though
                    // onCompleted still hides one a caller may have shown.
                    @Override
                    public void onStart() {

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
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        OrderDetailByPayOrderID data = JsonUtils.fromJson(apiData, OrderDetailByPayOrderID.class);
                        if (!ObjectUtils.isEmpty(data)) {
                            // A not-logged-in reply is recognised only when code is -1 and msg
                            // contains the text "did not login"; that case sends a fixed English
                            // string to showError instead of the server text.
                            if (data.getCode() == -1 && !TextUtils.isEmpty(data.getMsg()) && data.getMsg().contains("did not login")) {
                                mView.showError("did not login");
                            } else if (data.getCode() != 0 && data.getCode() != -3 && data.getCode() != -4) {
                                mView.showError(data.getMsg());
                            } else {
                                mView.setOrderDetailByPayOrderID(data);
                            }
                        } else {
                            mView.showError("订单数据有误");
                        }
                    }
                });
    }

    /**
     * The endpoint answers with a bare number rather than JSON, so the body is read with
     * Integer.parseInt.
     */
    @Override
    public void getUpdateQuotedState(String payOrderId) {
        EasyHttp.post("api/Order/UpdateQuotedState")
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
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        // Body "1" means updated and "0" means not updated, with its own fixed
                        // message; any other number, such as "2", gets a second fixed message. A
                        // non-numeric body makes parseInt throw NumberFormatException.
                        if (Integer.parseInt(apiData) == 1) {
                            mView.setUpdateQuotedStateScu();
                        } else if (Integer.parseInt(apiData) == 0) {
                            mView.setUpdateQuotedStateErr("更新数据失败");
                        } else {
                            mView.setUpdateQuotedStateErr("异常");
                        }
                    }
                });
    }

    /**
     * Accepts the order by id, sent as Id; every callback including onCompleted checks isAttach()
     * before using the view.
     */
    @Override
    public void getOrderReceivingByPayOrderID(String payOrderId) {
        EasyHttp.post("api/Order/OrderReceivingByPayOrderID")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("Id", payOrderId)
                .execute(new CallBack<String>() {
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
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        OrderReceivingByPayOrderID data = JsonUtils.fromJson(apiData, OrderReceivingByPayOrderID.class);
                        // The code is a String here, so "0".equals is used; a null code is not 0
                        // and goes to the error callback.
                        if ("0".equals(data.getCode())) {
                            mView.setOrderReceivingByPayOrderIDScu();
                        } else {
                            // The whole bean is passed on failure so the view can read code and
                            // message itself.
                            mView.setOrderReceivingByPayOrderIDErr(data);
                        }
                    }
                });
    }

    /**
     * Reads the locksmith limit type for the logged-in account; no order id is needed, only the
     * Bearer token.
     */
    @Override
    public void getLocksmithLimitType() {
        EasyHttp.post("api/Personal/GetLocksmithLimitType")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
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
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        // The body is expected to be a bare integer and is passed on as an int;
                        // non-numeric text makes parseInt throw.
                        mView.setLocksmithLimitType(Integer.parseInt(apiData));
                    }
                });
    }

    /**
     * Records a grab action for the order; the id goes out as PayOrderID with a capital P,
     * matching this endpoint.
     */
    @Override
    public void getRecordingGradBehavior(String payOrderId) {
        EasyHttp.post("api/Order/RecordingGradBehavior")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("PayOrderID", payOrderId)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        RecordingGradBehavior data = JsonUtils.fromJson(apiData, RecordingGradBehavior.class);
                        // The status sits one level down in a result object, so both code and msg
                        // are read through getResult().
                        if (data.getResult().getCode() == 0) {
                            mView.setRecordingGradBehaviorScu();
                        } else {
                            mView.showError(data.getResult().getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the SKU limit for the order without showing a loading indicator, since onStart and
     * onCompleted are empty.
     */
    @Override
    public void getSKULimit(String payOrderId) {
        EasyHttp.post("api/Order/GetSKULimit")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("PayOrderID", payOrderId)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        GetSKULimit response = JsonUtils.fromJson(apiData, GetSKULimit.class);
                        // Int code 0 hands the full response to the view; any other code shows a
                        // fixed message and drops the server's msg.
                        if (response.getCode() == 0) {
                            mView.setSKULimit(response);
                        } else {
                            mView.showError("获取数据失败");
                        }
                    }
                });
    }

    /**
     * Loads the current user's finance account; unlike the other methods this parses with
     * GsonUtils instead of JsonUtils.
     */
    @Override
    public void getMyAccount() {
        String api = "FinanceAccount/GetMyAccount";
        EasyHttp.post(api)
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
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        GetMyAccount response = GsonUtils.fromJson(apiData, GetMyAccount.class);
                        if (response.getCode() == 0) {
                            // Only the data part of the response is passed to the view, not the
                            // wrapper with code and msg.
                            mView.setMyAccount(response.getData());
                        } else {
                            mView.showError("获取数据失败");
                        }
                    }
                });
    }

    /**
     * Starts a penalty payment for the given penalty id and returns the parsed response to the
     * view without checking its code.
     */
    @Override
    public void doAlipayPenalty(String id) {
        EasyHttp.post("api/Wallet/DoAlipayPenalty")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("id", id)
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
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        DoAlipayPenalty data = JsonUtils.fromJson(apiData, DoAlipayPenalty.class);
                        // The view receives the bean as is, so success or failure is judged there
                        // from its fields.
                        mView.setdoAlipayPenalty(data);
                    }
                });
    }

    /**
     * Pays a penalty from the wallet; the id and the password entered by the user are both sent as
     * request params of this POST.
     */
    @Override
    public void walletPayPenalty(String id, String pwd) {
        EasyHttp.post("api/Wallet/WalletPayPenalty")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("id", id)
                .params("pwd", pwd)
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
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        WalletPayPenalty data = JsonUtils.fromJson(apiData, WalletPayPenalty.class);
                        // As with doAlipayPenalty, no code check is made before passing the bean
                        // on.
                        mView.setWalletPayPenalty(data);
                    }
                });
    }

    /**
     * Lists penalties still waiting to be handled; type is not sent to the server and is only used
     * locally to pick the loading behaviour and echoed back to the view.
     */
    @Override
    public void waitHandleRepairOrder(String type) {
        EasyHttp.get("api/Order/WaitHandleTraderPenaltys")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {

                    @Override
                    public void onStart() {
                        if (!isAttach()) {
                            return;
                        }
                        // When type equals the text 立即抢单 the loading indicator is skipped; for any
                        // other value, including null, it is shown.
                        if (!StringUtils.equals("立即抢单", type)) {
                            mView.showSwipLoading();
                        }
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
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        WaitHandleTraderPenaltys data = JsonUtils.fromJson(apiData, WaitHandleTraderPenaltys.class);
                        // A body that parses to null produces no callback at all, so the view gets
                        // neither data nor an error.
                        if (data != null) {
                            if (data.getCode() == 0) {
                                // type is returned with the data so the view can tell which action
                                // started the request.
                                mView.waitHandleTraderPenaltys(data, type);
                            } else {
                                mView.showError(data.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Nothing is set up on subscribe; each request is started by its own contract method.
     */
    @Override
    public void subscribe() {
    }

    /**
     * Nothing is cancelled on unsubscribe; late results are screened by isAttach() in the
     * callbacks instead.
     */
    @Override
    public void unsubscribe() {
    }

    /**
     * 维修商售后联系商家
     */
    @Override
    public void getBusinessPhoneByAfter(String payOrderId) {
        // Uses the same endpoint and checks as getBusinessPhone, but the phone goes to
        // onBusinessPhoneByAfter so the view can tell the two uses apart.
        EasyHttp.get("transaction/order/tradeOrderMerchantPhoneService/queryTradeOrderMerchantPhone")
                .params("payOrderId", payOrderId)
                .execute(new CallBack<String>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String apiData) {
                        TradeOrderMerchantPhoneData data = JsonUtils.fromJson(apiData, TradeOrderMerchantPhoneData.class);
                        if (!ObjectUtils.isEmpty(data)) {
                            if (data.getCode() == 0 &&
                                    data.getPayload() != null
                                    && !StringUtils.isTrimEmpty(data.getPayload().getOrderContactsPhone())) {
                                // Reached only with int code 0, a payload and a phone that is not
                                // blank.
                                mView.onBusinessPhoneByAfter(data.getPayload().getOrderContactsPhone());
                            } else {
                                mView.showError(data.getMsg());
                            }
                        } else {
                            mView.showError("订单数据有误");
                        }
                    }
                });
    }

    /**
     * 查询物流信息
     */
    @Override
    public void getTransportInformation(String payOrderId) {
        // The Retrofit call runs on the RxJava io scheduler and its result is delivered on the
        // Android main thread, so the view is updated on the UI thread.
        RetrofitManager.INSTANCE.create(IOrderApiService.class).getTransportInformation(payOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderExpressInfoBean>() {
                    @Override
                    public void onSuccess(OrderExpressInfoBean orderExpressInfoBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.onTransportInformation(orderExpressInfoBean);
                    }

                    // BaseObserver hands failures over as a BaseErrorBean, and its error text is
                    // shown through the same showError hook as the EasyHttp paths.
                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(errorBean.getError());
                    }

                    // This override only calls super, so completion behaviour is whatever
                    // BaseObserver defines.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 提交取件结果
     */
    @Override
    public void getPickUpGoodsResult(String payOrderId, Boolean pickUp) {
        // Sends whether the goods were picked up as a Boolean; the result bean goes to the view
        // unchanged.
        RetrofitManager.INSTANCE.create(IOrderApiService.class).getPickUpGoodsResult(payOrderId, pickUp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderExpressPickBean>() {
                    @Override
                    public void onSuccess(OrderExpressPickBean orderExpressPickBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.onPickUpGoodsResult(orderExpressPickBean);
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(errorBean.getError());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 查询报价信息
     */
    @Override
    public void getQuote(String payOrderId) {
        // Same Retrofit pattern as the express lookup: io thread for the call, main thread for the
        // callbacks, isAttach() before touching mView.
        RetrofitManager.INSTANCE.create(IOrderApiService.class).getQuote(payOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderMineQuoteBean>() {
                    @Override
                    public void onSuccess(OrderMineQuoteBean orderMineQuoteBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.onQuote(orderMineQuoteBean);
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(errorBean.getError());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 订单总额
     */
    @Override
    public void getTradeOrderAmount(String payOrderId) {
        // The total amount bean is passed through without any check of its contents.
        RetrofitManager.INSTANCE.create(IOrderApiService.class).getTradeOrderAmount(payOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderTotalAmountBean>() {
                    @Override
                    public void onSuccess(OrderTotalAmountBean orderTotalAmountBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.onTradeOrderAmount(orderTotalAmountBean);
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(errorBean.getError());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 联系商家
     */
    @Override
    public void getMerchantContactInfo(String payOrderId) {
        // Merchant contact data comes from the Retrofit service here, unlike the EasyHttp phone
        // lookups above that use the tradeOrderMerchantPhoneService path.
        RetrofitManager.INSTANCE.create(IOrderApiService.class).getMerchantContactInfo(payOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderExpressMerchantPhoneBean>() {
                    @Override
                    public void onSuccess(OrderExpressMerchantPhoneBean orderExpressMerchantPhoneBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.onMerchantContactInfo(orderExpressMerchantPhoneBean);
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(errorBean.getError());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Uses the same phone endpoint as getBusinessPhone, but forwards the whole parsed response and
     * shows no loading indicator or error.
     */
    @Override
    public void queryTradeOrderMerchantPhone(String payOrderId) {
        EasyHttp.get("transaction/order/tradeOrderMerchantPhoneService/queryTradeOrderMerchantPhone")
                .params("payOrderId", payOrderId)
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
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        TradeOrderMerchantPhoneData data = JsonUtils.fromJson(apiData, TradeOrderMerchantPhoneData.class);

                        // The response is forwarded whenever it has a payload, without checking
                        // its code or the phone text; otherwise nothing is reported.
                        if (data != null && data.getPayload() != null) {
                            mView.onQueryTradeOrderMerchantPhone(data);
                        }
                    }
                });
    }

    /**
     * 检查自动提现条件
     */
    @Override
    public void checkAutoWithdrawTriple() {
        // Checks whether automatic withdrawal can be set up; loading is shown and hidden only
        // while the view is attached.
        EasyHttp.get("qualifiedWorker/workerAccount/autoWithdrawTripleCheck")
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

                    // A failed request is not treated as a plain error: the exception is converted
                    // to a BaseStringData where possible and sent to the success callback.
                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) {
                            return;
                        }
                        // When the conversion yields a non-null body the view handles it like a
                        // normal reply; only a null result leads to the fixed system-error
                        // message.
                        BaseStringData data = ApiExceptionUtils.returnBaseStringData(e);
                        if (data != null) {
                            mView.checkAutoWithdrawTripleSuccess(data);
                        } else {
                            mView.showError("系统异常，请稍后重试");
                        }
                    }

                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        // A parsed body of any content goes to the view; only a null parse result
                        // shows the fixed message.
                        BaseStringData data = JsonUtils.fromJson(apiData, BaseStringData.class);
                        if (data != null) {
                            mView.checkAutoWithdrawTripleSuccess(data);
                        } else {
                            mView.showError("系统异常，请稍后重试");
                        }
                    }
                });
    }

    /**
     * 实名认证和合作协议
     */
    @Override
    public void checkRealNameAndAgreement() {
        // Checks real-name verification and agreement status; none of these callbacks checks
        // isAttach() before using mView.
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

                    // As in checkAutoWithdrawTriple, an error carrying a convertible body is
                    // routed to the success callback rather than reported as a failure.
                    @Override
                    public void onError(ApiException e) {
                        BaseStringData data = ApiExceptionUtils.returnBaseStringData(e);
                        if (data != null) {
                            mView.checkRealNameAndAgreementSuccess(data);
                        } else {
                            mView.showError("系统异常，请稍后重试");
                        }
                    }

                    @Override
                    public void onSuccess(String apiData) {
                        // ObjectUtils.isEmpty is true only for a null bean here, so any parsed
                        // object reaches the view.
                        BaseStringData data = JsonUtils.fromJson(apiData, BaseStringData.class);
                        if (!ObjectUtils.isEmpty(data)) {
                            mView.checkRealNameAndAgreementSuccess(data);
                        } else {
                            mView.showError("系统异常，请稍后重试");
                        }
                    }
                });
    }

    /**
     * Asks whether an automatic account must be set; errors are ignored and no loading indicator
     * is shown.
     */
    @Override
    public void requiredSetAutoAccount() {
        EasyHttp.get("qualifiedWorker/workerAccount/requiredSetAutoAccount")
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    // An empty onError means a failed request leaves the view with no callback at
                    // all.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String apiData) {
                        if (!isAttach()) {
                            return;
                        }
                        BaseBooleanData data = JsonUtils.fromJson(apiData, BaseBooleanData.class);
                        // Only a non-null parsed body is forwarded; the view reads the boolean
                        // result from it.
                        if (data != null) {
                            mView.requiredSetAutoAccountSuccess(data);
                        }
                    }
                });
    }
}
