/*
 * Sends the outcome of a boolean-result request to the view of a RealNamePresenter: success goes
 * to showBooleanResult and errors go to showError6.
 */
package app.realname.modify;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBooleanData;

public class BooleanResultObserver extends BaseObserver<BaseBooleanData> {

    public final RealNamePresenter presenter;

    public BooleanResultObserver(RealNamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBooleanData data) {
        // Both callbacks check isAttach first, so mView is only used while the presenter reports
        // an attached view.
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.showBooleanResult(data);
    }

    @Override
    public void onError(BaseErrorBean error) {
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.showError6(error);
    }

}
