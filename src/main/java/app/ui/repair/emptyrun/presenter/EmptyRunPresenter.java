/*
 * Presenter contract used by EmptyRunPresenterImpl; it declares nothing beyond BasePresenter.
 */
package app.ui.repair.emptyrun.presenter;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface EmptyRunPresenter extends BasePresenter {

}
