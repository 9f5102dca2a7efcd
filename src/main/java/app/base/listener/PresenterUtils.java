/*
 * Both static hooks take a BasePresenter and have empty bodies, so calling them changes nothing.
 */
package app.base.listener;

import quaralix.esaipay.com.app.base.BasePresenter;

public final class PresenterUtils {

    public static void attach(BasePresenter presenter) {}

    public static void detach(BasePresenter presenter) {}

}
