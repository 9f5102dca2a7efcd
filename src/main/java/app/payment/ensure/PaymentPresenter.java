/*
 * Marker presenter type for the payment screen, adding nothing to BasePresenter.
 */
package app.payment.ensure;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface PaymentPresenter extends BasePresenter {
}
