/*
 * Receives the result of the remark input dialog for one refund-after-sale order. Confirmed
 * non-empty text is saved through the fragment's presenter against the pay order id given at
 * construction. Empty text shows a prompt toast instead, and cancelling saves nothing.
 */
package app.order.list.callback;

import app.home.order.HomePresenterContract;
import common.util.StringUtils;
import app.dialog.InputDialog;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.ui.fragment.order.list.RefundAfterSaleFragment;

public class RefundRemarkCallback implements InputDialog.InputListener {
    public final String payOrderId;
    public final RefundAfterSaleFragment fragment;

    public RefundRemarkCallback(RefundAfterSaleFragment fragment, String payOrderId) {
        this.fragment = fragment;
        this.payOrderId = payOrderId;
    }

    @Override
    public void onConfirm(String value) {
        // The early return means blank input never reaches saveRemark.
        if (StringUtils.isEmpty(value)) {
            ToastUtils.showToast(fragment.requireActivity(), "请输入您需要备注的信息");
            return;
        }
        ((HomePresenterContract) fragment.mPresenter).saveRemark(payOrderId, value);
    }

    @Override
    public void onCancel() {

    }
}
