/*
 * Static entry points that mirror the three AcceptanceView callbacks; none of them passes its
 * argument on to the view, so calling them leaves the screen unchanged.
 */
package app.ui.acceptance.presenter;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.bean.AcceptanceHasSuccessBean;
import quaralix.esaipay.com.app.bean.BooleanBean;

/**
 * AcceptanceView 回调的空实现
 */
public final class AcceptanceResultHandler {

    public static void handleAcceptanceHasSuccess(AcceptanceView view, AcceptanceHasSuccessBean o) {
    }

    public static void handleAcceptanceError(AcceptanceView view, BaseErrorBean err) {
    }

    public static void handleBooleanResult(AcceptanceView view, BooleanBean o) {
    }
}
