/*
 * Observes a BaseBean result for AutoGrabOrderActivity. On success it shows the server message
 * through OrderHelper.showDefaultToast with a GrabPopupDismissListener, which closes typePopup and
 * reloads the order info once the toast is dismissed.
 */
package app.ui.auto.callback;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

import app.util.OrderHelper;

import androidx.lifecycle.Observer;

public class GrabMessageObserver implements Observer<BaseLiveDataWrapper<BaseBean>> {

    public final AutoGrabOrderActivity activity;

    public GrabMessageObserver(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseLiveDataWrapper<BaseBean> wrapper) {
        if (null != wrapper) {
            // A null wrapper, null data or an unsuccessful result is ignored and shows no message.
            if (null != wrapper.data && wrapper.data.isSuccess()) {
                OrderHelper.showDefaultToast(activity, wrapper.data.getMsg(), new GrabPopupDismissListener(this));
            }
        }
    }
}
