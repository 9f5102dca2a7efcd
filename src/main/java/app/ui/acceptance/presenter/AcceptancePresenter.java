/*
 * Presenter for the acceptance screen; the loading and result helpers in this package read its
 * inherited isAttach() and mView.
 */
package app.ui.acceptance.presenter;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class AcceptancePresenter extends BaseMvpPresenter<AcceptanceView> implements BasePresenter {
    public AcceptancePresenter(AcceptanceView view) {
        super(view);
    }
}
