/*
 * Loads the unconfirm reasons for the registration view: a success with code "0" passes the
 * payload, while a failure passes null, so the view is called on both paths.
 */
package app.order.register.listener;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.UnConfirmReasonBean;

import common.util.StringUtils;

public class UnConfirmReasonObserver extends BaseObserver {
    public final RegisterInfoPresenter presenter;
    public UnConfirmReasonObserver(RegisterInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        UnConfirmReasonBean unConfirmReasonBean = (UnConfirmReasonBean) t;
        if (presenter.isAttach()) {
            // A success with any other code calls nothing, so the view is not told at all in that
            // case.
            if (StringUtils.isEqual("0", unConfirmReasonBean.getCode())) {
                OrderDetailView view = presenter.mView;
                view.showUnConfirmReasons(unConfirmReasonBean.payload);
            }
        }
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // Base error handling runs first, even when the view has already detached.
        super.onError(errorBean);
        if (presenter.isAttach()) {
            OrderDetailView view = presenter.mView;
            view.showUnConfirmReasons(null);
        }
    }
}
