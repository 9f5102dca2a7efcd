/*
 * Handles the appointment submission result. Code "0" closes the request dialog and shows a
 * success toast whose dismissal returns to the main screen; any other code shows the server
 * message as an error toast. The request dialog is also dismissed on error and on completion, so
 * it closes whichever way the call ends.
 */
package app.order.register.listener;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.NewSetSubTime;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.util.OrderHelper;

public class RegisterSubmitObserver extends BaseObserver {
    public final RegisterInformationActivity2 activity;
    public RegisterSubmitObserver(RegisterInformationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        NewSetSubTime response = (NewSetSubTime) t;
        // Skips all UI work if the activity was destroyed before the response arrived.
        if (!activity.destroyed) {
            if ("0".equals(response.getCode())) {//成功
                activity.dismissRequestDialog();
                OrderHelper.showDefaultToast(activity, "提交成功", new MainActivityNavigator(activity));
            } else {
                es.dmoral.toasty.Toasty.error(activity, response.getMsg()).show();//失败
            }
        }
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        OrderHelper.showToastApp(errorBean.getMsg());//失败
        super.onError(errorBean);
        activity.dismissRequestDialog();
    }

    @Override
    public void onComplete() {
        activity.dismissRequestDialog();
        super.onComplete();
    }
}
