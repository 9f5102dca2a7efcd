/*
 * Passes the attachment info response to the presenter's view, but only while the presenter
 * reports that it is attached, so a detached screen is not touched. On error, the base observer's
 * handling runs first and then the error message is shown as an app-level toast.
 */
package app.ui.fragment.home.acceptance.presenter;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AttachInfoBean;

import app.util.OrderHelper;

public class AttachInfoObserver extends BaseObserver {
    private final AcceptPresenter presenter;

    public AttachInfoObserver(AcceptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        super.onError(baseErrorBean);
        OrderHelper.showToastApp(baseErrorBean.getMsg());
    }

    @Override
    public void onSuccess(Object o) {
        AttachInfoBean baseBeanData = (AttachInfoBean) o;
        if (!presenter.isAttach()) return;
        presenter.mView.showAttachInfo(baseBeanData);
    }
}
