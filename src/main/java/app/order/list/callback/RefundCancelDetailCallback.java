/*
 * Handles the HTTP response for a merchant's cancellation of an after-sale order in the
 * refund-after-sale list. On success it parses the JSON body and shows a dialog with the cancel
 * reason, the cancel instructions and a fixed line. The dialog's two buttons are wired to
 * RefundCancelDialogCallback. Completion and error both hide the fragment's swipe-loading
 * indicator.
 */
package app.order.list.callback;

import androidx.fragment.app.FragmentActivity;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;

import app.format.AppHelper;
import common.util.StringUtils;
import app.ui.dialog.common.ContentDialog;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.bean.GetCustomerServiceCancelDetail;
import quaralix.esaipay.com.app.ui.fragment.order.list.RefundAfterSaleFragment;

public class RefundCancelDetailCallback extends CallBack {
    public final RefundAfterSaleFragment fragment;

    public RefundCancelDetailCallback(RefundAfterSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
        // Both onCompleted and onError hide the indicator, so it stops whether or not the request
        // succeeds.
        fragment.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        fragment.hideSwipLoading();
    }

    @Override
    public void onSuccess(Object objM) {
        // The response body must arrive as a String; any other type fails this cast.
        String bString = (String) objM;
        GetCustomerServiceCancelDetail cancelDetailData = JsonUtils.fromJson(bString, GetCustomerServiceCancelDetail.class);
        // An unparsable body or missing data ends here with no dialog. This check is also what
        // gives RefundCancelDialogCallback a non-null getData().
        if (cancelDetailData == null || cancelDetailData.getData() == null) {
            return;
        }
        // The extension pay id is only logged, and only when present.
        if (cancelDetailData.getData().getCancelExtensionPayId() != null) {
            StringUtils.printLog("", cancelDetailData.getData().getCancelExtensionPayId());
        }
        FragmentActivity activity = fragment.getActivity();
        ContentDialog dialog = new ContentDialog(activity);
        dialog.title = "商家撤销售后";
        // An empty or null instruction text shows 无 in its place. The third line is fixed text.
        String[] contents = {AppHelper.newBuilder("撤销理由：").append(cancelDetailData.getData().getCancelReason())
                .toString(),
                AppHelper.newBuilder("撤销说明：")
                        .append(StringUtils.isEmpty(cancelDetailData.getData().getCancelInstructions()) ? "无"
                                : cancelDetailData.getData().getCancelInstructions()).toString(),
                "空跑费：不支付"};
        try {
            ArrayList list = new ArrayList<>();
            dialog.listItems = list;
            list.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            AppHelper.logException(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
        }
        // The negative button leads to the empty-run fee screen, and the positive one accepts the
        // cancellation through agreeCancel, as handled in RefundCancelDialogCallback.
        dialog.negativeText = "申请空跑费";
        dialog.positiveText = "不申请空跑费";
        dialog.listener = new RefundCancelDialogCallback(fragment, cancelDetailData);
        dialog.show();
    }
}
