package app.order.register.listener;

/**
 * Ignores the argument passed to a and hands the fixed message to K0.
 */
public final class ToastMessageConsumer implements com.yanzhenjie.permission.Action {

    public final String message;

    public ToastMessageConsumer(String message) {
        this.message = message;
    }

    @Override
    public final void onAction(Object o) {
        final String str = message;
        j.z.t_2.K0(str);
    }
}
