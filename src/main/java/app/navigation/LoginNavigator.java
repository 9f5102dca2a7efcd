/*
 * Static method taking a LoginRouter whose empty body has no effect.
 */
package app.navigation;

import quaralix.esaipay.com.app.router.LoginRouter;

public final class LoginNavigator {
    public static void navigateToLogin(LoginRouter loginRouter) {
    }
}
