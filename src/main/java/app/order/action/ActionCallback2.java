package app.order.action;

/**
 * Callback with a single no-argument action; implementers decide what it does.
 */
public interface ActionCallback2 {
    void onAction();
}
