/*
 * Click handler that saves the current message as a template. It first hides the set-template tip
 * and arrow when templateState is set, clearing the flag so this happens once. It then submits the
 * text directly or, once three or more templates exist, asks for confirmation and submits on
 * confirm through PenaltyDialogListener.
 */
package app.order.nextquote;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;

public final class NextQuoteTemplateClickListener implements View.OnClickListener {
	public final NextQuoteActivity activity;

	@Override
	public final void onClick(View view) {
		NextQuoteActivity nextQuoteActivity = activity;
		if(nextQuoteActivity.templateState) {
			nextQuoteActivity.tvSetTemplateTip.setVisibility(View.GONE);
			nextQuoteActivity.ivSetTemplateArrow.setVisibility(View.GONE);
			nextQuoteActivity.templateState = false;

		}
		// With 2 templates the text is submitted at once; with 3 or more the confirm dialog
		// appears first.
		if(nextQuoteActivity.messageTempAdapter.getData()
				.size() >= 3) {
			// The text is captured now, so edits made while the dialog is open are not submitted.
			String message = nextQuoteActivity.etMessage.getText()
					.toString();
			ContentDialog dialog = new ContentDialog(nextQuoteActivity);
			dialog.title = "提示";
			String items[] = {"最多可设置3个模板，若确定新增模板，第1个模板将被删除，确定吗？"};
			try {
				ArrayList<String> listContent;
				listContent = new ArrayList<String>();
				dialog.listItems = listContent;
				listContent.addAll(Arrays.asList(items));
			} catch (Exception e) {
				AppHelper.logError(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
			}

			dialog.negativeText = "取消";
			dialog.positiveText = "确定";
			dialog.listener = new PenaltyDialogListener(nextQuoteActivity, message);
			dialog.show();

		} else {
			((QuoteMessagePresenter) nextQuoteActivity.mPresenter).submitMessage(nextQuoteActivity.etMessage.getText()
					.toString());
		}
	}

	public NextQuoteTemplateClickListener(NextQuoteActivity nextQuoteActivity) {
		activity = nextQuoteActivity;
	}
}
