package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * Result of the refusal: success goes to showDetail, an error message to showError4.
 */
public class RefuseObserver extends BaseObserver<BaseBean> {
    public final RefusePresenter presenter;

    public RefuseObserver(RefusePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        if (presenter.isAttach()) {
            presenter.mView.showDetail(bean);
        }
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        super.onError(errorBean);
        if (presenter.isAttach()) {
            presenter.mView.showError4(errorBean.getError());
        }
    }
}
