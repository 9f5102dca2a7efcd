/*
 * Receives the result of the remark input dialog for one wait-for-appointment order. Confirmed
 * non-empty text goes to the WorkerOrderPresenter's saveRemark with the pay order id captured at
 * construction. Empty text shows a prompt toast instead, and cancelling saves nothing.
 */
package app.order.list.callback;

import app.home.order.WorkerOrderPresenter;
import common.util.StringUtils;
import app.dialog.InputDialog;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForAppointmentFragment;

public class WaitForAppointmentRemarkCallback implements InputDialog.InputListener {
    public final String payOrderId;
    public final WaitForAppointmentFragment fragment;

    public WaitForAppointmentRemarkCallback(WaitForAppointmentFragment fragment, String payOrderId) {
        this.fragment = fragment;
        this.payOrderId = payOrderId;
    }

    @Override
    public void onConfirm(String value) {
        // The early return keeps blank input from ever reaching saveRemark.
        if (StringUtils.isEmpty(value)) {
            ToastUtils.showToast(fragment.requireActivity(), "请输入您需要备注的信息");
            return;
        }
        ((WorkerOrderPresenter) fragment.mPresenter).saveRemark(payOrderId, value);
    }

    @Override
    public void onCancel() {

    }
}
