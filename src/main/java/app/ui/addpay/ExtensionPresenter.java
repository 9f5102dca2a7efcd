/*
 * Presenter contract for the add-item payment page; it adds nothing to BasePresenter.
 */
package app.ui.addpay;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface ExtensionPresenter extends BasePresenter {
}
