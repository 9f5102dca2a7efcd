/*
 * Permission Action that casts its argument to a List and gives it, with the fragment's activity,
 * to PermissionDialogHelper.showPermissionDialog.
 */
package app.home.order;

import java.util.List;

import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragmentPermissionCallback;

import app.util.PermissionDialogHelper;

public final class ReceivedOrderListCallback implements com.yanzhenjie.permission.Action {
    public final HomeNewFragmentPermissionCallback fragmentRef;

    public ReceivedOrderListCallback(HomeNewFragmentPermissionCallback fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    @Override
    public final void onAction(Object o) {

        List list = (List) o;
        // requireActivity() throws IllegalStateException if the fragment is no longer attached.
        PermissionDialogHelper.showPermissionDialog(fragmentRef.fragment.requireActivity(), list);
    }
}
