/*
 * Observer for the real-name auth info request that forwards a RealNameAuthInfoBean result or a
 * BaseErrorBean error to RealNameView. It skips both once the presenter's mView is null.
 */
package app.realname;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;

public class RealNameAuthObserver extends BaseObserver {
    public final RealNamePresenter presenter;

    @Override
    public void onError(BaseErrorBean errorBean) {
        BaseView baseView = this.presenter.mView;
        if (baseView != null) {
            ((RealNameView) baseView).showAuthError(errorBean);
        }
    }

    @Override
    public void onSuccess(Object t) {
        // The success value must be a RealNameAuthInfoBean, and any other type throws
        // ClassCastException here.
        RealNameAuthInfoBean realNameAuthInfoBean = (RealNameAuthInfoBean) t;
        BaseView baseView = this.presenter.mView;
        if (baseView != null) {
            ((RealNameView) baseView).showAuthInfo(realNameAuthInfoBean);
        }
    }

    public RealNameAuthObserver(RealNamePresenter realNamePresenter) {
        this.presenter = realNamePresenter;
    }
}
