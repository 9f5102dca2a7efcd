/*
 * Permission-library Action that holds a CustomerActivity. When called, it passes that activity
 * and the list it receives to PermissionDialogHelper to show a permission dialog.
 */
package app.presenter.help;

import java.util.List;

import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

import app.util.PermissionDialogHelper;

/**
 * lambda：将结果交给外部 Activity 展示弹窗
 */
public final class ServiceListConsumer implements com.yanzhenjie.permission.Action {
    public final CustomerActivity listener;

    public ServiceListConsumer(CustomerActivity customerActivityContactListener) {
        this.listener = customerActivityContactListener;
    }

    @Override // Action
    public final void onAction(Object obj) {
        // The argument is cast to a raw List, so a value that is not a List throws
        // ClassCastException.
        PermissionDialogHelper.showPermissionDialog(this.listener, (List) obj);
    }
}
