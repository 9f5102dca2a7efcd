/*
 * Presenter for the page-message view, built on BaseMvpPresenter.
 */
package app.order.pageshow;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class PageShowPresenter extends BaseMvpPresenter<PageShowView> implements BasePresenter {

	/**
	 * Holds the view through BaseMvpPresenter; its subscribe and unsubscribe hooks do nothing.
	 */
	public PageShowPresenter(PageShowView view) {
		super(view);
	}

	@Override
	public void subscribe() {

	}

	@Override
	public void unsubscribe() {

	}

}
