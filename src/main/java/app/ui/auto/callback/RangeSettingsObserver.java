/*
 * Observes the range settings for AutoGrabOrderActivity. A successful result with a non-empty
 * payload replaces activity.scopeAddresses with that payload and shows the scope popup centred on
 * the window, creating it through createScopePopup when scopePopup is null. A null, failed or
 * empty result is ignored and the previous addresses stay in place.
 */
package app.ui.auto.callback;

import android.view.Gravity;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.auto_grab_order.RangeSettingsBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

import androidx.lifecycle.Observer;

public class RangeSettingsObserver implements Observer<BaseLiveDataWrapper<RangeSettingsBean>> {

    public final AutoGrabOrderActivity activity;

    public RangeSettingsObserver(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(
            BaseLiveDataWrapper<RangeSettingsBean> wrapper) {
        if (null != wrapper) {
            if (null != wrapper.data && wrapper.data.isSuccess()) {
                if (null != wrapper.data.getPayload() && wrapper.data.getPayload().size() > 0) {
                    // Clearing before addAll means the scopeAddresses that GrabRangeObserver
                    // checks hold only the latest payload.
                    activity.scopeAddresses.clear();
                    activity.scopeAddresses.addAll(wrapper.data.getPayload());
                    if (null == activity.scopePopup) {
                        AutoGrabOrderActivity.createScopePopup(activity);
                    }
                    activity.scopePopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
        }
    }

}
