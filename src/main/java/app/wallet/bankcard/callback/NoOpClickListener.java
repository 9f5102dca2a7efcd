/*
 * A shared click listener that does nothing. RealNameStatusObserver attaches it to the popup's
 * transparent view so taps there have no effect.
 */
package app.wallet.bankcard.callback;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
