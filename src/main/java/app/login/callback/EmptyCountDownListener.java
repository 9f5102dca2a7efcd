/*
 * A single shared tick listener for CountDownTextView, reached through INSTANCE, that ignores
 * every tick.
 */
package app.login.callback;

import quaralix.esaipay.com.app.util.CountDownTextView;

public final class EmptyCountDownListener implements CountDownTextView.OnCountDownTickListener {
    public static final EmptyCountDownListener INSTANCE = new EmptyCountDownListener();

    @Override
    public final void onTick(long l) {
        // Ticks need no handling
    }
}
