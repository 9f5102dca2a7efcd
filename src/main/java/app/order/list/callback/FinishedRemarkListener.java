/*
 * Receives the text confirmed in the remark input dialog for one order and passes non-blank text
 * with that order id to FinishedFragment's presenter saveRemark. Cancelling does nothing.
 */
package app.order.list.callback;

import app.dialog.InputDialog.InputListener;
import app.util.ToastUtils;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.ui.fragment.order.list.FinishedFragment;

public class FinishedRemarkListener implements InputListener {
    public final FinishedFragment fragment;
    /**
     * The id fixed when the dialog opened; each confirmation saves against this id, whatever row
     * is shown later.
     */
    public final String orderId;

    public FinishedRemarkListener(FinishedFragment finishedFragment, String orderId) {
        this.fragment = finishedFragment;
        this.orderId = orderId;
    }

    @Override // app.dialog.InputListener
    public void onConfirm(String remark) {
        // Input flagged by StringUtils.isTrimEmpty only shows a toast and is not saved.
        if (StringUtils.isTrimEmpty(remark)) {
            ToastUtils.showToast(this.fragment.requireActivity(), "请输入您需要备注的信息");
        } else {
            this.fragment.presenter.saveRemark(this.orderId, remark);
        }
    }

    /**
     * Closing the dialog leaves the stored remark unchanged and sends nothing.
     */
    @Override // app.dialog.InputListener
    public void onCancel() {
    }
}
