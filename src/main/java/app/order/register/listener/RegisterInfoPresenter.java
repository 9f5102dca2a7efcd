/*
 * Presenter for the registration screen; its observers check isAttach() before using mView, which
 * is typed as this package's OrderDetailView.
 */
package app.order.register.listener;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class RegisterInfoPresenter extends BaseMvpPresenter<OrderDetailView> implements BasePresenter {

    public RegisterInfoPresenter(OrderDetailView view) {
        super(view);
    }

}
