/*
 * Shows the message of a successful BaseBean response in the default toast and gives
 * GrabOrderResultDismissListener the dismiss callback. A null, data-less or failed response shows
 * nothing.
 */
package app.ui.auto.callback;

import app.util.OrderHelper;
import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class GrabOrderResultObserver implements Observer {
    public final AutoGrabOrderActivity activity;

    public GrabOrderResultObserver(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        BaseLiveDataWrapper<BaseBean> orderResponse = (BaseLiveDataWrapper<BaseBean>) o;
        if (null != orderResponse && null != orderResponse.data && orderResponse.data.isSuccess()) {
            // The message is passed on unchanged, so a null message from the server reaches
            // showDefaultToast as null.
            OrderHelper.showDefaultToast(activity, orderResponse.data.getMsg(), new GrabOrderResultDismissListener(this));
        }
    }
}
