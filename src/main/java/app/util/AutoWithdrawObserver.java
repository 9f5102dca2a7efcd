/*
 * Handles the auto-withdraw channel response requested by OrderHelper.loadAutoWithdrawChannel.
 * When the activity is still alive and the response carries a payload, it starts a second request
 * for real-name and agreement data. That second result goes to
 * app.order.action.AutoWithdrawObserver, built from this observer and the channel bean. A failed
 * first request becomes a toast.
 */
package app.util;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.service.IOrderApiService;

// AutoWithdrawObserver2 is app.order.action.AutoWithdrawObserver, named in full below
import app.order.action.DismissBaseActivityAction;
import app.order.action.ShowBaseRequestDialogAction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AutoWithdrawObserver extends BaseObserver {

    public final BaseActivity activity;
    /** The same activity, under the name the chained observer reads. */
    public final BaseActivity hostActivity;

    public AutoWithdrawObserver(BaseActivity activity) {
        this.activity = activity;
        this.hostActivity = activity;
    }


    @Override
    public void onSuccess(Object value) {
        AutoWithdrawChannel autoWithdrawChannel = (AutoWithdrawChannel) value;
        // A null, finishing or destroyed activity, or a null response or payload, ends the flow
        // silently, with no second request and no toast.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (autoWithdrawChannel != null && autoWithdrawChannel.getPayload() != null) {
                // The chained request gets its own loading dialog, shown when it subscribes and
                // dismissed in doFinally. It runs on the IO scheduler and delivers on the main
                // thread, like the first request.
                RetrofitManager
                        .createService(IOrderApiService.class)
                        .getRealNameAndAgreement()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowBaseRequestDialogAction(activity))
                        .doFinally(new DismissBaseActivityAction(activity))
                        .subscribe(new app.order.action.AutoWithdrawObserver(this, autoWithdrawChannel));


            }
        }
    }

    @Override
    public void onError(BaseErrorBean error) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The error text comes from the server bean as is, and only a live activity shows it.
            ToastUtils.showToast(activity, error.getError());
        }
    }
}
