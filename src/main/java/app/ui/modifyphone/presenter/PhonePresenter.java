/*
 * Presenter contract for the modify-phone screen that adds nothing beyond BasePresenter and is
 * implemented by ModifyPhonePresenterImpl.
 */
package app.ui.modifyphone.presenter;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface PhonePresenter extends BasePresenter {
}
