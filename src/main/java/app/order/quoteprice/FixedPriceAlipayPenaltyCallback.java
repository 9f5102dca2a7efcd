/*
 * EasyHttp callback for the fixed-price list's Alipay penalty payment request. Loading is shown on
 * start and hidden on completion, and errors go to the fragment's showError. On success the body
 * is parsed as DoAlipayPenalty and dispatched by code: 0 starts payment on a new thread, -1 with a
 * result text opens a ContentDialog, and any other code shows a toast.
 */
package app.order.quoteprice;

import android.content.Context;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;

import common.util.StringUtils;
import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import app.util.JsonUtils;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

public class FixedPriceAlipayPenaltyCallback extends CallBack<String> {
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public FixedPriceAlipayPenaltyCallback(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.zhouyou.http.callback.CallBack
    public void onError(ApiException e) {
        this.fragment.showError(e.getMessage());
    }

    @Override // com.zhouyou.http.callback.CallBack
    public void onStart() {
        this.fragment.showSwipLoading();
    }

    @Override // com.zhouyou.http.callback.CallBack
    public void onCompleted() {
        this.fragment.hideSwipLoading();
    }

    @Override // com.zhouyou.http.callback.CallBack
    public void onSuccess(String t) {
        // If parsing returns null, the response is dropped with no message and no dialog.
        DoAlipayPenalty penalty = JsonUtils.fromJson(t, DoAlipayPenalty.class);
        if (penalty != null) {
            if (penalty.getCode() == 0) {
                AlipayPayRunnable payTask = new AlipayPayRunnable(fragment, penalty);
                // AlipayPayRunnable runs on a freshly started Thread, so the payment work stays
                // off the UI thread.
                new Thread(payTask).start();
            } else {
                int code = penalty.getCode();
                String failMessage = "\u652f\u4ed8\u5931\u8d25";
                if (code == -1) {
                    // For code -1, a non-empty result text is shown in a dialog whose button
                    // listener is FixedPriceServiceDialogCallback; an empty result only shows a
                    // fixed toast.
                    if (!StringUtils.isEmpty(penalty.getResult())) {
                        Context mContext = fragment.mContext;
                        ContentDialog dialog = new ContentDialog(mContext);
                        dialog.title = "\u63d0\u793a";
                        String[] contents = {penalty.getResult()};
                        try {
                            // listItems is assigned before it is filled, so the dialog holds the
                            // list even if addAll fails; such a failure is logged, not thrown.
                            ArrayList list = new ArrayList<>();
                            dialog.listItems = list;
                            list.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            AppHelper.logError(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                        }
                        dialog.negativeText = "\u8054\u7cfb\u5ba2\u670d";
                        dialog.positiveText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                        dialog.listener = new FixedPriceServiceDialogCallback(fragment);
                        dialog.show();
                    } else {
                        ToastUtils.showToast("\u652f\u4ed8\u5931\u8d25");
                    }
                } else {
                    // Any other non-zero code toasts the server's result text, or failMessage when
                    // that text is empty. For example, code 3 with an empty result shows
                    // failMessage.
                    ToastUtils.showToast(!StringUtils.isEmpty(penalty.getResult()) ? penalty.getResult() : failMessage);
                }
            }
        }
    }
}
