/*
 * Holds one static helper that accepts an ActionCallback and does nothing with it.
 */
package app.order.action;

public final class ActionUtils {

    public static void ignore(ActionCallback listener) {
    }
}
