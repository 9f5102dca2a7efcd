/*
 * Acts on the two buttons of the merchant-cancellation dialog for a wait-for-service order, using
 * the cancel detail captured when the dialog was built. The negative button opens
 * ShouhouweixiukongpaofeiActivity for that order. The positive button sends agreeCancel for the
 * same pay order id and hands the result to WaitForServiceCancelObserver.
 */
package app.order.list.callback;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog;
import app.util.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import quaralix.esaipay.com.app.bean.GetCustomerServiceCancelDetail;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForServiceFragment;
import io.reactivex.schedulers.Schedulers;

public class WaitForServiceCancelDialogCallback implements ContentDialog.ContentActionListener {
    public final WaitForServiceFragment fragment;
    /**
     * WaitForServiceCancelDetailCallback builds this only after its null checks, so getData() is
     * non-null on that path.
     */
    public final GetCustomerServiceCancelDetail cancelDetailData;

    public WaitForServiceCancelDialogCallback(WaitForServiceFragment fragment, GetCustomerServiceCancelDetail cancelDetailData) {
        this.fragment = fragment;
        this.cancelDetailData = cancelDetailData;
    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(fragment.getActivity(), ShouhouweixiukongpaofeiActivity.class);
        // Passes the pay order id under the extra key Id, and the fixed value 售后审核 under 方式.
        intent.putExtra("Id", cancelDetailData.getData().getPayOrderID());
        intent.putExtra("方式", "售后审核");
        fragment.startActivity(intent);

    }

    @Override
    public void onPositive() {
        // The call is subscribed on the io scheduler so the network request stays off the main
        // thread.
        String orderId = cancelDetailData.getData().getPayOrderID();
        // The agree-cancel result is delivered on the main thread to
        // WaitForServiceCancelObserver.
        RetrofitManager.create(IOrderApiService.class).agreeCancel(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WaitForServiceCancelObserver(fragment));
    }
}
