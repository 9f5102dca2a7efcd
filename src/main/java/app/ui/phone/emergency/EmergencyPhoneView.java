/*
 * Screen contract that receives a save result as a PayloadAsBooleanBean from
 * EmergencyPhoneSaveObserver.
 */
package app.ui.phone.emergency;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;

public interface EmergencyPhoneView extends BaseView {

    void showSaveResult(PayloadAsBooleanBean result);
}
