/*
 * Listener for the debt payment password view on NextQuoteActivity. Forget-password closes the
 * dialog and, for a valid stored phone, opens ForgetPassActivity; close only dismisses. A finished
 * password posts the order id and password to the wallet penalty endpoint, and WalletPayCallback
 * handles the reply.
 */
package app.order.nextquote;

import android.content.Intent;

import com.lzj.pass.dialog.DebtPayView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.Objects;

import app.format.AppHelper;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;

public class ForgetPassDebtListener implements DebtPayView.OnPayClickListener {
	public final NextQuoteActivity activity;
	public final String orderId;

	@Override
	public void onPayForget() {
		activity.debtPayDialogBuilder.dismiss();
		// With an invalid phone the dialog closes and nothing is opened.
		if(OrderHelper.isValid(OrderHelper.getPhone())) {
			Intent intent = new Intent(activity, ForgetPassActivity.class);
			intent.putExtra("电话", OrderHelper.getPhone());
			activity.startActivity(intent);
		}
	}

	@Override
	public void onPassFinish(String s) {
		NextQuoteActivity nextQuoteActivity = activity;
		Objects.requireNonNull(nextQuoteActivity);
		// The password dialog stays open during this request; WalletPayCallback dismisses it only
		// when the reply code is 0.
		PostRequest request = EasyHttp.post("api/Wallet/WalletPayPenalty");
		((PostRequest) AppHelper.addHeader(AppHelper.newBuilder("Bearer "), request, "Authorization"))
				.params("id", orderId)
				.params("pwd", s).execute(new WalletPayCallback(nextQuoteActivity));
	}

	@Override
	public void onPayClose() {
		activity.debtPayDialogBuilder.dismiss();
	}

	public ForgetPassDebtListener(NextQuoteActivity activity, String orderId) {
		this.activity = activity;
		this.orderId = orderId;
	}
}
