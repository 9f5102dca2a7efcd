/*
 * Handles the server reply to an Alipay payment request on behalf of a BalancePresenter. It shows
 * the presenter view's loading indicator for the duration of the call and shows request errors. On
 * a zero code it hands the parsed reply to an AlipayPaymentTask running on a new thread.
 */
package app.payment.ensure;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.DoAlipayEnsure;
import quaralix.esaipay.com.app.ui.fragment.me.cash.payment.PaymentActivity;

import app.util.JsonUtils;

public class AlipayEnsureCallback extends CallBack {

    public final BalancePresenter presenter;

    public AlipayEnsureCallback(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.view.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSuccess(Object T) {
        String response = (String) T;
        if (presenter.view == null) {
            return;
        }
        DoAlipayEnsure paymentEnsure = JsonUtils.fromJson(response, DoAlipayEnsure.class);
        // A code of 0 means success, and any other code shows a fixed message. The presenter's
        // view must be a PaymentActivity here, or the cast below throws.
        if (paymentEnsure.getCode() == 0) {
            PaymentActivity activity = (PaymentActivity) presenter.view;
            Runnable payTask = new AlipayPaymentTask(activity, paymentEnsure);
            Thread payThread = new Thread(payTask);
            payThread.start();

        } else presenter.view.showError("系统异常，请稍后重试");
    }
}
