/*
 * Presenter for the order detail screen; the observers in this package read its mView and
 * isAttach() to push results only while a view is attached.
 */
package app.order.detail.presenter;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class OrderDetailPresenter extends BaseMvpPresenter<OrderDetailView> implements BasePresenter {

    public OrderDetailPresenter(OrderDetailView view) {
        super(view);
    }

}
