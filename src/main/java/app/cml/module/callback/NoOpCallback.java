/*
 * Permission Action that ignores its argument; reuse the shared static instance.
 */
package app.cml.module.callback;

public final class NoOpCallback implements com.yanzhenjie.permission.Action {

    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public void onAction(Object o) {
        // Do Nothing...
    }
}
