/*
 * Observer for paying a penalty from the wallet. Success passes the cast WalletPayPenalty to
 * showWalletPayPenalty, and failure shows the error text via showTrToast. Both are skipped when
 * isAttach() is false.
 */
package app.presenter.wallet;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;

/**
 * 钱包支付处罚回调：响应完成后更新
 */
public class WalletPayPenaltyObserver extends BaseObserver {
    public final WalletPresenter presenter;

    public WalletPayPenaltyObserver(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean t) {
        if(!presenter.isAttach())return;
        // Errors go to showTrToast, which WalletView redeclares from BaseView, and not to
        // showError.
        presenter.mView.showTrToast(t.getError());
    }

    @Override
    public void onSuccess(Object o) {
        WalletPayPenalty b = (WalletPayPenalty) o;
        if (presenter.isAttach()) {
            presenter.mView.showWalletPayPenalty(b);
        }

    }
}
