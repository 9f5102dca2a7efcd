/*
 * On success, passes the NewPrecautionsBean to the order detail view; on failure, shows the error
 * bean's error text as a toast, with no fixed fallback message.
 */
package app.order.detail.presenter;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.NewPrecautionsBean;

public class PrecautionsObserver extends BaseObserver {
    public final OrderDetailPresenter presenter;
    public PrecautionsObserver(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        NewPrecautionsBean bean = (NewPrecautionsBean) t;
        if (presenter.isAttach()) {
            presenter.mView.showPrecautions(bean);
        }
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // Errors that arrive after detach are dropped, so no toast is raised for a view that is
        // gone.
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.showErrorToast(errorBean.getError());
    }
}
