/*
 * Handles the pending-penalty query. On success with a payload, it asks the account service for
 * that penalty's appeal status. The answer goes to a PenaltyAppealObserver, together with the
 * activity, the payload, the full bean and the owner callback. The second request shows the
 * request dialog on subscribe and hides it when it ends. An error from the first request becomes a
 * toast, and a null payload ends the chain with no UI.
 */
package app.order.action;

import app.util.OrderHelper;
import app.util.RetrofitManager;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PenaltyPayloadObserver extends BaseObserver {

    public final BaseActivity activity;
    public final PenaltyCallback owner;

    public PenaltyPayloadObserver(BaseActivity activity, PenaltyCallback owner) {
        super();
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public void onError(BaseErrorBean bean) {

        // The toast is shown only while the activity is neither finishing nor destroyed.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            OrderHelper.showToast(activity, bean.getError(), 0);
        }

    }

    @Override
    public void onSuccess(Object entity) {
        WaitHandleTraderPenaltiesBean bean = (WaitHandleTraderPenaltiesBean) entity;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {

            if (bean.getPayload() == null) {

            } else {
                BaseActivity baseActivity = activity;

                PenaltyCallback callback = owner;
                if (bean.getPayload() != null) {
                    WaitHandleTraderPenaltiesBean.PayloadBean payload = bean.getPayload();

                    // The status request runs on an IO thread and delivers to
                    // PenaltyAppealObserver on the main thread.
                    RetrofitManager.createService(IAccountApiService.class).getPenaltyAppealStatus(payload.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new RequestDialogShowConsumerC(baseActivity)).doFinally(new DismissRequestDialogActionB(baseActivity)).subscribe(new PenaltyAppealObserver(baseActivity, payload, bean, callback));


                }
            }
        }
    }
}
