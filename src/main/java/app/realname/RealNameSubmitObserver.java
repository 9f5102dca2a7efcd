/*
 * Observer for the real-name submit request that forwards a BaseBean success to showSubmitSuccess
 * or a BaseErrorBean to showSubmitError. It skips both when the presenter's mView is null.
 */
package app.realname;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBean;

public class RealNameSubmitObserver extends BaseObserver {
    public final RealNamePresenter presenter;

    @Override
    public void onError(BaseErrorBean errorBean) {
        BaseView baseView = this.presenter.mView;
        if (baseView != null) {
            ((RealNameView) baseView).showSubmitError(errorBean);
        }
    }

    @Override
    public void onSuccess(Object t) {
        // A success value of any other type throws ClassCastException here, before the view is
        // checked.
        BaseBean baseBean = (BaseBean) t;
        BaseView baseView = this.presenter.mView;
        if (baseView != null) {
            ((RealNameView) baseView).showSubmitSuccess(baseBean);
        }
    }

    public RealNameSubmitObserver(RealNamePresenter realNamePresenter) {
        this.presenter = realNamePresenter;
    }
}
