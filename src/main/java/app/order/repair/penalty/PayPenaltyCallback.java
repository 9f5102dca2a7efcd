/*
 * Runs the penalty payment request. onStart and onCompleted show and dismiss the pay loading
 * indicator, and errors also dismiss it and show a message. onSuccess parses the JSON string into
 * WalletPayPenalty. A zero code closes the dialog, marks the activity as paid, hides the pay and
 * appeal buttons and opens ChongzhichenggongActivity with payAmount as an extra. Other codes only
 * toast.
 */
package app.order.repair.penalty;

import android.content.Intent;
import android.view.View;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;

import app.util.JsonUtils;
import app.util.ToastUtils;

public class PayPenaltyCallback extends CallBack {

    public final FeePresenter presenter;

    public PayPenaltyCallback(FeePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.view == null) return;
        presenter.view.showPayLoading();
    }

    @Override
    public void onCompleted() {
        if (presenter.view == null) return;
        presenter.view.dismissPaysLoading();
    }

    @Override
    public void onError(ApiException e) {
        if (presenter.view == null) return;
        presenter.view.dismissPaysLoading();
        presenter.view.showError(ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onSuccess(Object response) {

        String json = (String) response;

        if (presenter.view == null) return;

        WalletPayPenalty payPenalty = JsonUtils.fromJson(json, WalletPayPenalty.class);

        WeixiufeiActivity activity = (WeixiufeiActivity) presenter.view;

        // Setting paid matters beyond this update: PenaltyAppealStatusObserver checks it and keeps
        // tvPay and tvAppeal hidden on later status refreshes.
        if (payPenalty.getCode() == 0) {
            activity.dialogBuilder.dismiss();
            activity.paid = true;
            activity.tvPay.setVisibility(View.GONE);
            activity.tvAppeal.setVisibility(View.GONE);
            Intent intent = new Intent(activity.activityContext, ChongzhichenggongActivity.class);
            intent.putExtra("充值金额", activity.payAmount);
            activity.startActivity(intent);
        } else if (payPenalty.getMsg().contains("支付密码不正确")) {
            ToastUtils.showToast(activity, "支付密码错误");
        } else {
            ToastUtils.showToast(activity, payPenalty.getMsg());
        }

    }

}
