/*
 * Static method taking a LogoutRouter whose empty body has no effect.
 */
package app.navigation;

import quaralix.esaipay.com.app.router.LogoutRouter;

public final class LogoutNavigator {
    public static void navigateToLogout(LogoutRouter logoutRouter) {
    }
}
