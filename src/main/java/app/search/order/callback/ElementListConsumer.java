/*
 * Permission callback that casts the object it receives to a raw List and passes it, together with
 * the SearchOrderListActivity, to PermissionDialogHelper.showPermissionDialog.
 */
package app.search.order.callback;

import java.util.List;

import app.util.PermissionDialogHelper;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

public final class ElementListConsumer implements com.yanzhenjie.permission.Action {
    public final SearchOrderListActivity listener;

    @Override
    public final void onAction(Object object) {
        PermissionDialogHelper.showPermissionDialog(listener, (List) object);
    }

    public ElementListConsumer(SearchOrderListActivity elementListener) {
        this.listener = elementListener;
    }
}
