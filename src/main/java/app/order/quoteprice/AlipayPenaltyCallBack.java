/*
 * Reacts to the server reply that prepares an Alipay penalty payment for the quoted-price list.
 * The JSON body is parsed into DoAlipayPenalty, and its code picks one of three outcomes: "0"
 * starts the SDK payment on a new thread, "-1" with a message opens a notice dialog that offers
 * customer service, and any other code shows a toast.
 */
package app.order.quoteprice;

import android.content.Context;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import common.util.StringUtils;
import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

/**
 * Handles the response that prepares an Alipay penalty payment. The request dialog opens on start
 * and closes on completion or error.
 */
public class AlipayPenaltyCallBack extends CallBack {
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    public AlipayPenaltyCallBack(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        this.fragment.dismissRequestDialog();
    }

    @Override
    public void onError(ApiException apiException) {
        this.fragment.dismissRequestDialog();
        this.fragment.showTrToast(ToastUtils.getErrorMessage(apiException));
    }

    @Override
    public void onStart() {
        this.fragment.showRequestDialog("处理中...");
    }

    @Override
    public void onSuccess(Object obj) {
        // The body arrives as an Object and is cast to String, so a non-string body throws
        // ClassCastException before any branch runs.
        DoAlipayPenalty doAlipayPenalty = JsonUtils.fromJson((String) obj, DoAlipayPenalty.class);
        WaitingOrderListOfQuotedPriceFragment waitingOrderListOfQuotedPriceFragment = this.fragment;
        Objects.requireNonNull(waitingOrderListOfQuotedPriceFragment);
        // With code "0", getResult carries the payment order string; AlipayPaymentTask runs on a
        // new Thread rather than the calling thread.
        if ("0".equals(doAlipayPenalty.getCode())) {
            AlipayPaymentTask alipayPaymentTask = new AlipayPaymentTask(waitingOrderListOfQuotedPriceFragment, doAlipayPenalty);
            new Thread(alipayPaymentTask).start();
        } else if ("-1".equals(doAlipayPenalty.getCode())) {
            // With code "-1", a non-empty result becomes the dialog text (title "Notice"); an
            // empty result falls back to a "payment failed" toast instead of an empty dialog.
            if (!StringUtils.isEmpty(doAlipayPenalty.getResult())) {
                Context context = waitingOrderListOfQuotedPriceFragment.mContext;
                ContentDialog contentDialog = new ContentDialog(context);
                contentDialog.title = "提示";
                String[] strArr = {doAlipayPenalty.getResult()};
                // The message goes in as a one-item list; any exception while filling it is logged
                // under the "TG" tag and the dialog is still shown.
                try {
                    ArrayList<String> arrayList = new ArrayList<>();
                    contentDialog.listItems = arrayList;
                    arrayList.addAll(Arrays.asList(strArr));
                } catch (Exception e) {
                    AppHelper.logErrorWithMessage(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                }
                // The negative button offers customer-service contact and the positive button
                // acknowledges; QuotedPriceCustomerServiceCallback is set as the dialog's
                // listener.
                contentDialog.negativeText = "联系客服";
                contentDialog.positiveText = "好的，知道了";
                contentDialog.listener = new QuotedPriceCustomerServiceCallback(waitingOrderListOfQuotedPriceFragment);
                contentDialog.show();
            } else {
                OrderHelper.showToastApp("支付失败");
            }
        } else {
            // Any other code toasts the server's result text, or "payment failed" when that text
            // is empty.
            OrderHelper.showToastApp(StringUtils.isEmpty(doAlipayPenalty.getResult()) ? "支付失败" : doAlipayPenalty.getResult());
        }
    }
}
