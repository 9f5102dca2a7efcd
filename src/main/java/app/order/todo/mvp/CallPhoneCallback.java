package app.order.todo.mvp;

import app.ui.dialog.common.ContentDialog;
import app.util.CommonUtils;
import quaralix.esaipay.com.app.ui.fragment.order.todo.ToDoOrderListFragment;

/**
 * "呼叫" in the owner-phone dialog of the to-do order list: opens the dialer with the phone.
 */
public class CallPhoneCallback implements ContentDialog.ContentActionListener {
    public final ToDoOrderListFragment fragment;
    public final String phone;

    public CallPhoneCallback(ToDoOrderListFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onPositive() {
        if (fragment.getActivity() != null) {
            CommonUtils.openDialer(fragment.getActivity(), phone);
        }
    }

    @Override
    public void onNegative() {
    }
}
