/*
 * Marker view type for the payment record screen, with no added members.
 */
package app.payment.record;

import quaralix.esaipay.com.app.base.BaseView;

public interface PayRecordView extends BaseView {

}
