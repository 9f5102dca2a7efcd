package app.order.action;

import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;

/**
 * The PenaltyCallback NextQuoteActivity hands to PenaltyPayloadObserver. It keeps the activity,
 * which PayChoiceListener pays the penalty from.
 */
public class NextQuotePenaltyCallback implements PenaltyCallback {
    public final NextQuoteActivity activity;

    public NextQuotePenaltyCallback(NextQuoteActivity activity) {
        this.activity = activity;
    }
}
