/*
 * Handles the server reply to a wallet payment made through a BalancePresenter. It toggles the
 * view's loading indicator, shows request errors, and on a zero code opens PayscuActivity carrying
 * the payment activity's rechargeUnitPrice.
 */
package app.payment.ensure;

import android.content.Intent;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.WalletPayEnsure;
import quaralix.esaipay.com.app.ui.fragment.me.cash.payment.PaymentActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.payscu.PayscuActivity;

import app.util.JsonUtils;

public class WalletPayCallback extends CallBack {
    public final BalancePresenter presenter;

    public WalletPayCallback(BalancePresenter presenter) {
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

        // A reply that arrives after the view is gone is dropped, so nothing touches the UI.
        if (presenter.view == null) {
            return;
        }
        WalletPayEnsure ensure = JsonUtils.fromJson(response, WalletPayEnsure.class);
        // Unlike the Alipay path, a non-zero code shows the server's own msg rather than fixed
        // text. The amount travels under the extra key exactly as written, so PayscuActivity must
        // read that same key.
        if (ensure.getCode() == 0) {
            PaymentActivity activity = (PaymentActivity) presenter.view;
            Intent intent = new Intent(activity, PayscuActivity.class);
            intent.putExtra("金额", activity.rechargeUnitPrice);
            activity.startActivity(intent);
        } else presenter.view.showError(ensure.getMsg());
    }
}
