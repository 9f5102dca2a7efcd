/*
 * Presenter for EmergencyPhoneView that adds nothing to BaseMvpPresenter.
 * EmergencyPhoneSaveObserver relies on its isAttach check and its mView.
 */
package app.ui.phone.emergency;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class EmergencyPhonePresenter extends BaseMvpPresenter<EmergencyPhoneView> implements BasePresenter {

    public EmergencyPhonePresenter(EmergencyPhoneView view) {
        super(view);
    }
}
