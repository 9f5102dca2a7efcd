package app.util;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.action.AutoWithdrawObserver2;
import app.order.action.DismissBaseActivityAction;
import app.order.action.ShowBaseRequestDialogAction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * On success, chains the real-name-and-agreement request and hands the channel to the next
 * observer along with this one. A null channel or payload ends silently, with no message.
 */
public class AutoWithdrawObserver extends BaseObserver {

    public final BaseActivity activity;

    public AutoWithdrawObserver(BaseActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object value) {
        AutoWithdrawChannel autoWithdrawChannel = (AutoWithdrawChannel) value;
        // The first response may arrive after the screen has closed. The second request is started
        // only while the activity is still alive.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (autoWithdrawChannel != null && autoWithdrawChannel.getPayload() != null) {
                RetrofitManager
                        .createService(IOrderApiService.class)
                        .getRealNameAndAgreement()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowBaseRequestDialogAction(activity))
                        .doFinally(new DismissBaseActivityAction(activity))
                        .subscribe(new AutoWithdrawObserver2(this, autoWithdrawChannel));


            }
        }
    }

    @Override
    public void onError(BaseErrorBean error) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            ToastUtils.showToast(activity, error.getError());
        }
    }
}
