/*
 * Shared no-op permission callback; CallPermissionAction uses it so that a denied CALL_PHONE
 * request does nothing.
 */
package app.ui.fragment.uploadpic.callbacks;

public final class EmptyListConsumer implements com.yanzhenjie.permission.Action {
    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer();

    @Override
    public final void onAction(Object it) {
    }
}
