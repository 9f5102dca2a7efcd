/*
 * Presenter contract for the cash screen's deposit data request.
 */
package app.payment;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface CashPresenter extends BasePresenter {
    void loadEnsureFinance();
}
