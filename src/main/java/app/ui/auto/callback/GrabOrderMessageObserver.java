/*
 * Shows the server message of a successful BaseBean response in the default toast. When that toast
 * is dismissed, PopupDismissListener2 closes the distance popup and reloads the order info.
 */
package app.ui.auto.callback;

import app.util.OrderHelper;
import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class GrabOrderMessageObserver implements Observer {
    public final AutoGrabOrderActivity activity;

    public GrabOrderMessageObserver(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        BaseLiveDataWrapper<BaseBean> messageResponse = (BaseLiveDataWrapper<BaseBean>) o;
        // A null response, null data or a failed result is ignored, so no toast appears and the
        // popup stays open.
        if (null != messageResponse && null != messageResponse.data && messageResponse.data.isSuccess()) {
            OrderHelper.showDefaultToast(activity, messageResponse.data.getMsg(), new PopupDismissListener2(this));
        }
    }
}
