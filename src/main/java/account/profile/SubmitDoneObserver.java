/*
 * Ends a submit request the same way on success and on error: it hides the swipe indicator and
 * then calls onSubmitDone. Both steps are skipped when the presenter's view is detached.
 */
package account.profile;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * 提交结束后隐藏加载并通知视图，成功与失败处理相同
 */
public class SubmitDoneObserver extends BaseObserver {

    public final AccountProfilePresenter presenter;

    public SubmitDoneObserver(AccountProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        super.onError(errorBean);
        if (!presenter.isAttach())
            return;

        // The indicator is hidden before onSubmitDone, so by the time the view learns the submit
        // has ended, the indicator is already off.
        presenter.mView.hideSwipLoading();
        presenter.mView.onSubmitDone();
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;

        if (!presenter.isAttach())
            return;

        presenter.mView.hideSwipLoading();
        presenter.mView.onSubmitDone();
    }
}
