/*
 * Fetches a customer-service cancellation detail as a JSON string. When it parses and carries
 * data, a ContentDialog shows the reason, the instructions and the no-show fee. Its buttons are
 * wired to a CancelDialogListener that holds the parsed detail. The swipe loading indicator shows
 * at start and hides on completion or error.
 */
package app.search.order.callback;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.bean.GetCustomerServiceCancelDetail;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

import app.ui.dialog.common.ContentDialog;
import app.util.JsonUtils;

public class CancelDetailCallback extends CallBack<Object> {
    public final SearchOrderListActivity activity;

    public CancelDetailCallback(SearchOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        activity.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        activity.hideSwipLoading();
    }

    @Override
    public void onSuccess(Object o) {
        // The raw response must be a String for JsonUtils. A reply that fails to parse, or that
        // has no data, shows no dialog and no message.
        GetCustomerServiceCancelDetail data = JsonUtils.fromJson((String) o, GetCustomerServiceCancelDetail.class);
        if (data != null && data.getData() != null) {
            ContentDialog dialog = new ContentDialog(activity);
            dialog.title = "商家撤销售后";
            // Missing instructions (StringUtils.isTrimEmpty true) read as "无". The no-show fee line always reads as
            // not paid.
            String[] contents = {"撤销理由：" + data.getData().getCancelReason(),
                    "撤销说明：" + (StringUtils.isTrimEmpty(data.getData().getCancelInstructions()) ? "无"
                            : data.getData().getCancelInstructions()),
                    "空跑费：不支付"};
            try {
                ArrayList<String> list = new ArrayList<>();
                // listItems is assigned before it is filled, so the dialog holds the same list
                // instance that then receives the three lines.
                dialog.listItems = list;
                list.addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            // The negative button applies for the no-show fee and the positive button declines it.
            // CancelDialogListener turns these into opening the fee screen and agreeing to the
            // cancellation.
            dialog.negativeText = "申请空跑费";
            dialog.positiveText = "不申请空跑费";
            dialog.listener = new CancelDialogListener(activity, data);
            dialog.show();
        }
    }
}
