/*
 * Takes the text confirmed in the remark input dialog for one order. Non-blank text goes to
 * saveRemark on the fragment's presenter, cast to HomePresenterContract. Blank text only produces
 * a prompt toast, and cancelling does nothing.
 */
package app.order.list.callback;

import app.home.order.HomePresenterContract;
import app.dialog.InputDialog.InputListener;
import app.util.ToastUtils;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;

public class ReceivedOrderRemarkListener implements InputListener {
    public final ReceivedOrderListFragment fragment;
    /**
     * The order the dialog was opened for; each confirmation saves against this id.
     */
    public final String orderId;

    public ReceivedOrderRemarkListener(ReceivedOrderListFragment receivedOrderListFragment, String orderId) {
        this.fragment = receivedOrderListFragment;
        this.orderId = orderId;
    }

    @Override // app.dialog.InputListener
    public void onConfirm(String remark) {
        // Input flagged by StringUtils.isTrimEmpty only shows a toast. Nothing is sent to the presenter.
        if (StringUtils.isTrimEmpty(remark)) {
            // requireActivity throws if the fragment has detached before the user confirms.
            ToastUtils.showToast(this.fragment.requireActivity(), "请输入您需要备注的信息");
        } else {
            ((HomePresenterContract) this.fragment.mPresenter).saveRemark(this.orderId, remark);
        }
    }

    @Override // app.dialog.InputListener
    public void onCancel() {
    }
}
