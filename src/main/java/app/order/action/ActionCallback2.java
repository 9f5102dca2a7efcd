package app.order.action;

/**
 * Callback with a single no-argument action; implementers decide what it does.
 */
public interface ActionCallback2 {
    // Some screens name this single action confirm(); either name may be overridden.
    default void onAction() {
        confirm();
    }

    default void confirm() {
    }
}
