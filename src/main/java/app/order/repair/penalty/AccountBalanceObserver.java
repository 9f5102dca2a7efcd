/*
 * Handles the wallet balance response for the fee screen. When the code is "0", it formats the
 * payload's wallet balance and stores it in the activity's balance field, which
 * WaitHandlePenaltiesObserver later parses into the payment dialog. Errors stop the refresh
 * spinner and show the message. Both callbacks return early once the presenter's view is null.
 */
package app.order.repair.penalty;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;

import common.util.StringUtils;

/**
 * 账户余额
 */
public class AccountBalanceObserver extends BaseObserver {

    public final FeePresenter presenter;

    public AccountBalanceObserver(FeePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        if (presenter.view == null) return;
        presenter.view.hideSwipLoading();
        presenter.view.showError(baseErrorBean.getError());
    }

    @Override
    public void onSuccess(Object response) {

        MyAccountBean myAccountBean = (MyAccountBean) response;

        if (presenter.view == null) return;

        presenter.view.hideSwipLoading();

        if (!StringUtils.isNull(myAccountBean)) {

            // Any code other than "0" shows a fixed generic error instead of the server message,
            // and balance keeps its previous value.
            if (myAccountBean.getCode().equals("0")) {
                MyAccountBean.PayloadBean payload = myAccountBean.getPayload();
                WeixiufeiActivity activity = (WeixiufeiActivity) presenter.view;
                activity.balance = CommonUtils.formatMoney(payload.getWalletBalance());
            } else {
                presenter.view.showError("系统异常，请稍后重试");
            }
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();

    }
}
