/*
 * Handles the server reply to the Alipay penalty request and decides how payment continues.
 * Loading is shown on start and dismissed on completion or error. Each of those hooks is skipped
 * once the presenter's view is null. A code of 0 hands the reply to AlipayPaymentRunnable on a new
 * thread. Other codes end in a toast or, for -1, in a dialog that offers customer service.
 */
package app.order.repair.penalty;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;

import app.ui.dialog.common.ContentDialog;
import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.ToastUtils;

public class AlipayPenaltyCallBack extends CallBack<String> {
    public final FeePresenter presenter;

    public AlipayPenaltyCallBack(FeePresenter weixiufeiPresenter) {
        this.presenter = weixiufeiPresenter;
    }

    @Override
    public void onStart() {
        BaseView baseView = presenter.view;
        if (baseView == null) return;
        baseView.showPayLoading();
    }

    @Override
    public void onCompleted() {
        BaseView baseView = presenter.view;
        if (baseView == null) return;
        baseView.dismissPaysLoading();
    }

    @Override
    public void onError(ApiException e) {
        BaseView baseView = presenter.view;
        if (baseView == null) return;
        baseView.dismissPaysLoading();
        baseView.showError(ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onSuccess(String uploadBeanStr) {
        if (presenter.view != null) {
            DoAlipayPenalty result = JsonUtils.fromJson(uploadBeanStr, DoAlipayPenalty.class);
            // The view is cast to WeixiufeiActivity, so this callback works only for that screen;
            // any other view type throws ClassCastException.
            WeixiufeiActivity activity = (WeixiufeiActivity) presenter.view;
            // A reply that fails to parse (a null result) is dropped silently, with no toast.
            if (result != null) {
                if (result.getCode() == 0) {
                    AlipayPaymentRunnable runnable = new AlipayPaymentRunnable(activity, result);
                    // The payment runs on its own thread because payV2 blocks until Alipay
                    // returns.
                    new Thread(runnable).start();
                } else {
                    int code = result.getCode();
                    String failMessage = "支付失败";
                    // Code -1 with a non-blank message opens a dialog that shows that message and
                    // has a contact customer service button. Code -1 with a blank message falls
                    // back to a plain "支付失败" (payment failed) toast.
                    if (code == -1) {
                        if (!StringUtils.isTrimEmpty(result.getResult())) {
                            ContentDialog dialog = new ContentDialog(activity);
                            dialog.title = "提示";
                            String[] contents = {result.getResult()};
                            try {
                                ArrayList<String> list = new ArrayList<>();
                                dialog.listItems = list;
                                list.addAll(Arrays.asList(contents));
                            } catch (Exception e) {
                                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                            }
                            dialog.negativeText = "联系客服";
                            dialog.positiveText = "好的，知道了";
                            dialog.listener = new CustomerServiceListener(activity);
                            dialog.show();
                        } else {
                            OrderHelper.showToastApp("支付失败");
                        }
                    } else {
                        // Any other non-zero code toasts the server message, or failMessage when
                        // that message is blank. For example, code 2 with result "  " shows
                        // "支付失败".
                        OrderHelper.showToastApp(!StringUtils.isTrimEmpty(result.getResult()) ? result.getResult() : failMessage);
                    }
                }
            }
        }
    }
}
