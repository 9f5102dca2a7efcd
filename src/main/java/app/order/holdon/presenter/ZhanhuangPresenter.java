/*
 * Presenter contract for the hold-on screen; it adds nothing to BasePresenter.
 */
package app.order.holdon.presenter;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface ZhanhuangPresenter extends BasePresenter {
}
