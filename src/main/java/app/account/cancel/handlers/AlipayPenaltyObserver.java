/*
 * Handles the server reply to an Alipay penalty payment request. Code 0 with a non-blank result
 * starts the SDK payment on a new thread through AlipayPayTask. Code -1 with a non-blank result
 * shows a dialog whose body is that text and whose buttons are wired to CustomerServiceListener.
 * All other outcomes show a toast, and failed, empty or null wrappers are ignored.
 */
package app.account.cancel.handlers;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;

import androidx.lifecycle.Observer;
import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;

public final class AlipayPenaltyObserver implements Observer {
    public final CancelAccount2Activity activity;

    public AlipayPenaltyObserver(CancelAccount2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object item) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) item;
        Objects.requireNonNull(activity);
        if (wrapper == null || !wrapper.isOk() || wrapper.data == null) {
            return;
        }

        // Both parts are needed: code 0 with a blank result skips this branch and ends at the
        // generic failure toast at the bottom.
        if (((DoAlipayPenalty) wrapper.data).getCode() == 0 && !StringUtils.isTrimEmpty(((DoAlipayPenalty) wrapper.data).getResult())) {
            // The Alipay payment call blocks, so it runs on its own thread
            new Thread(new AlipayPayTask(activity, wrapper)).start();
            return;
        }
        // Code -1 shows a dialog when there is text to explain the failure, and otherwise falls
        // back to the fixed payment-failed toast.
        if (((DoAlipayPenalty) wrapper.data).getCode() == -1) {
            if (!StringUtils.isTrimEmpty(((DoAlipayPenalty) wrapper.data).getResult())) {
                ContentDialog contentDialog = new ContentDialog(activity);
                contentDialog.title = "提示";
                String[] contents = {((DoAlipayPenalty) wrapper.data).getResult()};
                try {
                    // The list is assigned to the dialog before it is filled, so the dialog holds
                    // the same list that receives the message.
                    ArrayList list = new ArrayList<>();
                    contentDialog.listItems = list;
                    list.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                }
                contentDialog.negativeText = "联系客服";
                contentDialog.positiveText = "好的，知道了";
                contentDialog.listener = new CustomerServiceListener(activity);
                contentDialog.show();
                return;
            }
            String error = "支付失败";
            OrderHelper.showToastApp(error);
            return;
        }

        // For any other code, a non-blank result is the toast text, so code 2 with result "x"
        // toasts "x", while a blank result toasts the fixed failure text.
        String error = StringUtils.isTrimEmpty(((DoAlipayPenalty) wrapper.data).getResult()) ? "支付失败" : ((DoAlipayPenalty) wrapper.data).getResult();
        OrderHelper.showToastApp(error);
    }
}
