/*
 * When a ContentDialog's positive button is pressed, fetches the refund reason for orderId through
 * IOrderApiService and hands the result to a RefundReasonObserver bound to the same activity; the
 * negative button does nothing.
 */
package app.order.action;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import app.util.RetrofitManager;

import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;
import quaralix.esaipay.com.app.service.IOrderApiService;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoadRefundReasonListener implements ContentDialog.ContentActionListener {
    public final BaseMVVMActivity activity;
    public final String orderId;

    public LoadRefundReasonListener(final BaseMVVMActivity activity, final String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onPositive() {
        // The request runs on the io scheduler and its result arrives on the main thread. The
        // loading dialog is shown on subscribe and hidden in doFinally, so it closes on success,
        // error or disposal.
        RetrofitManager.createService(IOrderApiService.class)
                .getRefundReason(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowMvvmDialogConsumer2(activity))
                .doFinally(new DismissMvvmAction2(activity))
                .subscribe(new RefundReasonObserver(activity));
    }

    @Override public void onNegative() {}
}
