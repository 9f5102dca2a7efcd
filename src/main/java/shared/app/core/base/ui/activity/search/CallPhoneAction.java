/*
 * Runs once CALL_PHONE is granted and calls the number fixed at construction through
 * PhoneUtils.call, ignoring the list of granted permissions.
 */
package shared.app.core.base.ui.activity.search;

import com.blankj.utilcode.util.PhoneUtils;

/**
 * CALL_PHONE granted: dials the number given at construction.
 */
public class CallPhoneAction implements com.yanzhenjie.permission.Action {
    public final String phone;

    public CallPhoneAction(String phone) {
        this.phone = phone;
    }

    @Override
    public void onAction(Object permissions) {
        PhoneUtils.call(phone);
    }
}
