/*
 * Handles taps on child views inside wait-for-service order rows. A tap on the remark area finds
 * the tapped order in the adapter and opens the fragment's confirm dialog with its pay order id
 * and existing remark. A tap on the tip label shows a one-line dialog from the fragment's tip
 * text. Both paths use the WaitForServiceFragment given at construction, and the tip path also
 * writes to it.
 */
package app.order.list.callback;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import app.format.AppHelper;
import common.util.StringUtils;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForServiceFragment;

public class WaitForServiceChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final WaitForServiceFragment fragment;

    public WaitForServiceChildClickListener(WaitForServiceFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the clicked view's id. Other child views fall to default and are ignored.
        switch (view.getId()) {
            case R.id.ll_remark:
                try {
                    // A stale position or a row of another type throws here and is logged by the
                    // catch below.
                    ReceivedOrderBean itemData = (ReceivedOrderBean) adapter.getData().get(position);
                    // The dialog opens only when the order has a non-empty pay order id to attach
                    // the remark to.
                    if (itemData != null && !StringUtils.isEmpty(itemData.getPayOrderId())) {
                        WaitForServiceFragment.showConfirmDialog(fragment, itemData.getPayOrderId(), itemData.getToDoRemark());
                    }
                } catch (Exception e) {
                    AppHelper.logException(e, AppHelper.newBuilder("onItemChildClick: "), "TG");
                }
                break;
            case R.id.textView_tip:
                // fall back to the short tip when no tip text is set
                if (StringUtils.isEmpty(fragment.tipText))
                    fragment.tipText = fragment.shortTip;
                // Because the fallback above writes into the fragment, shortTip stays as tipText
                // for later taps until tipText is set again elsewhere.
                Context mContext = fragment.mContext;
                ContentDialog dialog1 = new ContentDialog(mContext);
                dialog1.title = "自动提现";
                String[] contents = {fragment.tipText};
                // A failure while filling the list is logged, and the dialog is still shown.
                try {
                    (dialog1.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    AppHelper.logException(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog1.positiveText = "好的，知道了";
                dialog1.show();
                break;
            default:
                break;
        }
    }
}
