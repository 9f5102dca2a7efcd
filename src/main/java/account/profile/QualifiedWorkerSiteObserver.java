/*
 * Observer for the qualified-worker site request started from AccountSettingsActions. On success
 * it passes the cast bean to showQualifiedWorkerSite, and on error it shows the error text. In
 * both cases it stops if the presenter's view is detached.
 */
package account.profile;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.QualifiedWorkerMineSiteBean;

public class QualifiedWorkerSiteObserver extends BaseObserver {

    public final AccountProfilePresenter presenter;

    public QualifiedWorkerSiteObserver(AccountProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        super.onError(errorBean);

        if (!presenter.isAttach())
            return;

        presenter.mView.showError(errorBean.getError());
    }

    @Override
    public void onSuccess(Object o) {
        // The cast comes before the attach check, so a wrong type throws ClassCastException even
        // when the view is detached.
        QualifiedWorkerMineSiteBean bean = (QualifiedWorkerMineSiteBean) o;

        if (!presenter.isAttach())
            return;

        presenter.mView.showQualifiedWorkerSite(bean);
    }
}
