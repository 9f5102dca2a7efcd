/*
 * Confirm action of the template-limit dialog. On confirm it submits the captured message text
 * through the activity's QuoteMessagePresenter; cancel does nothing.
 */
package app.order.nextquote;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;

public class PenaltyDialogListener implements ContentDialog.ContentActionListener {
	public final NextQuoteActivity activity;
	public final String content;

	@Override
	public void onNegative() {
	}

	@Override
	public void onPositive() {
		int minQuoteAmount = NextQuoteActivity.minQuoteAmount;
		((QuoteMessagePresenter) activity.mPresenter).submitMessage(content);
	}

	public PenaltyDialogListener(NextQuoteActivity nextQuoteActivity, String string) {
		activity = nextQuoteActivity;
		content = string;
	}
}
