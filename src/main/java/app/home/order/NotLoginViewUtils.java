/*
 * Static helper whose method takes a NotLoginOrderView and returns without acting on it.
 */
package app.home.order;

public final class NotLoginViewUtils {
    public static void showLoadFailed(NotLoginOrderView view) {
    }
}
