/*
 * Handles the positive button of a content dialog by opening a second dialog. That dialog shows
 * the activity's customerPhone as its content, has the buttons 我再想想 and 拨打, and uses
 * DialCallbackListener as its callback. The negative button does nothing.
 */
package app.order.fix.ui;

import app.dialog.ContentDialog;
import app.util.OrderHelper;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public class CallCustomerServiceListener implements app.ui.dialog.common.ContentDialog.ContentActionListener {
    public final FixedPriceActivity activity;

    public CallCustomerServiceListener(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // When StringUtils.isTrimEmpty holds for the phone, a "获取电话号码失败" toast appears and no dialog opens.
        if (StringUtils.isTrimEmpty(activity.customerPhone)) {
            OrderHelper.showToastApp("获取电话号码失败");
            return;
        }

        // The phone is read from the activity when the button is pressed, after the empty check
        // above, so the dialog text is never blank.
        ContentDialog callDialog = new ContentDialog(activity, activity.customerPhone, "我再想想", "拨打");
        callDialog.callback = new DialCallbackListener(activity);
        callDialog.show();

    }

    @Override
    public void onNegative() {

    }
}
