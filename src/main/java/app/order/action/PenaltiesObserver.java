/*
 * Handles the reply to a request for a trader's waiting penalties. When a penalty is present and
 * the screen is still alive, it chains a second request for that penalty's appeal status. Request
 * errors become a toast. The status reply goes to a PenaltyStatusObserver, which carries the
 * activity, the penalty payload, the whole bean and the appeal callback onward.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.service.IAccountApiService;

import app.util.OrderHelper;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PenaltiesObserver extends BaseObserver {

    public final BaseMVVMActivity activity;

    public final PenaltyAppealCallback callback;

    public PenaltiesObserver(BaseMVVMActivity activity, PenaltyAppealCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(BaseErrorBean errs) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            OrderHelper.showToast(activity, errs.getError(), 0);
        }
    }

    @Override
    public void onSuccess(Object o) {
        WaitHandleTraderPenaltiesBean bean = (WaitHandleTraderPenaltiesBean) o;
        // Without a payload there is no penalty id to query, so the reply is dropped with nothing
        // shown.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && bean.getPayload() != null) {
            if (bean.getPayload() != null) {
                WaitHandleTraderPenaltiesBean.PayloadBean payload = bean.getPayload();
                // The status call runs on the io scheduler and is observed on the main thread. The
                // request dialog is shown on subscribe and dismissed in doFinally, whether the
                // call succeeds, fails or is disposed.
                RetrofitManager.createService(IAccountApiService.class).getPenaltyAppealStatus(payload.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowRequestDialogAction(activity))
                        .doFinally(new DismissMvvmDialogAction(activity))
                        .subscribe(new PenaltyStatusObserver(activity, payload, bean, callback));
            }
        }
    }
}
