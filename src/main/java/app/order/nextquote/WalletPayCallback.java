/*
 * Handles the reply to a wallet penalty payment for NextQuoteActivity. On code 0 it closes the
 * pay-type and password dialogs and opens the success screen with the formatted recharge amount.
 * Otherwise it shows a fixed toast when the message contains a specific phrase, or the server
 * message as it is.
 */
package app.order.nextquote;

import android.app.Dialog;
import android.content.Intent;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Objects;

import app.util.CommonUtils;

import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;

public class WalletPayCallback extends CallBack {
	public final NextQuoteActivity activity;

	public WalletPayCallback(NextQuoteActivity activity) {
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
		WalletPayPenalty walletPayPenalty = JsonUtils.fromJson(s, WalletPayPenalty.class);
		NextQuoteActivity nextQuoteActivity = activity;
		Objects.requireNonNull(nextQuoteActivity);
		if(walletPayPenalty.getCode() == 0) {
			Dialog dialog = nextQuoteActivity.payTypeDialog;
			// payTypeDialog may be null or already hidden, so it is dismissed only when showing;
			// the password dialog is dismissed unconditionally.
			if(dialog != null && dialog.isShowing()) {
				nextQuoteActivity.payTypeDialog.dismiss();
			}
			nextQuoteActivity.debtPayDialogBuilder.dismiss();
			Intent intent = new Intent(nextQuoteActivity, ChongzhichenggongActivity.class);
			// The amount passes through CommonUtils.formatMoney under a key the success screen must read.
			intent.putExtra("充值金额", CommonUtils.formatMoney(nextQuoteActivity.rechargeAmount));
			nextQuoteActivity.startActivity(intent);
		} else if(walletPayPenalty.getMsg().contains("支付密码不正确")) {
			ToastUtils.showToast("支付密码错误");
		} else {
			ToastUtils.showToast(nextQuoteActivity, walletPayPenalty.getMsg());
		}
	}
}
