/*
 * View side of account verification, which receives a successful result.
 */
package app.account.callback;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;

public interface AccountVerifyView extends BaseView {

    /**
     * VerifyObserver calls this only when the bean reports success.
     */
    void showVerifyResult(PayloadAsBooleanBean booleanBean);
}
