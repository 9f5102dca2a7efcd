package app.order.register.listener;

import com.blankj.utilcode.util.PhoneUtils;

/**
 * Ignores the argument passed to a and hands the fixed message to PhoneUtils.call.
 */
public final class ToastMessageConsumer implements com.yanzhenjie.permission.Action {

    public final String message;

    public ToastMessageConsumer(String message) {
        this.message = message;
    }

    @Override
    public final void onAction(Object o) {
        final String phone = message;
        PhoneUtils.call(phone);
    }
}
