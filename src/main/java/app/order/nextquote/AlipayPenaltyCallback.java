/*
 * Handles the server reply to a penalty payment request for NextQuoteActivity, driving its request
 * dialog and branching on the reply code. Code 0 hands the reply to a background thread that runs
 * the Alipay payment. Code -1 shows either a dialog with the server text and a customer-service
 * button or a failure toast. Other codes only toast. The request dialog is dismissed in onSuccess
 * and onError and again in onCompleted.
 */
package app.order.nextquote;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import app.util.JsonUtils;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;

public class AlipayPenaltyCallback extends CallBack {
	public final NextQuoteActivity activity;

	public AlipayPenaltyCallback(NextQuoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.showRequestDialog();
	}

	@Override
	public void onCompleted() {
		activity.dismissRequestDialog();
	}

	@Override
	public void onError(final ApiException e) {
		activity.dismissRequestDialog();
		OrderHelper.showToastApp(e.getMessage());
	}

	@Override
	public void onSuccess(Object response) {
		String s = (String) response;
		// Dismissed before parsing, so the dialog closes even if parsing below throws.
		activity.dismissRequestDialog();
		DoAlipayPenalty penalty = JsonUtils.fromJson(s, DoAlipayPenalty.class);
		NextQuoteActivity nextQuoteActivity = activity;
		Objects.requireNonNull(nextQuoteActivity);
		// A null parse result ends handling silently, with no toast.
		if(penalty == null) {
			return;
		}
		if(penalty.getCode() == 0) {
			// The payment runs on a new thread, and its result returns to the activity through its
			// handler (see PayPenaltyRunnable).
			new Thread(new PayPenaltyRunnable(nextQuoteActivity, penalty)).start();
		} else if(penalty.getCode() == -1) {
			// When the StringUtils.isTrimEmpty check passes, a plain failure toast replaces the dialog.
			if(!StringUtils.isTrimEmpty(penalty.getResult())) {
				ContentDialog dialog = new ContentDialog(nextQuoteActivity);
				dialog.title = "提示";
				String items[] = {penalty.getResult()};
				// The list starts empty and gets the single server message; the catch only logs
				// under tag TG, leaving the dialog with the list already assigned.
				try {
					ArrayList<String> listContent;
					listContent = new ArrayList<String>();
					dialog.listItems = listContent;
					listContent.addAll(Arrays.asList(items));
				} catch (Exception e) {
					AppHelper.logError(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
				}

				dialog.negativeText = "联系客服";
				dialog.positiveText = "好的，知道了";
				// The negative button opens customer service; the positive button's handler is
				// empty.
				dialog.listener = new CustomerServiceDialogListener(nextQuoteActivity);
				dialog.show();
			} else {
				OrderHelper.showToastApp("支付失败");
			}

		} else {
			// Other codes show the server text or a fixed failure message, depending on the StringUtils.isTrimEmpty
			// check.
			OrderHelper.showToastApp(!StringUtils.isTrimEmpty(penalty.getResult()) ? penalty.getResult() : "支付失败");
		}
	}
}
