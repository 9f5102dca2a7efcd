/*
 * Presenter contract for the payment record screen, adding a single load call.
 */
package app.payment.record;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface PayRecordPresenter extends BasePresenter {
    void loadPaymentInfo();
}
