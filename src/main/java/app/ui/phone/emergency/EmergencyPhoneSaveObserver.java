/*
 * Delivers a save reply to the presenter's view. Success hands the PayloadAsBooleanBean to
 * showSaveResult, failure toasts the error, and both stop when presenter.isAttach() is false.
 */
package app.ui.phone.emergency;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;

import app.util.OrderHelper;

public class EmergencyPhoneSaveObserver extends BaseObserver {

    public final EmergencyPhonePresenter presenter;

    public EmergencyPhoneSaveObserver(EmergencyPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean bean) {
        // The base handling runs even when the presenter is detached; only the toast is gated.
        super.onError(bean);
        if (!presenter.isAttach()) {
            return;
        }
        OrderHelper.showToastApp(bean.getError());
    }

    @Override
    public void onSuccess(Object o) {
        PayloadAsBooleanBean models = (PayloadAsBooleanBean) o;
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.showSaveResult(models);
    }

}
