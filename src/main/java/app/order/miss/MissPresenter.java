/*
 * Presenter contract for the miss-orders screen; it declares nothing beyond BasePresenter.
 */
package app.order.miss;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface MissPresenter extends BasePresenter {

}
