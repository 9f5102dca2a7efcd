/*
 * Permission callback that casts its argument to a List and passes it, with holder.this$0, to
 * PermissionDialogHelper.show; an argument that is not a List throws ClassCastException.
 */
package app.worker;

import java.util.List;

import quaralix.esaipay.com.app.ui.MainActivity;

import app.util.PermissionDialogHelper;

public final class OrderListConsumer implements com.yanzhenjie.permission.Action {
    public final MainActivity.PermissionCallback holder;

    @Override
    public final void onAction(Object object) {
        List list = (List) object;
        PermissionDialogHelper.show(this.holder.this$0, list);
    }

    public OrderListConsumer(MainActivity.PermissionCallback holder) {
        this.holder = holder;
    }
}
