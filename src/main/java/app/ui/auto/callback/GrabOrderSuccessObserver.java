/*
 * Shows the server message as a toast when a grab-order request succeeds, and passes a
 * PopupDismissListener built from this observer for its dismissal. Failed, null or data-less
 * results show nothing.
 */
package app.ui.auto.callback;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import app.util.OrderHelper;

/**
 * 抢单页面 - 状态
 */
public class GrabOrderSuccessObserver implements Observer<Object> {

    public final AutoGrabOrderActivity activity;

    public GrabOrderSuccessObserver(AutoGrabOrderActivity autoGrabOrderActivity) {
        this.activity = autoGrabOrderActivity;
    }

    @Override
    public void onChanged(Object o) {
        BaseLiveDataWrapper<BaseBean> result = (BaseLiveDataWrapper<BaseBean>) o;
        // Unlike the other observers, this one does not check isOk(); it checks only the BaseBean
        // success flag.
        if (result != null && result.data != null && result.data.isSuccess()) {
            OrderHelper.showDefaultToast(activity, result.data.getMsg(), new PopupDismissListener(GrabOrderSuccessObserver.this));
        }
    }
}
