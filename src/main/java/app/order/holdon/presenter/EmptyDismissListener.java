/*
 * Stateless dismiss callback. Because it holds no fields, it is exposed as one shared INSTANCE
 * that any dialog can reuse.
 */
package app.order.holdon.presenter;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.ZanhuangshigongActivity;

public final class EmptyDismissListener implements com.kongzue.dialog.interfaces.OnDismissListener {

    public static final EmptyDismissListener INSTANCE = new EmptyDismissListener();

    @Override
    public final void onDismiss() {
        int initialValue = ZanhuangshigongActivity.initialValue;
    }
}
