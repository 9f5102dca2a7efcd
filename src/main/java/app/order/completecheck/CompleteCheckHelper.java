/*
 * Offers a static method that takes a completion-check view and message text.
 */
package app.order.completecheck;

public final class CompleteCheckHelper {
    public static void showCheckResult(CompleteCheckView completeCheckView, String text) {
    }
}
