/*
 * Routes the answer of a temporary access credentials request to the presenter's view and does
 * nothing once the view has detached. Request failures and rejected responses both end in
 * showAccessError, so the view has one error channel for this request.
 */
package app.ui.fragment.uploadpic.callbacks;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.TemporaryAccessCredentialsBean;

public class CredentialsObserver extends BaseObserver {
    public final UploadPicPresenter presenter;

    public CredentialsObserver(UploadPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean mBaseErrorBean) {
        super.onError(mBaseErrorBean);
        // A detached presenter has no view to update, so the base error handling is the only step
        // taken.
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.showAccessError(mBaseErrorBean.getError());
    }

    /**
     * Success needs isSuccess and a non-null payload. Otherwise the server msg is shown, or the
     * generic retry text when msg fails StringUtils.isTrimEmpty.
     */
    @Override
    public void onSuccess(Object value) {
        TemporaryAccessCredentialsBean response = (TemporaryAccessCredentialsBean) value;
        if (presenter.isAttach()) {
            if (response.isSuccess() && response.getPayload()!=null) {
                presenter.mView.showCredentials(response.getPayload());
            } else if (presenter.isAttach()){
                presenter.mView.showAccessError(StringUtils.isTrimEmpty(response.getMsg())?"系统异常，请稍后重试":response.getMsg());
            }
        }
    }
}
