/*
 * Static helper class whose notifyLogin takes a view and a bean and returns without acting on
 * them.
 */
package app.login.callback;

import quaralix.esaipay.com.app.bean.LoginBean;

public final class LoginUtils {
    public static void notifyLogin(LoginCallbackView loginCallbackView, LoginBean loginBean) {}
}
