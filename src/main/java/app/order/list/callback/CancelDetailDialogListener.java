/*
 * Handles the two buttons of the after-sale cancel-detail dialog built by
 * ReceivedOrderCancelCallback, using the pay order id from the parsed detail it was given. The
 * negative button opens ShouhouweixiukongpaofeiActivity for that order. The positive button sends
 * agreeCancel for the same id, and ReceivedOrderCancelObserver handles the reply.
 */
package app.order.list.callback;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog;
import app.util.RetrofitManager;

import quaralix.esaipay.com.app.bean.GetCustomerServiceCancelDetail;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;
import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CancelDetailDialogListener implements ContentDialog.ContentActionListener {
    public final ReceivedOrderListFragment fragment;
    /**
     * The parsed cancel detail; both buttons read getData().getPayOrderID() from it, so its data
     * must be non-null, as ReceivedOrderCancelCallback checks before building the dialog.
     */
    public final GetCustomerServiceCancelDetail detail;

    public CancelDetailDialogListener(ReceivedOrderListFragment receivedOrderListFragment, GetCustomerServiceCancelDetail getCustomerServiceCancelDetail) {
        this.fragment = receivedOrderListFragment;
        this.detail = getCustomerServiceCancelDetail;
    }

    @Override
    public void onNegative() {
        // The negative button is labelled "申请空跑费" by the dialog's builder, so it opens the
        // activity with the order id and a fixed mode string instead of calling the API.
        Intent intent = new Intent(this.fragment.getActivity(), ShouhouweixiukongpaofeiActivity.class);
        intent.putExtra("Id", this.detail.getData().getPayOrderID());
        intent.putExtra("方式", "售后审核");
        this.fragment.startActivity(intent);
    }

    @Override
    public void onPositive() {
        ReceivedOrderListFragment receivedOrderListFragment = this.fragment;
        String payOrderID = this.detail.getData().getPayOrderID();
        // The request runs on the io scheduler and results come back on the Android main thread,
        // because the observer hides loading, reloads the list and shows a toast on the fragment.
        RetrofitManager.create(IOrderApiService.class).agreeCancel(payOrderID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReceivedOrderCancelObserver(receivedOrderListFragment));
    }
}
