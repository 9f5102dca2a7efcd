/*
 * Shared, stateless pay-password input listener whose onInput ignores every entry, so the single
 * INSTANCE can be reused.
 */
package app.ui.modpassword.callback;

import quaralix.esaipay.com.app.view.PayEditText;

public final class NoOpSetPasswordInputListener implements PayEditText.OnInputListener {
    public static final NoOpSetPasswordInputListener INSTANCE =
            new NoOpSetPasswordInputListener();

    @Override
    public final void onInput(String content) {
    }
}
