/*
 * Handles the HTTP reply to a penalty payment request made from AutoQuoteActivity. The request
 * dialog is shown on start and dismissed on completion, on error and on success, so it closes
 * whichever way the call ends. The body is parsed into DoAlipayPenalty. Code 0 hands the result to
 * PenaltyPayRunnable on a new thread, and any other code shows the server's text in a dialog or a
 * toast.
 */
package app.ui.auto.callback;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

import app.util.JsonUtils;
import app.util.OrderHelper;
import app.ui.dialog.common.ContentDialog;


public class AlipayPenaltyCallback extends CallBack<String> {

    public final AutoQuoteActivity activity;

    public AlipayPenaltyCallback(AutoQuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showRequestDialog();
    }

    @Override
    public void onCompleted() {
        activity.dismissRequestDialog();
    }

    @Override
    public void onError(ApiException e) {
        activity.dismissRequestDialog();
        OrderHelper.showToastApp(e.getMessage());
    }

    @Override
    public void onSuccess(String s) {
        activity.dismissRequestDialog();
        // A null parse result falls through every branch, so the user sees only the request dialog
        // closing.
        DoAlipayPenalty result = JsonUtils.fromJson(s, DoAlipayPenalty.class);
        if (null != result) {
            if (result.getCode() == 0) {
                PenaltyPayRunnable payRunnable = new PenaltyPayRunnable(activity, result);
                // The runnable gets both the activity and the parsed result and runs off the main
                // thread; nothing here waits for it or handles its outcome.
                new Thread(payRunnable).start();
            } else {
                // Only the branch for codes other than 0 and -1 uses this; the -1 branch passes
                // the same literal directly.
                String failedText = "支付失败";
                // Code -1 with a result text that StringUtils.isTrimEmpty does not flag shows that text in a
                // dialog, whose negative button goes to ContactServiceDialogListener. Otherwise a
                // generic failure toast is shown.
                if (result.getCode() == -1) {
                    if (!StringUtils.isTrimEmpty(result.getResult())) {
                        ContentDialog dialog = new ContentDialog(activity);
                        dialog.title = "提示";
                        String[] contents = {result.getResult()};
                        try {
                            dialog.listItems = new ArrayList<>();
                            // The single result string becomes the dialog's only list item; if
                            // filling the list throws, the error is logged and the dialog is still
                            // shown.
                            dialog.listItems.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog.negativeText = "联系客服";
                        dialog.positiveText = "好的，知道了";
                        dialog.listener = new CustomerServiceListener(activity);
                        dialog.show();
                    } else {
                        OrderHelper.showToastApp("支付失败");
                    }
                } else {
                    // Other nonzero codes toast the result text, or the default failure text when
                    // StringUtils.isTrimEmpty flags it.
                    OrderHelper.showToastApp(!StringUtils.isTrimEmpty(result.getResult()) ? result.getResult() : failedText);
                }
            }
        }
    }
}
