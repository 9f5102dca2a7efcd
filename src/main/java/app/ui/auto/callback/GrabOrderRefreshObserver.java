/*
 * Observes a plain BaseBean response and, only when it reports success, asks the activity's view
 * model to reload the auto-receive order info. A null response, null data or a failure leaves the
 * screen unchanged.
 */
package app.ui.auto.callback;

import app.viewmodel.AutoGrabOrderViewModel;
import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class GrabOrderRefreshObserver implements Observer {
    public final AutoGrabOrderActivity activity;

    public GrabOrderRefreshObserver(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The cast assumes the observed live data carries a BaseLiveDataWrapper; any other type
        // throws ClassCastException.
        BaseLiveDataWrapper<BaseBean> refreshResponse = (BaseLiveDataWrapper<BaseBean>) o;
        if (null != refreshResponse && null != refreshResponse.data && refreshResponse.data.isSuccess()) {
            AutoGrabOrderViewModel viewModel = activity.mViewModel;
            viewModel.loadAutoReceiveOrderInfo();
        }
    }
}
