/*
 * Presenter contract for the withdraw screen: the real-name and agreement check, the auto-withdraw
 * channel, and payment detail loading.
 */
package app.wallet.withdraw2;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface WithdrawPresenter extends BasePresenter {

    void checkRealNameAndAgreement();

    void getAutoWithdrawChannel();

    void loadPaymentDetail(String id);
}
