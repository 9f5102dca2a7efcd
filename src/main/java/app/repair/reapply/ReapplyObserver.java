/*
 * Observer for the fee re-application request; it keeps the activity that made the request so both
 * callbacks can toast on it and onSuccess can finish it.
 */
package app.repair.reapply;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.RepairOrderApplyMoney;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.chongxinshenqing.ChongxinshenqingActivity;

import app.util.ToastUtils;

/**
 * Reply to a fee re-application: the server message is shown, and on code "0" the screen closes.
 */
public class ReapplyObserver extends BaseObserver {
    public final ChongxinshenqingActivity activity;

    public ReapplyObserver(ChongxinshenqingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        // Only the error text is shown, and the screen stays open.
        ToastUtils.showToast(activity, baseErrorBean.getError());
    }

    @Override
    public void onSuccess(Object o) {
        // The success payload is cast to RepairOrderApplyMoney, so any other type throws
        // ClassCastException here.
        RepairOrderApplyMoney repairOrderApplyMoney = (RepairOrderApplyMoney) o;
        ToastUtils.showToast(activity, repairOrderApplyMoney.getMsg());
        // Because the constant is compared against the code, a null code leaves the screen open.
        if ("0".equals(repairOrderApplyMoney.getCode())) {
            activity.finish();
        }
    }
}
