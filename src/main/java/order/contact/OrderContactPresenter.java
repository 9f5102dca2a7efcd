/*
 * Presenter for an OrderContactView with no logic of its own; the callbacks and loading hooks in
 * this package reach the view through its mView.
 */
package order.contact;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class OrderContactPresenter extends BaseMvpPresenter<OrderContactView> implements BasePresenter {

    public OrderContactPresenter(OrderContactView mView) {
        super(mView);
    }

}
