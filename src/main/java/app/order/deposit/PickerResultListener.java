/*
 * Keeps a reference to the application activity for picture picker results and adds no behaviour
 * of its own.
 */
package app.order.deposit;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;

import app.listener.ActivityResultHelper;

public class PickerResultListener implements ActivityResultHelper.PickerResultCallback {
    public final ShenqingbukuanActivity activity;

    public PickerResultListener(ShenqingbukuanActivity activity) {
        this.activity = activity;

    }

}
