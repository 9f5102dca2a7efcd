/*
 * Presenter bound to a CancelReasonView that adds nothing to BaseMvpPresenter. The observers and
 * loading hooks in this package read its mView and isAttach.
 */
package order.cancel;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class CancelOrderPresenter extends BaseMvpPresenter<CancelReasonView> implements BasePresenter {

    public CancelOrderPresenter(CancelReasonView mView) {
        super(mView);
    }

}
