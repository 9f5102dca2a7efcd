/*
 * Takes the locksmith order wait-time response and hands the whole bean to the order detail view,
 * but only while the presenter still has an attached view.
 */
package app.order.detail.presenter;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.LocksmithOrderWaitTimeBean;

public class LocksmithWaitTimeObserver extends BaseObserver {
    public final OrderDetailPresenter presenter;
    public LocksmithWaitTimeObserver(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        LocksmithOrderWaitTimeBean bean = (LocksmithOrderWaitTimeBean) t;
        if (presenter.isAttach()) {
            presenter.mView.showLocksmithWaitTime(bean);
        }
    }
}
