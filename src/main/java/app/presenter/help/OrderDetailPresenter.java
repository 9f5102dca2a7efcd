/*
 * Presenter for the order-detail screen that only hands its view to BaseMvpPresenter, which
 * supplies the mView and isAttach() that this package's hooks use.
 */
package app.presenter.help;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class OrderDetailPresenter extends BaseMvpPresenter<OrderDetailView> implements BasePresenter {

    public OrderDetailPresenter(OrderDetailView orderDetailView) {
        super(orderDetailView);
    }
}
