/*
 * Backs the payment screen. loadBalance posts an authorized request for the wallet's finance data
 * and writes the formatted balance into the activity's balance text view. The view is set once in
 * the constructor. AlipayEnsureCallback and WalletPayCallback take this presenter only to reach
 * that view. subscribe and unsubscribe do nothing.
 */
package app.payment.ensure;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.GetEnsureFinance;
import quaralix.esaipay.com.app.ui.fragment.me.cash.payment.PaymentActivity;

import app.format.AppHelper;
import app.util.JsonUtils;

public class BalancePresenter implements PaymentPresenter {

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    public BalancePresenter(PaymentView paymentView) {
        view = paymentView;
    }

    public PaymentView view;

    public void loadBalance() {
        // AppHelper adds an Authorization header whose value is built from the "Bearer " prefix;
        // the cast restores the PostRequest type so execute can be called.
        PostRequest request = EasyHttp.post("api/Wallet/GetEnsureFinance");
        ((PostRequest) AppHelper.addHeader(AppHelper.newBuilder("Bearer "), request, "Authorization"))
                .execute(new CallBack() {
            @Override
            public void onStart() {
                view.showSwipLoading();
            }

            @Override
            public void onCompleted() {
                view.hideSwipLoading();
            }

            @Override
            public void onError(ApiException e) {
                if (view == null) {
                    return;
                }
                view.showError(e.getMessage());
            }

            @Override
            public void onSuccess(Object obj) {
                String response = (String) obj;
                if (view == null) {
                    return;
                }
                GetEnsureFinance balance = JsonUtils.fromJson(response,
                        GetEnsureFinance.class);
                // On code 0 the balance goes through CommonUtils.formatMoney and is placed inside
                // the label text, which needs the view to be a PaymentActivity. Any other code
                // shows a fixed message.
                if (balance.getCode() == 0) {
                    GetEnsureFinance.DataBean dataBean = balance.getData();
                    ((PaymentActivity) view).tvZhanghuyuer.setText(
                            "账户余额（ " + CommonUtils.formatMoney(dataBean.getBalance()) + " 元）");
                } else view.showError("系统异常，请稍后重试");
            }
        });
    }
}
