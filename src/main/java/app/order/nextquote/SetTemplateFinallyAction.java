/*
 * RxJava Action that hides the view's loading indicator while a view is attached;
 * DeleteTemplateDialogListener runs it in doFinally after success, error or dispose.
 */
package app.order.nextquote;

import io.reactivex.functions.Action;

public final class SetTemplateFinallyAction implements Action {
	public final QuoteMessagePresenter presenter;

	@Override
	public final void run() {
		QuoteMessagePresenter quoteMessagePresenter = presenter;
		if(quoteMessagePresenter.isAttach()) {
			quoteMessagePresenter.mView.hideLoading();
		}
	}

	public SetTemplateFinallyAction(QuoteMessagePresenter quoteMessagePresenter) {
		presenter = quoteMessagePresenter;
	}
}
