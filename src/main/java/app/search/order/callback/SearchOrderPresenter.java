/*
 * Presenter contract for order search that adds nothing to BasePresenter.
 */
package app.search.order.callback;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface SearchOrderPresenter extends BasePresenter {
}
