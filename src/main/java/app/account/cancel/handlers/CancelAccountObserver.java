package app.account.cancel.handlers;

import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.account.CancelAccountBean;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount3Activity;
import app.util.OrderHelper;

public final class CancelAccountObserver
        implements Observer {
    public final CancelAccount3Activity activity;

    public CancelAccountObserver(CancelAccount3Activity activity) {
        this.activity = activity;
    }

    /**
     * On a successful cancellation (the payload's success; the envelope's only says the call was
     * answered) this shows a toast whose dismissal sends the user to login. A refusal stays here.
     */
    @Override
    public final void onChanged(Object value) {
        BaseLiveDataWrapper<CancelAccountBean> wrapper = (BaseLiveDataWrapper<CancelAccountBean>) value;
        if (wrapper != null && wrapper.isOk()) {
            if (wrapper.data != null && wrapper.data.getPayload() != null && wrapper.data.getPayload().isSuccess()) {
                // 注销账户返回提醒
                OrderHelper.showSuccessToast(activity, "注销成功", new LoginRedirectListener(activity));
            }
        }
    }
}
