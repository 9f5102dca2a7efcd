/*
 * Receives the reply for a waiting repair order. When the reply is usable and the screen is alive,
 * it opens a RepairOrderDialog whose choices are handled by RepairOrderDialogListener, given the
 * same activity, bean and appeal callback. Request errors only show a toast.
 */
package app.order.action;

import com.blankj.utilcode.util.ObjectUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;

import app.util.OrderHelper;
import app.dialog.RepairOrderDialog;

public class WaitHandleRepairObserver extends BaseObserver {

    public final BaseMVVMActivity activity;

    public final PenaltyAppealCallback callback;

    public WaitHandleRepairObserver(BaseMVVMActivity activity, PenaltyAppealCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(BaseErrorBean errs) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            OrderHelper.showToast(activity, errs.getError(), 0);
        }
    }

    @Override
    public void onSuccess(Object o) {
        WaitHandleRepairOrder bean = (WaitHandleRepairOrder) o;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && bean != null) {
            // Needs non-null data and a body code of "0"; any other code is dropped with nothing
            // shown.
            if (bean.getData() != null && "0".equals(bean.getCode())) {
                // ObjectUtils.isEmpty also rejects empty strings, arrays, collections and maps, so
                // data that is present but empty opens no dialog.
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    RepairOrderDialog dialog = new RepairOrderDialog(activity);
                    dialog.order = bean;
                    dialog.callback = new RepairOrderDialogListener(activity, bean, callback);
                    dialog.show();
                }
            }
        }
    }
}
