/*
 * Observes the server's reply to the Alipay penalty order request and decides what the user sees.
 * Code 0 means the order string is ready, so payment starts on a new thread. Code -1 shows a
 * dialog with the server's text and a customer service option, or a plain failure toast when that
 * text is blank. Any other code shows the server's text as a toast, falling back to a generic
 * failure message.
 */
package app.money.arrears.penalty;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;

import app.format.AppHelper;
import app.util.OrderHelper;
import app.ui.dialog.common.ContentDialog;

public final class AlipayPenaltyCallback implements Observer {
    public final ArrearsDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ArrearsDetailActivity arrearsActivity = activity;
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) obj;
        Objects.requireNonNull(arrearsActivity);
        // A failed, null or empty reply is ignored silently, with no toast.
        if (wrapper != null && wrapper.isOk() && wrapper.data != null) {
            /*请求回来*/
            if (((DoAlipayPenalty) wrapper.data).getCode() == 0) {
                // PayTask must not run on the main thread, so AlipayPayRunnable runs it and posts
                // the result back through the activity's handler.
                Thread thread = new Thread(new AlipayPayRunnable(arrearsActivity, wrapper));
                thread.start();
            } else if (((DoAlipayPenalty) wrapper.data).getCode() == -1) {
                // A blank result string gives nothing to show in the dialog, so a short toast is
                // used instead.
                if (!StringUtils.isTrimEmpty(((DoAlipayPenalty) wrapper.data).getResult())) {
                    ContentDialog contentDialog = new ContentDialog(arrearsActivity);
                    contentDialog.title = "提示";
                    // The dialog takes its body as a list of lines; here it holds the single
                    // server message.
                    String[] items = {((DoAlipayPenalty) wrapper.data).getResult()};
                    try {
                        ArrayList arrayList = new ArrayList();
                        contentDialog.listItems = arrayList;
                        arrayList.addAll(Arrays.asList(items));
                    } catch (Exception e) {
                        AppHelper.logErrorWithMessage(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                    }
                    contentDialog.negativeText = "联系客服";
                    contentDialog.positiveText = "好的，知道了";
                    // The negative button reads "contact customer service"; CustomerServiceAction
                    // receives the dialog's button callbacks.
                    contentDialog.listener = new CustomerServiceAction(arrearsActivity);
                    contentDialog.show();
                } else {
                    OrderHelper.showToastApp("支付失败");
                }
            } else {
                /*提示错误*/
                OrderHelper.showToastApp(!StringUtils.isTrimEmpty(((DoAlipayPenalty) wrapper.data).getResult()) ? ((DoAlipayPenalty) wrapper.data).getResult() : "支付失败");
            }
        }
    }

    public AlipayPenaltyCallback(ArrearsDetailActivity arrearsDetailActivity) {
        this.activity = arrearsDetailActivity;
    }
}
