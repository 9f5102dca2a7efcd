/*
 * RxJava Action that hides the loading indicator on the presenter's view when run, skipping this
 * if no view is attached.
 */
package app.order.nextquote;

import io.reactivex.functions.Action;

public final class SubmitCompleteAction implements Action {
	public final QuoteMessagePresenter presenter;

	@Override
	public final void run() {
		QuoteMessagePresenter quoteMessagePresenter = presenter;
		if(quoteMessagePresenter.isAttach()) {
			quoteMessagePresenter.mView.hideLoading();
		}
	}

	public SubmitCompleteAction(QuoteMessagePresenter quoteMessagePresenter) {
		presenter = quoteMessagePresenter;
	}
}
