/*
 * View contract that receives the result of a phone update request as an
 * UpdateEmergencyOrPhoneBean.
 */
package app.ui.modifyphone.presenter;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.UpdateEmergencyOrPhoneBean;

public interface PhoneUpdateView extends BaseView {
    void showPhoneUpdateResult(UpdateEmergencyOrPhoneBean phoneBean);
}
