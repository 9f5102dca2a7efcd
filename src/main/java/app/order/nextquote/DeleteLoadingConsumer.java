/*
 * RxJava doOnSubscribe hook that shows a deleting text on the presenter's view when the request is
 * subscribed. It does so only while a view is attached, and the Disposable argument is only cast.
 */
package app.order.nextquote;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DeleteLoadingConsumer implements Consumer {
	public final QuoteMessagePresenter presenter;

	@Override
	public final void accept(Object obj) {
		QuoteMessagePresenter quoteMessagePresenter = presenter;
		Disposable disposable = (Disposable) obj;
		if(quoteMessagePresenter.isAttach()) {
			quoteMessagePresenter.mView.showLoading("删除中...");
		}
	}

	public DeleteLoadingConsumer(QuoteMessagePresenter quoteMessagePresenter) {
		presenter = quoteMessagePresenter;
	}
}
