/*
 * Offers a static method that takes an order view and tip text.
 */
package app.order.fix.ui;

public final class OrderFixViewHelper {
    public static void showOrderFixTip(OrderFixView orderFixView, String text) {
    }
}
