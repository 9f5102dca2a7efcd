/*
 * Observer that hands a credit-score list to the detail presenter's view, or shows the error text
 * as a toast, only while the view is attached.
 */
package app.credit.presenter.detail;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.CreditScoreListBean;

public class CreditScoreObserver extends BaseObserver {
    public final CreditDetailPresenter presenter;

    public CreditScoreObserver(CreditDetailPresenter p) {
        super();
        this.presenter = p;
    }

    @Override
    public void onSuccess(Object detail) {
        // The cast sits inside the attach check, so a reply that arrives after detach is neither
        // cast nor shown.
        if (this.presenter.isAttach()) {
            this.presenter.mView.showCreditScores((CreditScoreListBean) detail);
        }
    }

    @Override
    public void onError(BaseErrorBean e) {
        if (this.presenter.isAttach()) {
            this.presenter.mView.showErrorToast(e.getError());
        }
    }
}
