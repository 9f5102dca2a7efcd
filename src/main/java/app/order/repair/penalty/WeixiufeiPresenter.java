/*
 * Presenter contract for this screen; it adds nothing to BasePresenter.
 */
package app.order.repair.penalty;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface WeixiufeiPresenter extends BasePresenter {

}
