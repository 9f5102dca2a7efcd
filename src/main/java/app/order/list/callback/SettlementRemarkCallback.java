package app.order.list.callback;

import app.dialog.InputDialog;
import app.home.order.WorkerOrderPresenter;
import app.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;

/**
 * 待结算备注输入回调
 */
public class SettlementRemarkCallback implements InputDialog.InputListener {
    
    /**
     * orderId is fixed at construction. The dialog supplies only the remark text.
     */
    public final WaitForSettlementFragment fragment;
    public final String orderId;
    
    public SettlementRemarkCallback(WaitForSettlementFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }
    
    /**
     * When StringUtils.isTrimEmpty is true for the input, only a toast appears and nothing is saved. Otherwise the
     * presenter saves the remark.
     */
    @Override
    public void onConfirm(String content) {
        if (StringUtils.isTrimEmpty(content)) {
            ToastUtils.showToast(fragment.requireActivity(), "请输入您需要备注的信息");
        } else {
            ((WorkerOrderPresenter) fragment.mPresenter).saveRemark(orderId, content);
        }
    }
    
    @Override
    public void onCancel() { }
}
