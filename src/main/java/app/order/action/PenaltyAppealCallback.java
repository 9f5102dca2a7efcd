/*
 * Marker interface with no methods; PenaltyStatusObserver keeps one as its appealCallback.
 */
package app.order.action;

public interface PenaltyAppealCallback {
}
