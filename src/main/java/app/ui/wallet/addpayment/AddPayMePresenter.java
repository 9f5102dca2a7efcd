/*
 * Presenter for the add-payment-account screen; it only binds a PayAccountView through the base
 * class, and the observers call back into that view.
 */
package app.ui.wallet.addpayment;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class AddPayMePresenter extends BaseMvpPresenter<PayAccountView> implements BasePresenter {

    public AddPayMePresenter(PayAccountView view) {
        super(view);
    }

}
