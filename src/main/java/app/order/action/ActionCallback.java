package app.order.action;

/**
 * Two-button callback contract, with one method for the positive button and one for the negative.
 */
public interface ActionCallback {

    void onPositive();

    void onNegative();
}
