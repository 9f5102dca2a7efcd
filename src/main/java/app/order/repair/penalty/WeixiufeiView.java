/*
 * View contract for this screen; it adds nothing to BaseView.
 */
package app.order.repair.penalty;

import quaralix.esaipay.com.app.base.BaseView;

public interface WeixiufeiView extends BaseView {

}
