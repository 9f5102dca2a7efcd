/*
 * A shared, stateless listener for count-down ticks; each tick value it receives is ignored.
 */
package app.wallet.bankcard.callback;

import quaralix.esaipay.com.app.util.CountDownTextView;

public final class CountDownTickNoOp implements CountDownTextView.OnCountDownTickListener {

    public static final CountDownTickNoOp INSTANCE = new CountDownTickNoOp();

    @Override
    public final void onTick(long it) {
    }
}
