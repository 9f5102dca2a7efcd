/*
 * HTTP callback for the after-sale cancel-detail request on ReceivedOrderListFragment. A
 * successful response is parsed from JSON into GetCustomerServiceCancelDetail and shown in a
 * closable "商家撤销售后" dialog. The dialog's buttons go to CancelDetailDialogListener, which either
 * opens the no-show-fee screen or agrees to the cancel. onCompleted and onError both hide the
 * fragment's swipe loading indicator; onStart does nothing.
 */
package app.order.list.callback;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.common.ContentDialog;
import app.util.JsonUtils;

import quaralix.esaipay.com.app.bean.GetCustomerServiceCancelDetail;
import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;

public class ReceivedOrderCancelCallback extends CallBack<String> {
    public final ReceivedOrderListFragment fragment;

    public ReceivedOrderCancelCallback(ReceivedOrderListFragment receivedOrderListFragment) {
        this.fragment = receivedOrderListFragment;
    }

    @Override // com.zhouyou.http.callback.CallBack
    public void onCompleted() {
        this.fragment.hideSwipLoading();
    }

    @Override // com.zhouyou.http.callback.CallBack
    public void onError(ApiException apiException) {
        this.fragment.hideSwipLoading();
    }

    @Override // com.zhouyou.http.callback.CallBack
    public void onStart() {
    }

    @Override // com.zhouyou.http.callback.CallBack
    public void onSuccess(String response) {
        // JsonUtils.fromJson turns the raw response string into the detail bean, which holds the
        // pay order id, reason and instructions.
        GetCustomerServiceCancelDetail getCustomerServiceCancelDetail = JsonUtils.fromJson(response, GetCustomerServiceCancelDetail.class);
        ReceivedOrderListFragment receivedOrderListFragment = this.fragment;
        // If the response cannot be parsed or carries no data, nothing is shown, since the
        // listener later needs getData().getPayOrderID().
        if (getCustomerServiceCancelDetail == null || getCustomerServiceCancelDetail.getData() == null) {
            return;
        }
        ContentDialog contentDialog = new ContentDialog(receivedOrderListFragment.getActivity());
        // A close button lets the user leave without choosing either option, so neither the fee
        // request nor agreeCancel runs.
        contentDialog.showCloseButton = true;
        contentDialog.title = "商家撤销售后";
        // The dialog shows three lines: cancel reason, instructions ("无" when StringUtils.isTrimEmpty flags them), and
        // a fixed note that the no-show fee is not paid.
        String[] contents = {app.util.OutlinedCalls.newBuilder("撤销理由：").append(getCustomerServiceCancelDetail.getData().getCancelReason()).toString(),
                app.util.OutlinedCalls.newBuilder("撤销说明：")
                        .append(StringUtils.isTrimEmpty(getCustomerServiceCancelDetail.getData().getCancelInstructions()) ? "无"
                                : getCustomerServiceCancelDetail.getData().getCancelInstructions()).toString(),
                "空跑费：不支付"};
        try {
            // The list is attached to the dialog before it is filled; if filling throws, the catch
            // logs it under "TG" and the dialog still opens with whatever was added.
            ArrayList list = new ArrayList<>();
            contentDialog.listItems = list;
            list.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
        }
        // The negative button opens the fee application screen. The positive button agrees to the
        // cancel with no fee, through agreeCancel.
        contentDialog.negativeText = "申请空跑费";
        contentDialog.positiveText = "不申请空跑费";
        // The listener keeps the parsed detail, so both buttons act on the pay order id from this
        // response.
        contentDialog.listener = new CancelDetailDialogListener(receivedOrderListFragment, getCustomerServiceCancelDetail);
        contentDialog.show();
    }
}
