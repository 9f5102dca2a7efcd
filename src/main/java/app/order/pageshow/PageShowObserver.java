/*
 * Observer for the page-message request. It passes the bean to the view's showPageMsg only when a
 * view is attached and the bean's code string equals "0"; other codes are dropped silently.
 */
package app.order.pageshow;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PageShowMsgBean;

public class PageShowObserver extends BaseObserver {
	public final PageShowPresenter presenter;

	public PageShowObserver(PageShowPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(Object response) {
		PageShowMsgBean bean = (PageShowMsgBean) response;
		if(presenter.isAttach() && StringUtils.equals("0", bean.getCode())) {
			presenter.mView.showPageMsg(bean);
		}
	}
}
