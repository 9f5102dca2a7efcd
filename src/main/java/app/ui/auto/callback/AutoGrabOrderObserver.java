/*
 * Reacts to a penalty-payment result on the order-grab screen and picks one of three outcomes. A
 * result with code 0 and a non-blank result string hands the wrapper to an AlipayPaymentTask on a
 * new thread. Code -1 shows a ContentDialog whose buttons go to CustomerServiceDialogListener. Any
 * other code shows a toast. Null wrappers, null data and results that fail isOk() are ignored.
 */
package app.ui.auto.callback;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import app.util.OrderHelper;
import app.ui.dialog.common.ContentDialog;

/**
 * 自动抢单 - 支付宝缴纳违约金结果
 */
public class AutoGrabOrderObserver implements Observer<Object> {

    /**
     * Public and final; it is the context for the dialog built on code -1.
     */
    public final AutoGrabOrderActivity activity;

    public AutoGrabOrderObserver(AutoGrabOrderActivity autoGrabOrderActivity) {
        this.activity = autoGrabOrderActivity;
    }

    @Override
    public void onChanged(Object o) {
        // Unchecked cast: any value that is not a BaseLiveDataWrapper throws ClassCastException
        // here instead of being skipped.
        final BaseLiveDataWrapper<DoAlipayPenalty> result = (BaseLiveDataWrapper<DoAlipayPenalty>) o;

        if (result == null || result.data == null) {
            return;
        }
        if (result.isOk()) {
            if (result.data.getCode() == 0 && !StringUtils.isTrimEmpty(result.data.getResult())) {
                // The task gets both this observer and the whole wrapper, and runs on a fresh
                // thread rather than the thread that delivered the change.
                Runnable payRunnable = new AlipayPaymentTask(AutoGrabOrderObserver.this, result);
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                return;
            } else if (result.data.getCode() == -1) {
                if (!StringUtils.isTrimEmpty(result.data.getResult())) {
                    ContentDialog dialog = new ContentDialog(activity);
                    dialog.title = "提示";
                    String[] contents = {result.data.getResult()};
                    // An exception while filling the list is only logged, and the dialog is still
                    // shown, possibly with no items.
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                    }
                    dialog.negativeText = "联系客服";
                    dialog.positiveText = "好的，知道了";
                    dialog.listener = new CustomerServiceDialogListener(AutoGrabOrderObserver.this);
                    dialog.show();
                } else {
                    OrderHelper.showToastApp("支付失败");
                }
            } else {
                // Any other code ends here, including code 0 with a blank result, which fails the
                // first test; the server text is used if present, otherwise the generic failure
                // message.
                String msg = "支付失败";
                if (!StringUtils.isTrimEmpty(result.data.getResult())){
                    msg = result.data.getResult();
                }
                OrderHelper.showToastApp(msg);
            }
        }
    }
}
