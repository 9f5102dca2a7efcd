/*
 * Turns each contract call into one HTTP request and hands the parsed reply back to the stored
 * view through the library's callbacks. Every request carries a bearer token read from
 * SettingsUtil at call time. Each request shows the swipe loading indicator when it starts, hides
 * it in onCompleted and shows the exception message in onError. Replies are parsed into bean
 * classes. Only the pending-penalty and account calls check a result code before calling the view;
 * the others pass the bean on as parsed. Calls are independent, may overlap and all report to the
 * same view.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.bean.GetMyAccount;
import quaralix.esaipay.com.app.bean.GetRepairFeeDetail;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltys;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class WeixiufeiPresenter implements WeixiufeiContract.Presenter {

    /**
     * Set once in the constructor and never cleared here; every callback reports to it.
     */
    private WeixiufeiContract.View mView;

    public WeixiufeiPresenter(WeixiufeiContract.View view) {
        this.mView = view;

    }

    @Override
    public void doAlipayPenalty(String id) {
        // Posts the penalty id for an Alipay payment. The parsed DoAlipayPenalty goes to the view
        // without any code check, so the view must decide whether the payment succeeded.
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

                        // The ApiException message is shown as it is, and none of the view's data
                        // setters is called on this path.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Whatever JsonUtils returns for the body, including for an unparsable
                        // one, is passed straight to the view.
                        DoAlipayPenalty data = JsonUtils.fromJson(s, DoAlipayPenalty.class);
                        mView.setdoAlipayPenalty(data);
                    }
                });
    }

    @Override
    public void walletPayPenalty(String id, String pwd) {
        // Pays the penalty from the wallet, sending id and password as form fields. The parsed
        // WalletPayPenalty reaches the view whatever its result code.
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

                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        WalletPayPenalty data = JsonUtils.fromJson(s, WalletPayPenalty.class);
                        mView.setWalletPayPenalty(data);
                    }
                });
    }

    @Override
    public void getRepairFeeDetail(String payOrderID) {
        // Fetches the repair fee for one payment order by payOrderID and passes the parsed detail
        // straight to setRepairFeeDetail.
        EasyHttp.post("api/ApplyExtension/GetRepairFeeDetail")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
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
                    public void onSuccess(String s) {
                        GetRepairFeeDetail data = JsonUtils.fromJson(s, GetRepairFeeDetail.class);
                        mView.setRepairFeeDetail(data);
                    }
                });
    }

    @Override
    public void cancelRepairFee(String id) {
        EasyHttp.post("api/ApplyExtension/CancelRepairFee")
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

                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Cancelling and waitCheck both parse their reply as RunningFeeWaitCheck
                        // and call the same view setter. The setter alone cannot tell which action
                        // answered, so the view has to remember which one it started.
                        RunningFeeWaitCheck data = JsonUtils.fromJson(s, RunningFeeWaitCheck.class);
                        mView.setRunningFeeWaitCheck(data);
                    }
                });
    }

    @Override
    public void waitCheck(String id) {
        // Submits the fee with this id for review; the reply has the same shape as for
        // cancelRepairFee.
        EasyHttp.post("api/ApplyExtension/WaitCheck")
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

                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        RunningFeeWaitCheck data = JsonUtils.fromJson(s, RunningFeeWaitCheck.class);
                        mView.setRunningFeeWaitCheck(data);
                    }
                });
    }

    @Override
    public void getWaitHandleRepairOrder() {
        // Plain GET with no parameters: the bearer token is the only thing identifying the caller.
        EasyHttp.get("api/Order/WaitHandleTraderPenaltys")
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
                        WaitHandleTraderPenaltys data = JsonUtils.fromJson(s, WaitHandleTraderPenaltys.class);
                        // A null parse result returns without calling the view at all.
                        if (data == null) return;
                        // Code 0 means success and delivers the bean. Any other code shows the
                        // reply's msg instead, so code 1 with msg "expired" shows "expired" and
                        // delivers no data.
                        if (data.getCode() == 0) {
                            mView.waitHandleTraderPenaltys(data);
                        } else {
                            mView.showError(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getMyAccount() {
        // Unlike the other requests, this path has no api/ prefix, and its reply is checked before
        // the inner data is unwrapped.
        EasyHttp.post("FinanceAccount/GetMyAccount")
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
                        // Parsed with GsonUtils rather than the JsonUtils used by the other calls.
                        GetMyAccount data = GsonUtils.fromJson(s, GetMyAccount.class);
                        if (data == null) return;
                        if (!ObjectUtils.isEmpty(data)) {
                            // Code 0 sends only the inner DataBean to the view. Any other code
                            // shows a fixed failure text, not a message from the reply.
                            if (data.getCode() == 0) {
                                mView.setMyAccount(data.getData());
                            } else {
                                mView.showError("获取数据失败");
                            }
                        }
                    }
                });
    }

    /**
     * Both lifecycle hooks are empty: no request is tracked, so none is cancelled when the view
     * unsubscribes.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
