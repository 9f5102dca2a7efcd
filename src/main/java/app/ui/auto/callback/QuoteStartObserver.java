/*
 * Handles the result of starting auto quoting on AutoQuoteActivity. A success reloads the quote
 * detail. Failures are sorted by errorBean code: 13005 shows the server error in an info dialog,
 * 13053 fetches the repair orders waiting to be handled through IOrderApiService, and any other
 * code is toasted.
 */
package app.ui.auto.callback;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.StartAutoQuoteBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.order.action.DismissMvvmDialogAction2;
import app.order.action.ShowMvvmDialogConsumer3;
import app.order.action.WaitHandleRepairObserver;
import app.ui.dialog.common.ContentDialog;

import androidx.lifecycle.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class QuoteStartObserver implements Observer<BaseLiveDataWrapper<StartAutoQuoteBean>> {

    public final AutoQuoteActivity activity;

    public QuoteStartObserver(AutoQuoteActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onChanged(BaseLiveDataWrapper<StartAutoQuoteBean> wrapper) {
        Log.e("TG", "onChanged: " + wrapper.isOk());
        // Only data is checked for success; wrapper.isOk() is logged but does not decide which
        // branch runs.
        if (wrapper.data != null && wrapper.data.isSuccess()) {
            activity.mViewModel.loadAutoQuoteDetail();
        } else {
            // A failure without an errorBean shows nothing.
            if (null != wrapper.errorBean) {
                if (StringUtils.equals("13005", wrapper.errorBean.getCode())) {
                    ContentDialog dialog = new ContentDialog(activity);
                    dialog.title = "提示";
                    String[] contents = {wrapper.errorBean.getError()};
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                    }
                    dialog.positiveText = "好的，知道了";
                    // Unlike the other dialogs here, this one is given no negativeText and no
                    // listener.
                    dialog.show();
                } else if (StringUtils.equals("13053", wrapper.errorBean.getCode())) {
                    RepairOrderCallbackHolder callback = new RepairOrderCallbackHolder(this);
                    // The request runs on the io scheduler and its result is observed on the main
                    // thread. doOnSubscribe shows the activity's loading dialog and doFinally
                    // dismisses it, while WaitHandleRepairObserver receives the response with
                    // RepairOrderCallbackHolder as its callback.
                    RetrofitManager.create(IOrderApiService.class).getWaitHandleRepairOrder()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new ShowMvvmDialogConsumer3(activity))
                            .doFinally(new DismissMvvmDialogAction2(activity))
                            .subscribe(new WaitHandleRepairObserver(activity, callback));
                } else {
                    OrderHelper.showToast(activity, wrapper.errorBean.getError(), 0);
                }
            }
        }
    }
}
