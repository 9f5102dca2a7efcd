/*
 * Marker view type for the payment screen, adding nothing to BaseView.
 */
package app.payment.ensure;

import quaralix.esaipay.com.app.base.BaseView;

public interface PaymentView extends BaseView {
}
