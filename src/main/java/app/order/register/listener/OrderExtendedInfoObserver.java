/*
 * Delivers the order's extended info to the registration view on success and shows the error text
 * in a dialog on failure, both only while the view is attached.
 */
package app.order.register.listener;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.OrderExtendedInfoBean;

public class OrderExtendedInfoObserver extends BaseObserver {
    public final RegisterInfoPresenter presenter;
    public OrderExtendedInfoObserver(RegisterInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        OrderExtendedInfoBean result = (OrderExtendedInfoBean) t;
        if (presenter.isAttach()) {
            presenter.mView.showOrderExtendedInfo(result);
        }
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        if (!presenter.isAttach()) {
            return;
        }
        // The error goes to a dialog here, unlike PrecautionsObserver, which shows its error as a
        // toast.
        presenter.mView.showDialogText(errorBean.getError());
    }
}
