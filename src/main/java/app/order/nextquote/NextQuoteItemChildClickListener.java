/*
 * Handles taps on child views inside a message-template row. Tapping tv_2 copies that template's
 * text into the message box. Tapping iv_del asks for confirmation in a ContentDialog whose confirm
 * action deletes that template by id. Other child ids are ignored.
 */
package app.order.nextquote;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.MessageBoardBean;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;

public final class NextQuoteItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
	public final NextQuoteActivity activity;

	@Override
	public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		NextQuoteActivity nextQuoteActivity = activity;
		Objects.requireNonNull(nextQuoteActivity);
		int id = view.getId();
		if(id != R.id.iv_del) {
			if (id == R.id.tv_2) {
				String content = nextQuoteActivity.messageTempAdapter.getData()
						.get(position)
						.getContent();
				nextQuoteActivity.etMessage.setText(content);
				// The cursor moves to the end only while the box is focused; for a 12-character
				// template the selection index is 12.
				if(nextQuoteActivity.etMessage.hasFocus()) {
					nextQuoteActivity.etMessage.setSelection(content.length());
				}
			}
		} else {
			// The id is read at tap time, so the dialog's delete targets the row that was tapped.
			String messageId = nextQuoteActivity.messageTempAdapter.getData()
					.get(position)
					.getId();

			ContentDialog dialog = new ContentDialog(nextQuoteActivity);
			dialog.title = "提示";
			String items[] = {"确定删除该模板吗？"};
			// The list starts empty and gets the single prompt; the catch only logs under tag TG.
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
			dialog.listener = new DeleteTemplateDialogListener(nextQuoteActivity, messageId);
			dialog.show();
		}
	}

	public NextQuoteItemChildClickListener(NextQuoteActivity nextQuoteActivity) {
		activity = nextQuoteActivity;
	}
}
