/*
 * A shared, stateless listener for the count-down start event; it does nothing when the count-down
 * starts.
 */
package app.wallet.bankcard.callback;

import quaralix.esaipay.com.app.util.CountDownTextView;

public final class CountDownStartNoOp implements CountDownTextView.OnCountDownStartListener {

    public static final CountDownStartNoOp INSTANCE = new CountDownStartNoOp();

    @Override
    public final void onStart() {
    }
}
