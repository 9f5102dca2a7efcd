/*
 * Presenter contract for submitting a phone update, with the request fields passed as a map keyed
 * by string.
 */
package app.ui.modifyphone.presenter;

import java.util.Map;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface PhoneUpdatePresenter extends BasePresenter {
    void submitPhoneUpdate(Map<String, Object> params);
}
