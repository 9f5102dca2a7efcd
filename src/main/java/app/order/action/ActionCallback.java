package app.order.action;

/**
 * Two-button callback contract, with one method for the positive button and one for the negative.
 */
public interface ActionCallback {

    // The screens name the two outcomes either onPositive/onNegative or onContinue/onIntercepted;
    // each pair stands for the same call, so either may be overridden.
    default void onPositive() {
        onContinue();
    }

    default void onNegative() {
        onIntercepted();
    }

    default void onContinue() {
    }

    default void onIntercepted() {
    }
}
