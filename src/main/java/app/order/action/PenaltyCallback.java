/*
 * Empty interface with no methods; PenaltyAppealObserver only stores an instance of it.
 */
package app.order.action;

public interface PenaltyCallback {
}
