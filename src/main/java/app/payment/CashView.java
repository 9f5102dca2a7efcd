/*
 * Marker view for the cash screen; it adds nothing to BaseView.
 */
package app.payment;

import quaralix.esaipay.com.app.base.BaseView;

public interface CashView extends BaseView {
}
