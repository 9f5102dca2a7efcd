package quaralix.esaipay.com.app.ui.fragment.me.allset.perset;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;

/**
 * Reply of qualifiedWorker/accounts/logout: stops the spinner and leaves the account
 * (PersonalSetView.exitAccount); a failure shows its message and stays logged in.
 */
public class LogoutCallback extends BaseObserver<Object> {
    public final PersonalSetPresenter presenter;

    public LogoutCallback(PersonalSetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        if (!presenter.isAttach()) return;
        presenter.mView.hideSwipLoading();
        presenter.mView.exitAccount();
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        super.onError(errorBean);
        if (!presenter.isAttach()) return;
        presenter.mView.showError(errorBean.getError());
    }
}
