/*
 * Fetches the driver's deposit balance and status with an authorized POST, then draws the result
 * onto CashActivity. The anonymous CallBack drives the screen: it shows the swipe loader on start,
 * hides it on completion, sends failures to the view, and on success parses the JSON into
 * GetEnsureFinance. It stores that object on the activity, then sets the balance label and the two
 * buttons by status. subscribe and unsubscribe are empty, so loadEnsureFinance must be called
 * directly. onSuccess casts the view, so it must be a CashActivity.
 */
package app.payment;

import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetEnsureFinance;
import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;

public class CashEnsurePresenter implements CashPresenter {
	/**
	 * Also read by RealNameAuthObserver; onError and onSuccess do nothing when it is null.
	 */
	public CashView view;

	public CashEnsurePresenter(CashView cashView) {
		this.view = cashView;
	}

	public void loadEnsureFinance() {

		PostRequest request = EasyHttp.post("api/Wallet/GetEnsureFinance");
		// The "Bearer " prefix and the "Authorization" name are both passed to app.util.OutlinedCalls.addTokenHeader along
		// with the request.
		StringBuilder sb = app.util.OutlinedCalls.newBuilder("Bearer ");
		((PostRequest) app.util.OutlinedCalls.addTokenHeader(sb, request, "Authorization"))
			.execute(new CallBack() {
				@Override
				public void onStart() {
					CashEnsurePresenter.this.view.showSwipLoading();

				}

				@Override
				public void onCompleted() {
					CashEnsurePresenter.this.view.hideSwipLoading();

				}

				@Override
				public void onError(ApiException exception) {
					BaseView baseView = view;
					if (baseView == null) {

						return;
					}
					baseView.showError(exception.getMessage());
				}

				@Override
				public void onSuccess(Object response) {
					String json = (String) response;

					CashView cashView = view;
					if (cashView != null) {
						GetEnsureFinance finance = com.blankj.utilcode.util.GsonUtils.fromJson(json, GetEnsureFinance.class);
						// A code of 0 means the data is usable; any other code shows the generic
						// system-error text instead.
						if (finance.getCode() == 0) {

							// Kept on the activity so later steps can reuse the fetched data
							// without another request.
							CashActivity cashActivity = (CashActivity) cashView;
							cashActivity.ensureFinance = finance;
							// The label is "￥ " plus CommonUtils.formatMoney applied to the balance.
							StringBuilder label = app.util.OutlinedCalls.newBuilder("￥ ");
							label.append(CommonUtils.formatMoney(finance.getData().getEnsureBalance()));
							cashActivity.baozhengjinjiner.setText(label.toString());
							// Status 1 means a refund request was already filed: the pay button
							// and the hint are shown and the refund button is hidden. The hint
							// tells the user how many days (getDay) to wait before paying again.
							if (finance.getData().getEnsureStatus() == 1) {
								cashActivity.jiaonabaozhengjin.setVisibility(View.VISIBLE);
								cashActivity.tvTishi.setVisibility(View.VISIBLE);
								cashActivity.jiaonabaozhengjin.setBackgroundDrawable(
									cashActivity.getResources().getDrawable(2131231012));
								cashActivity.shenqingtuifan.setVisibility(View.GONE);
								SpanUtils utils = app.util.OutlinedCalls.spanStartingWith(cashActivity.tvTishi, "*师傅您好，您已经提交过退返保证金的申请，请于");
								utils.append(finance.getData().getDay());
								utils.append("日之后再次进行缴纳诚信保证金操作");
								utils.create();
							}
							else if (finance.getData().getEnsureStatus() == 0) {
								cashActivity.jiaonabaozhengjin.setVisibility(View.VISIBLE);
								cashActivity.shenqingtuifan.setVisibility(View.GONE);
								cashActivity.tvTishi.setVisibility(View.GONE);
								cashActivity.jiaonabaozhengjin.setBackgroundDrawable(
									cashActivity.getResources().getDrawable(2131231012));
								cashActivity.jiaonabaozhengjin.setText("退返申请正在审核中...");
							}
							else {
								// Any other status leaves the choice to the exact balance. For
								// example, 0.0 hides the refund button and 50.0 shows it. Both
								// cases use the second drawable, not the one used for statuses 0
								// and 1.
								if (finance.getData().getEnsureBalance() == 0.0d) {
									cashActivity.jiaonabaozhengjin.setVisibility(View.VISIBLE);
									cashActivity.shenqingtuifan.setVisibility(View.GONE);
									cashActivity.tvTishi.setVisibility(View.GONE);
									cashActivity.jiaonabaozhengjin.setBackgroundDrawable(
										cashActivity.getResources().getDrawable(2131231014));
								}
								else {
									cashActivity.jiaonabaozhengjin.setVisibility(View.VISIBLE);
									cashActivity.shenqingtuifan.setVisibility(View.VISIBLE);
									cashActivity.tvTishi.setVisibility(View.GONE);
									cashActivity.jiaonabaozhengjin.setBackgroundDrawable(
										cashActivity.getResources().getDrawable(2131231014));
								}
							}
						}
						else {
							view.showError("系统异常，请稍后重试");
						}
					}
				}
			});
	}

	@Override
	public void subscribe() {

	}

	@Override
	public void unsubscribe() {

	}
}
