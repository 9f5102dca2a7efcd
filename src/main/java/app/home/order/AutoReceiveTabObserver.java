/*
 * Delivers the auto-receive-order tab data from a request to the HomeDataPresenter's view, only
 * while the presenter reports it is attached.
 */
package app.home.order;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.auto_grab_order.ShowAutoReceiveOrderTabData;

public class AutoReceiveTabObserver extends BaseObserver {
    public final HomeDataPresenter presenter;

    public AutoReceiveTabObserver(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast runs before the attach check, so a payload of another type throws even when no
        // view is attached.
        ShowAutoReceiveOrderTabData baseBean = (ShowAutoReceiveOrderTabData) object;
        if (presenter.isAttach()) {
            presenter.mView.showAutoReceiveTab(baseBean);
        }
    }
}
