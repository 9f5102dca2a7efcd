/*
 * Supplies one shared, stateless count-down tick listener whose onTick ignores every tick, so
 * callers can reuse the single INSTANCE.
 */
package app.ui.modifyphone.presenter;

import quaralix.esaipay.com.app.util.CountDownTextView;

public final class CountDownTickNoOp implements CountDownTextView.OnCountDownTickListener {
    public static final CountDownTickNoOp INSTANCE = new CountDownTickNoOp();

    @Override
    public final void onTick(long p0) {
    }
}
