/*
 * View contract for the miss-orders screen; it declares nothing beyond BaseView.
 */
package app.order.miss;

import quaralix.esaipay.com.app.base.BaseView;

public interface MissView extends BaseView {

}
