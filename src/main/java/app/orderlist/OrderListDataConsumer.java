/*
 * Permission callback for the order list screen. It hands the list it receives to
 * PermissionDialogHelper, which shows its dialog over the OrderListActivity.
 */
package app.orderlist;

import java.util.List;

import app.ui.dialog.common.ContentDialog;
import app.util.PermissionDialogHelper;

import quaralix.esaipay.com.app.ui.activity.order_list.OrderListActivity;

public final class OrderListDataConsumer implements com.yanzhenjie.permission.Action {
    public final OrderListActivity activityBinding;

    public OrderListDataConsumer(OrderListActivity activityBinding) {
        this.activityBinding = activityBinding;
    }

    @Override
    public final void onAction(Object arg) {

        OrderListActivity listener = activityBinding;

        // arg must be a List, or this cast throws ClassCastException.
        PermissionDialogHelper.showPermissionDialog(
                listener, (List) arg);

    }
}
