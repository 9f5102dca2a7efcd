/*
 * Passes the extension-payments result, cast to EnableExtensionPaysBean, to showExtensionPays
 * while the presenter is attached. Errors are left to the inherited BaseObserver handling.
 */
package app.order.expense.apply;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.EnableExtensionPaysBean;

public class ExtensionPaysObserver extends BaseObserver {

    public final FeeApplyPresenter presenter;

    public ExtensionPaysObserver(FeeApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object extensionPays) {
        EnableExtensionPaysBean pays = (EnableExtensionPaysBean) extensionPays;
        if (!presenter.isAttach()) return;
        presenter.mView.showExtensionPays(pays);
    }
}
