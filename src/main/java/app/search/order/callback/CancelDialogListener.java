/*
 * Acts on the two buttons of the cancellation dialog using the detail it was given. Positive
 * agrees to the cancellation through the order API, and negative opens the no-show fee screen for
 * the same pay order. Both read detail.getData(), which CancelDetailCallback checks for null
 * before building this listener.
 */
package app.search.order.callback;

import android.content.Intent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import quaralix.esaipay.com.app.bean.GetCustomerServiceCancelDetail;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

import app.ui.dialog.common.ContentDialog;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;

public class CancelDialogListener implements ContentDialog.ContentActionListener {
    public final SearchOrderListActivity activity;
    public final GetCustomerServiceCancelDetail detail;

    public CancelDialogListener(SearchOrderListActivity activity, GetCustomerServiceCancelDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onPositive() {
        //同意撤销
        String payOrderId = detail.getData().getPayOrderID();
        // AgreeCancelObserver hides this loading indicator on success or error. The request runs
        // on the io scheduler and its reply is delivered on the main thread, where the activity's
        // views can be touched.
        activity.showSwipLoading();
        RetrofitManager.createService(IOrderApiService.class).agreeCancel(payOrderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgreeCancelObserver(activity)
                );
    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(activity, ShouhouweixiukongpaofeiActivity.class);
        // The fee screen receives the pay order id under "Id" and an after-sale review tag under
        // "方式".
        intent.putExtra("Id", detail.getData().getPayOrderID());
        intent.putExtra("方式", "售后审核");
        activity.startActivity(intent);
    }
}
