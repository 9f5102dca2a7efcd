/*
 * Static methods that each take a HomeView and a data object. Their bodies are empty, so every
 * call returns without touching the view or the data.
 */
package app.home.order;

import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;

public final class HomeViewHelper {
    public static void showStringData(HomeView view, BaseStringData data) {

    }

    public static void showBooleanData(HomeView view, BaseBooleanData data) {

    }

    public static void showWithdrawChannel(HomeView app, AutoWithdrawChannel.PayloadBean payloadBean) {

    }
}
