/*
 * Observer for the public-account reminder request made in HomeLocationListener. On success, and
 * only while the presenter's view is attached, it casts the reply to BooleanBean and passes it to
 * showAutoAcceptState.
 */
package app.home.order;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BooleanBean;

public class BooleanObserver extends BaseObserver {
    public final HomeDataPresenter presenter;

    public BooleanObserver(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BooleanBean iRet = (BooleanBean) o;
        if (presenter.isAttach()) {
            presenter.mView.showAutoAcceptState(iRet);
        }
    }
}
