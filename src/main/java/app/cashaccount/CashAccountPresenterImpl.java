/*
 * Loads the user's withdrawal account and shows or hides the activity's account rows to match.
 * loadCashAccount sends an authorized POST. Its callback shows the loading spinner on start and
 * hides it on completion, parses the body on success and reports failures through the view.
 * subscribe and unsubscribe do nothing, so loadCashAccount is the only entry point.
 * CashAccountObserver also calls it after an unbind.
 */
package app.cashaccount;

import com.blankj.utilcode.util.StringUtils;
import android.view.View;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;


import java.util.Objects;

import quaralix.esaipay.com.app.bean.CashAccount;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount.CashAccountActivity;

/**
 * 提现账号
 * CashAccountActivity
 */
public class CashAccountPresenterImpl implements CashAccountPresenter {

    /**
     * Set by the constructor. The success path and CashAccountObserver cast it to
     * CashAccountActivity to reach its views, so it must be that activity.
     */
    public CashAccountView view;

    public CashAccountPresenterImpl(CashAccountView view) {
        this.view = view;
    }

    /**
     * Left empty: this presenter keeps no subscriptions to start or release.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    //加载：提现账号
    public void loadCashAccount() {

        // The request gets an Authorization header, whose value OutlinedCalls builds starting from
        // "Bearer ".
        PostRequest request = EasyHttp.post("FinanceAccount/CashAccount");
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
                .execute(new CallBack() {
                    @Override
                    public void onStart() {
                        view.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        view.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (view == null) return;
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The body arrives as a raw String and is parsed with Gson into
                        // CashAccount. Code 0 is the only value that updates the rows; any other
                        // code shows a fixed error text through showError.
                        String s = (String) o;
                        if (view == null) return;
                        CashAccount bean = com.blankj.utilcode.util.GsonUtils.fromJson(s, CashAccount.class);
                        if (bean.getCode() == 0) {
                            CashAccount.DataBean data = bean.getData();
                            CashAccountActivity activity = (CashAccountActivity) view;
                            Objects.requireNonNull(activity);
                            // With no Alipay account name only linTianjia is shown. Otherwise
                            // linZhifubao shows the name and account. linWeixin is hidden either
                            // way.
                            if (StringUtils.isEmpty(data.getAlipayAccountName())) {
                                activity.linWeixin.setVisibility(View.GONE);
                                activity.linZhifubao.setVisibility(View.GONE);
                                activity.linTianjia.setVisibility(View.VISIBLE);
                            } else if (!StringUtils.isEmpty(data.getAlipayAccountName())) {
                                activity.linWeixin.setVisibility(View.GONE);
                                activity.linZhifubao.setVisibility(View.VISIBLE);
                                activity.tvZhifubaomingcheng.setText(data.getAlipayAccountName());
                                activity.tvZhifubaozhanghao.setText(data.getAlipayAccount());
                                activity.linTianjia.setVisibility(View.GONE);
                            }
                            // Only when the activity's retryPending flag is set is the status
                            // manager switched to its success layout; otherwise it is left as it
                            // was.
                            if (activity.retryPending) {
                                activity.statusLayoutManager.showSuccessLayout();
                            }
                        } else {
                            view.showError("系统异常，请稍后重试");
                        }
                    }
                });
    }

}
