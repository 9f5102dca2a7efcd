/*
 * Presenter for the acceptance screen that adds nothing to its base class. The observers in this
 * package read its view and isAttach state.
 */
package app.ui.fragment.home.acceptance.presenter;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class AcceptPresenter extends BaseMvpPresenter<AcceptView> implements BasePresenter {
    public AcceptPresenter(AcceptView iView) {
        super(iView);
    }
}
