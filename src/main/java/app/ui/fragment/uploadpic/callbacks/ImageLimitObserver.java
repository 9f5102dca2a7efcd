/*
 * Delivers the finished-order image limit to the presenter's view, but only while that view is
 * attached.
 */
package app.ui.fragment.uploadpic.callbacks;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.OrderFinishedImageLimitBean;

public class ImageLimitObserver extends BaseObserver {
    public final UploadPicPresenter presenter;

    public ImageLimitObserver(UploadPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean mBaseErrorBean) {
        super.onError(mBaseErrorBean);
        if (!presenter.isAttach()) {
            return;
        }
        // A failed request goes to showLimitError with its error text, whereas a rejected response
        // below goes to the general showError with fixed retry text.
        presenter.mView.showLimitError(mBaseErrorBean.getError());
    }

    @Override
    public void onSuccess(Object value) {
        OrderFinishedImageLimitBean orderLimitBean = (OrderFinishedImageLimitBean) value;
        if (presenter.isAttach()) {
            // isSuccess alone decides the outcome, and the whole bean, not just a payload, is
            // handed to the view.
            if (orderLimitBean.isSuccess()) {
                presenter.mView.showImageLimit(orderLimitBean);
            } else {
                presenter.mView.showError("系统异常，请稍后重试");
            }
        }
    }
}
