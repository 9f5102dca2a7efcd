package app.presenter.help;

import java.util.List;

import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity$ContactListener;

import app.util.PermissionDialogHelper;

/**
 * lambda：将结果交给外部 Activity 展示弹窗
 */
public final /* synthetic */ class ServiceListConsumer implements l.g0.a.a {
    public final /* synthetic */ CustomerActivity$ContactListener listener;

    public /* synthetic */ ServiceListConsumer(CustomerActivity$ContactListener customerActivityContactListener) {
        this.listener = customerActivityContactListener;
    }

    @Override // l.g0.a.a
    public final void a(Object obj) {
        // The incoming value is cast to List, so any other type throws here. The dialog is hosted
        // by the listener's outer activity.
        PermissionDialogHelper.showPermissionDialog(this.listener.this$0, (List) obj);
    }
}
