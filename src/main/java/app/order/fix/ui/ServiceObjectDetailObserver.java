/*
 * Delivers ServiceObjectDetailByCodeData to showServiceObjectDetail on success; on error it first
 * runs BaseObserver's own error handling, then tells the view the result is empty through
 * onEmptyResult. Both view calls are skipped when the view is detached.
 */
package app.order.fix.ui;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.ServiceObjectDetailByCodeData;

/**
 * 获取服务对象详情
 */
public class ServiceObjectDetailObserver extends BaseObserver {
    public final FixedPricePresenter presenter;

    public ServiceObjectDetailObserver(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        super.onError(errorBean);
        if (!presenter.isAttach()) return;
        presenter.mView.onEmptyResult();
    }

    @Override
    public void onSuccess(Object o) {
        ServiceObjectDetailByCodeData result = (ServiceObjectDetailByCodeData) o;
        if (presenter.isAttach()) {
            presenter.mView.showServiceObjectDetail(result);
        }
    }
}
