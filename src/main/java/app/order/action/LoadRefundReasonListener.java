package app.order.action;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import app.util.RetrofitManager;

import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;
import quaralix.esaipay.com.app.service.IOrderApiService;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoadRefundReasonListener implements ContentDialog.ContentActionListener {
    public final OrderHelper.RefundReasonHolder holder;

    public LoadRefundReasonListener(final OrderHelper.RefundReasonHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPositive() {
        BaseMVVMActivity activity = this.holder.activity;
        String orderId = this.holder.orderId;
        RetrofitManager.createService(IOrderApiService.class)
                .getRefundReason(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowMvvmDialogConsumer2(activity))
                .doFinally(new DismissMvvmAction2(activity))
                .subscribe(new RefundReasonMvvmObserver(activity));
    }

    /**
     * Cancelling does nothing.
     */
    @Override public void onNegative() {}
}
