/*
 * View contract used by EmptyRunPresenterImpl; it declares nothing beyond BaseView.
 */
package app.ui.repair.emptyrun.presenter;

import quaralix.esaipay.com.app.base.BaseView;

public interface EmptyRunView extends BaseView {

}
