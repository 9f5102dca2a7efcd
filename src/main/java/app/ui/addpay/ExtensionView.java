/*
 * View contract for the add-item payment page; it declares nothing beyond BaseView.
 */
package app.ui.addpay;

import quaralix.esaipay.com.app.base.BaseView;

public interface ExtensionView extends BaseView {

}
