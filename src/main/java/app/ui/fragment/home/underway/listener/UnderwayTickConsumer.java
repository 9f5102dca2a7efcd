/*
 * Consumer run for each emitted value. It ignores the value and posts UnderwayVisibleTask to the
 * UI thread of the fragment's activity. requireActivity throws IllegalStateException if the
 * fragment is detached.
 */
package app.ui.fragment.home.underway.listener;

import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.ui.fragment.home.un.UnderewayFragment;

public final class UnderwayTickConsumer implements Consumer {
    private final UnderewayFragment fragment;

    public UnderwayTickConsumer(UnderewayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        fragment.requireActivity().runOnUiThread(new UnderwayVisibleTask(fragment));
    }
}
