package app.order.register.listener;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PageShowMsgBean;

public class PageMessageObserver extends BaseObserver {

    public final RegisterInfoPresenter presenter;

    public PageMessageObserver(RegisterInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the page message only while attached and when StringUtils.equals matches "0" against the response
     * code. Errors fall through to BaseObserver.
     */
    @Override
    public void onSuccess(Object o) {
        PageShowMsgBean pageShowMsgBean = (PageShowMsgBean) o;
        if (presenter.isAttach() && StringUtils.equals("0", pageShowMsgBean.getCode())) {
            presenter.mView.showPageMessage(pageShowMsgBean);
        }
    }
}
