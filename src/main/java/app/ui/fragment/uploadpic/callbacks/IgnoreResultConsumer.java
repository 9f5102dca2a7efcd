/*
 * Shared consumer that accepts any value and discards it, for places where a callback is required.
 */
package app.ui.fragment.uploadpic.callbacks;

import io.reactivex.functions.Consumer;

public final class IgnoreResultConsumer implements Consumer {
    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer();

    @Override
    public final void accept(Object disposable) {
    }
}
