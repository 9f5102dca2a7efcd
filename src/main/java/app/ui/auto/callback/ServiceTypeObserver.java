/*
 * Reacts to the service-type result by replacing the activity's serviceTypeList with the payload
 * and showing the service popup centred over the window, creating the popup the first time.
 * Results that are null, unsuccessful or have an empty payload leave the list and popup untouched.
 */
package app.ui.auto.callback;

import android.view.Gravity;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.auto_grab_order.ServiceTypeBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class ServiceTypeObserver implements Observer {
    public final AutoGrabOrderActivity activity;

    public ServiceTypeObserver(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        BaseLiveDataWrapper<?> result = (BaseLiveDataWrapper<?>) o;
        if (result != null && result.data != null && ((ServiceTypeBean) result.data).isSuccess() && ((ServiceTypeBean) result.data).getPayload() != null && ((ServiceTypeBean) result.data).getPayload().size() > 0) {
            // Clearing before addAll keeps entries from an earlier result from piling up.
            activity.serviceTypeList.clear();
            activity.serviceTypeList.addAll(((ServiceTypeBean) result.data).getPayload());
            if (activity.servicePopup == null) {
                AutoGrabOrderActivity.createServicePopup(activity);
            }
            activity.servicePopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
}
