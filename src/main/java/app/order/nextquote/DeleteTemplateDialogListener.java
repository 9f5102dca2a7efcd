/*
 * Confirm action of the delete-template dialog. It sends the delete request for the stored message
 * id on the IO scheduler and delivers results on the main thread.
 */
package app.order.nextquote;

import java.util.Objects;

import app.ui.dialog.common.ContentDialog;
import app.util.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;
import io.reactivex.schedulers.Schedulers;

public class DeleteTemplateDialogListener implements ContentDialog.ContentActionListener {
	public final NextQuoteActivity activity;
	public final String messageId;

	@Override
	public void onPositive() {
		int minQuoteAmount = NextQuoteActivity.minQuoteAmount;
		QuoteMessagePresenter presenter1 = (QuoteMessagePresenter) activity.mPresenter;

		// A null presenter throws here, before any request is made.
		Objects.requireNonNull(presenter1);

		// Loading is shown on subscribe and hidden in doFinally after success, error or dispose;
		// the result goes to BooleanResultObserver, and all three hooks share one presenter.
		RetrofitManager.createService(IOrderApiService.class).deleteWorkerQuoteMessageBoard(messageId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new DeleteLoadingConsumer(presenter1))
				.doFinally(new SetTemplateFinallyAction(presenter1))
				.subscribe(new BooleanResultObserver(presenter1));
	}

	@Override
	public void onNegative() {

	}

	public DeleteTemplateDialogListener(NextQuoteActivity nextQuoteActivity, String id) {
		activity = nextQuoteActivity;
		messageId = id;
	}
}
