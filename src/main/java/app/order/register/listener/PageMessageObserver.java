package app.order.register.listener;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PageShowMsgBean;

public class PageMessageObserver extends BaseObserver {

    public final RegisterInfoPresenter presenter;

    public PageMessageObserver(RegisterInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the page message only while attached and when T0 matches "0" against the response
     * code. Errors fall through to BaseObserver.
     */
    @Override
    public void onSuccess(Object o) {
        final RegisterInfoPresenter presenter = this.presenter;
        PageShowMsgBean pageShowMsgBean = (PageShowMsgBean) o;
        if (presenter.isAttach() && j.z.t_2.T0("0", pageShowMsgBean.getCode())) {
            presenter.mView.showPageMessage(pageShowMsgBean);
        }
    }
}
