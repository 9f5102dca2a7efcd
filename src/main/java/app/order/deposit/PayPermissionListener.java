/*
 * Keeps the application activity for permission result handling; PermissionObserver reaches the
 * activity through it, and it declares no methods of its own.
 */
package app.order.deposit;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;

import app.listener.ActivityResultHelper;

public class PayPermissionListener implements ActivityResultHelper.PermissionResultListener {
    public final ShenqingbukuanActivity activity;
    public PayPermissionListener(ShenqingbukuanActivity activity){
        this.activity=activity;
    }


}
