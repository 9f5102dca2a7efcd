/*
 * RxJava doOnSubscribe hook that shows a submitting loading text on the presenter's view, only
 * while a view is attached. The Disposable passed in is cast but not used.
 */
package app.order.nextquote;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SubmitLoadingConsumer implements Consumer {
	public final QuoteMessagePresenter presenter;

	@Override
	public final void accept(Object obj) {
		QuoteMessagePresenter quoteMessagePresenter = presenter;
		Disposable disposable = (Disposable) obj;
		if(quoteMessagePresenter.isAttach()) {
			quoteMessagePresenter.mView.showLoading("提交中...");
		}
	}

	public SubmitLoadingConsumer(QuoteMessagePresenter quoteMessagePresenter) {
		presenter = quoteMessagePresenter;
	}
}
