package app.util.action;

import app.order.action.ActionCallback;

/**
 * The default bodies of ActionCallback, called by screens whose override keeps the default.
 */
public final class ActionCallbackDefaults {
    private ActionCallbackDefaults() {
    }

    /** Default of onIntercepted(): the request was stopped, nothing more happens. */
    public static void onIntercepted(ActionCallback callback) {
    }

    /** Default of onContinue(): nothing happens. */
    public static void onContinue(ActionCallback callback) {
    }
}
