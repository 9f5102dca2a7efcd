/*
 * Runs when the success dialog closes. It clears the activity's static defaultId collection, which
 * outlives this page instance, and then finishes the page.
 */
package app.ui.addpay;

import android.app.Activity;

import java.util.Objects;

import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.ZengxiangbukuanActivity;

public final class ExtensionDismissFinish implements com.kongzue.dialog.interfaces.OnDismissListener {
    public final ZengxiangbukuanActivity activity;

    public ExtensionDismissFinish(ZengxiangbukuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        Activity act = activity;
        Objects.requireNonNull(act);
        ZengxiangbukuanActivity.defaultId.clear();
        //关闭Activity
        act.finish();
    }
}
