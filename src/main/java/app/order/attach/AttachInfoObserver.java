package app.order.attach;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * Receives the result of an attachment submit and passes it to the presenter's AttachView. The
 * view is used only while the presenter is still attached.
 */
public class AttachInfoObserver extends BaseObserver {

    public final AttachPresenter presenter;

    public AttachInfoObserver(AttachPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean e) {
        // The isAttach guard stops a detached view from being called after the screen is gone.
        if(!presenter.isAttach()) return;
        presenter.mView.showErrorToast(e.getMsg());
    }

    @Override
    public void onSuccess(Object result) {
        // The cast comes before the attach check, so the result must be a BaseBean even when the
        // view is gone.
        BaseBean baseBean = (BaseBean) result;
        if(!presenter.isAttach()) return;

        // isSuccess decides between the submit result and a toast of the bean's msg.
        if (baseBean.isSuccess()) {
            presenter.mView.showSubmitResult(baseBean);
        } else {
            presenter.mView.showErrorToast(baseBean.getMsg());
        }
    }
}
