/*
 * Observes the result of a save request on AutoGrabOrderActivity. On success it toasts the server
 * message and then asks the view model to reload the auto-receive order info.
 */
package app.ui.auto.callback;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

import app.util.OrderHelper;

import androidx.lifecycle.Observer;

public class GrabOrderSaveObserver implements Observer<BaseLiveDataWrapper<BaseBean>> {

    public final AutoGrabOrderActivity activity;

    public GrabOrderSaveObserver(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseLiveDataWrapper<BaseBean> wrapper) {
        if (null != wrapper) {
            // Failures and null data show nothing and trigger no reload.
            if (null != wrapper.data && wrapper.data.isSuccess()) {
                OrderHelper.showToastApp(wrapper.data.getMsg());
                activity.mViewModel.loadAutoReceiveOrderInfo();
            }
        }
    }
}
