/*
 * A PenaltyAppealCallback that declares no methods of its own and only keeps the
 * QuoteStartObserver that created it.
 */
package app.ui.auto.callback;

import app.order.action.PenaltyAppealCallback;

public class RepairOrderCallbackHolder implements PenaltyAppealCallback {

    public final QuoteStartObserver owner;

    public RepairOrderCallbackHolder(QuoteStartObserver owner) {
        this.owner = owner;
    }

}
