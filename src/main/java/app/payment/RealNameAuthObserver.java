/*
 * Handles the real-name status response on the cash screen. It reaches the view through
 * CashEnsurePresenter and treats it as a CashActivity. A null view, response or payload ends each
 * callback quietly. Otherwise the check status chooses between opening payment and one of three
 * notice dialogs, and each dialog is wired to its own listener.
 */
package app.payment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.payment.PaymentActivity;

import app.dialog.OrderNoticeFragment;

/**
 * Branches on the real-name check status before the deposit is paid. "Success" passes
 * PaymentActivity to ActivityUtils.startActivity. "Init", "Apply" and every other status each show a non-cancelable
 * notice dialog tagged "easy-dialog".
 */
public class RealNameAuthObserver extends BaseObserver {
	/**
	 * Used only for its view field, which is read again on each callback. A view cleared after the
	 * request started is therefore seen as null.
	 */
	public final CashEnsurePresenter presenter;

	public RealNameAuthObserver(CashEnsurePresenter cashEnsurePresenter) {
		this.presenter = cashEnsurePresenter;
	}

	@Override
	public void onSuccess(Object response) {
		RealNameAuthInfoBean realNameAuthInfoBean = (RealNameAuthInfoBean) response;

		BaseView baseView = presenter.view;
		 {
			if (baseView == null) {
				return;
			}
		}
		CashActivity baseActivity = (CashActivity) baseView;
		if (realNameAuthInfoBean == null) {
			return;
		}

		if (realNameAuthInfoBean.getPayload() == null) {
			return;
		}

		// StringUtils.equals handles null, so a null status fails all three matches and falls to
		// the rejection dialog.
		if (StringUtils.equals("Success", realNameAuthInfoBean.getPayload().getCheckStatus())) {
			ActivityUtils.startActivity(baseActivity, PaymentActivity.class);
		}
		else if (StringUtils.equals("Init", realNameAuthInfoBean.getPayload().getCheckStatus())) {
			OrderNoticeFragment.OrderNoticeBuilder orderNoticeBuilder = new OrderNoticeFragment.OrderNoticeBuilder(baseActivity);
			orderNoticeBuilder.setContent("为了您的资金安全，请先进行实名认证以后再缴纳保证金", "取消", "去认证", null, "提示");
			OrderNoticeFragment orderNoticeFragment = (OrderNoticeFragment) orderNoticeBuilder.build();
			orderNoticeFragment.show(baseActivity.getSupportFragmentManager(), "easy-dialog");
			// Because cancelable is false, back or outside taps don't close the dialog, so the
			// user has to pick a button.
			orderNoticeFragment.setCancelable(false);
			orderNoticeFragment.listener = new CashRealNameListener(baseActivity);
		}
		else if (StringUtils.equals("Apply", realNameAuthInfoBean.getPayload().getCheckStatus())) {
			OrderNoticeFragment.OrderNoticeBuilder orderNoticeBuilder = new OrderNoticeFragment.OrderNoticeBuilder(baseActivity);
			// The pending-review notice uses a listener that ignores both buttons, so pressing one
			// triggers no further action.
			orderNoticeBuilder.setContent("身份认证待审核", " ", "确定", "不等于null", "提示");
			OrderNoticeFragment orderNoticeFragment = (OrderNoticeFragment) orderNoticeBuilder.build();
			orderNoticeFragment.show(baseActivity.getSupportFragmentManager(), "easy-dialog");
			orderNoticeFragment.setCancelable(false);
			orderNoticeFragment.listener = new CashEmptyDialogListener(baseActivity);
		}
		else {
			OrderNoticeFragment.OrderNoticeBuilder orderNoticeBuilder = new OrderNoticeFragment.OrderNoticeBuilder(baseActivity);
			StringBuilder sb = app.util.OutlinedCalls.newBuilder("身份审核未通过，原因是：");
			// The server's reason is added after the fixed prefix. A detail of "照片模糊" yields
			// "身份审核未通过，原因是：照片模糊".
			sb.append(realNameAuthInfoBean.getPayload().getCheckDetail());
			orderNoticeBuilder.setContent(sb.toString(), "取消", "重新上传", null, "提示");
			OrderNoticeFragment orderNoticeFragment2 = (OrderNoticeFragment) orderNoticeBuilder.build();
			orderNoticeFragment2.show(baseActivity.getSupportFragmentManager(), "easy-dialog");
			orderNoticeFragment2.setCancelable(false);
			orderNoticeFragment2.listener = new CashRealNameRetryListener(baseActivity);
		}
	}

	@Override
	public void onError(BaseErrorBean baseErrorBean) {
		
		BaseView baseView = presenter.view;
		 {
			if (baseView == null) {
				return;
			}
		}
		// Errors reach the user only through showError on the live view.
		baseView.showError(baseErrorBean.getError());
	}
}
