package app.client.core.modules.home;

import com.blankj.utilcode.util.PhoneUtils;

/**
 * Runs when CALL_PHONE is granted: dials the phone number it was made with.
 */
public final class CallPhoneAction implements com.yanzhenjie.permission.Action {
    public final String phone;

    public CallPhoneAction(String phone) {
        this.phone = phone;
    }

    @Override
    public final void onAction(Object permissions) {
        PhoneUtils.call(phone);
    }
}
