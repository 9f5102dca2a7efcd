package app.ui.order.fix.mvp;

import app.order.fix.ui.FixedPricePresenter;
import app.order.fix.ui.SwipeLoadingStringCallback;

/**
 * Result of the real-name-and-agreement check started from the order screen: the swipe loading
 * runs meanwhile and the BaseStringData goes to view.onStringDataResult with request type 1, so
 * a passed check continues with whatever the main button offers.
 */
public class AgreementCheckCallBack extends SwipeLoadingStringCallback {
    public AgreementCheckCallBack(FixedPricePresenter presenter) {
        super(presenter, 1);
    }
}
