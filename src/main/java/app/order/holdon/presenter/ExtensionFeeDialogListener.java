/*
 * Holds the activity and the integer result bean for the fee dialog that
 * ExtensionFeeDismissListener opens. It declares no overrides of its own.
 */
package app.order.holdon.presenter;

import quaralix.esaipay.com.app.bean.IntegerBean;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.ZanhuangshigongActivity;

import app.dialog.SingleInputFragment;

public class ExtensionFeeDialogListener implements SingleInputFragment.SingleInputListener {

    public final ZanhuangshigongActivity activity;
    public final IntegerBean bean;


    public ExtensionFeeDialogListener(ZanhuangshigongActivity activity, IntegerBean bean) {
        super();
        this.activity = activity;
        this.bean = bean;
    }
}
