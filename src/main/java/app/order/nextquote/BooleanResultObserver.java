/*
 * Routes the outcome of a boolean-returning request to the view's showDeleteResult. Success passes
 * the BooleanBean and failure passes the BaseErrorBean, and either is dropped once the presenter
 * is detached.
 */
package app.order.nextquote;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BooleanBean;

public class BooleanResultObserver extends BaseObserver {

    public final QuoteMessagePresenter presenter;

    public BooleanResultObserver(QuoteMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.showDeleteResult(errorBean);
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // BooleanBean.
        BooleanBean booleanBean = (BooleanBean) o;
        if (presenter.isAttach()) {
            presenter.mView.showDeleteResult(booleanBean);
        }
    }
}
