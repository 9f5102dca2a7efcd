/*
 * Holds the page's view for the callbacks in this package. subscribe and unsubscribe only hand the
 * presenter to PresenterUtils attach and detach.
 */
package app.ui.addpay;

import app.base.listener.PresenterUtils;

public class ExtensionPresenterImpl implements ExtensionPresenter {

    public ExtensionView view;

    public ExtensionPresenterImpl(ExtensionView viewPar) {
        this.view = viewPar;
    }

    @Override
    public void subscribe() {
        PresenterUtils.attach(this);
    }

    @Override
    public void unsubscribe() {
        PresenterUtils.detach(this);
    }
}
