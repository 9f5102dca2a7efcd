/*
 * Credit presenter contract; it adds nothing to BasePresenter.
 */
package app.credit.presenter;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface CreditPresenter extends BasePresenter {
}
