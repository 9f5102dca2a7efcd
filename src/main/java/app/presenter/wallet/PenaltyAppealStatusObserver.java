/*
 * Observer for a penalty appeal status query. It carries the appeal id so that showAppealStatus
 * receives the status together with the appeal it belongs to.
 */
package app.presenter.wallet;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;

import app.util.OrderHelper;

/**
 * 申诉状态：响应完成后更新
 */
public class PenaltyAppealStatusObserver extends BaseObserver {
    public final WalletPresenter presenter;
    /**
     * Set once in the constructor and passed back to the view unchanged with the result.
     */
    public final String appealId;

    public PenaltyAppealStatusObserver(WalletPresenter presenter, String appealId) {
        this.presenter = presenter;
        this.appealId = appealId;
    }

    @Override
    public void onError(BaseErrorBean t) {
        // Errors are shown as an app-level toast through OrderHelper rather than through the view.
        OrderHelper.showToastApp(t.getError());
    }

    @Override
    public void onSuccess(Object o) {
        PenaltyAppealStatusBean b = (PenaltyAppealStatusBean) o;
        if (presenter.isAttach()) {
            presenter.mView.showAppealStatus(b, appealId);
        }
    }
}
