/*
 * Takes the BaseStringData result of a request and shows only its payload string as a notice on
 * the attached view; a detached view gets nothing.
 */
package app.order.fix.ui;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseStringData;

public class PayloadStringObserver extends BaseObserver {
    public final FixedPricePresenter presenter;

    public PayloadStringObserver(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseStringData baseType = (BaseStringData) o;
        if (presenter.isAttach()) {
            presenter.mView.showNotice(baseType.getPayload());
        }
    }
}
