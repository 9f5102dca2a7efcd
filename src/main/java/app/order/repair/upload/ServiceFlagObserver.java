/*
 * Stores the boolean payload reply on the upload activity as payloadBean. Only a successful reply
 * is kept; an unsuccessful one leaves the previously stored bean untouched.
 */
package app.order.repair.upload;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.shangchuanjiancejieguo.UploadTestResultsActivity;

public class ServiceFlagObserver extends BaseObserver {
    public final UploadTestResultsActivity activity;

    public ServiceFlagObserver(UploadTestResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        PayloadAsBooleanBean payloadAsBooleanBean = (PayloadAsBooleanBean) data;
        if (payloadAsBooleanBean.isSuccess()) {
            activity.payloadBean = payloadAsBooleanBean;
        }
    }
}
