/*
 * Shows a ContentDialog with a distance-explanation title, one content line and a confirm button.
 * It sets the dialog's public fields before calling show().
 */
package app.listener;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.adapter.WaitingForOrderAdapter;

public class DistanceNoticeClickListener implements View.OnClickListener {

    public final WaitingForOrderAdapter adapter;

    public DistanceNoticeClickListener(WaitingForOrderAdapter waitingForOrderAdapter) {
        this.adapter = waitingForOrderAdapter;
    }

    @Override
    public void onClick(View view) {
        Context context = this.adapter.mContext;
        ContentDialog dialog = new ContentDialog(context);
        dialog.title = "距离说明";
        String[] contents = {"订单距离为订单服务地址与师傅当前设置的居住地址之间计算的距离。如订单服务地址无法准确定位时，可能会出现数据显示异常。"};
        // The new list is assigned to the dialog before it is filled, so the dialog sees the
        // content through that shared reference. Any exception while filling is logged with a tag
        // and does not stop the dialog from showing.
        try {
            ArrayList list = new ArrayList<>();
            dialog.listItems = list;
            list.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            AppHelper.logException(e, AppHelper.stringBuilderOf("CommonDialog-setContent: "), "TG");
        }
        dialog.positiveText = "好的，知道了";
        dialog.show();
    }
}
