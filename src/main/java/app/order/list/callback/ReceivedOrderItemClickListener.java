/*
 * Routes child-view clicks in ReceivedOrderListFragment's order list. A click on the remark row
 * opens the fragment's confirm dialog for that row's pay order id and to-do remark. A click on the
 * poster opens a one-line "自动提现" info dialog. Exceptions from reading the row or filling the
 * dialog are logged under tag "TG" instead of escaping the click handler.
 */
package app.order.list.callback;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;
import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;

public class ReceivedOrderItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ReceivedOrderListFragment fragment;

    public ReceivedOrderItemClickListener(ReceivedOrderListFragment receivedOrderListFragment) {
        this.fragment = receivedOrderListFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The remark row opens the confirm dialog for that row's pay order and to-do remark.
        if (view.getId() == R.id.ll_remark) {
            try {
                // The position comes from the adapter; if it falls outside getData() the get
                // throws, and the catch below logs it.
                ReceivedOrderBean receivedOrderBean = (ReceivedOrderBean) baseQuickAdapter.getData().get(i);
                // A missing bean, or a pay order id that StringUtils.isTrimEmpty flags, opens no dialog.
                if (receivedOrderBean == null || StringUtils.isTrimEmpty(receivedOrderBean.getPayOrderId())) {
                    return;
                }
                // showConfirmDialog is a static method on the fragment class, so the fragment
                // instance is passed in explicitly.
                ReceivedOrderListFragment.showConfirmDialog(this.fragment, receivedOrderBean.getPayOrderId(), receivedOrderBean.getToDoRemark());
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("onItemChildClick: "), "TG");
            }
        } else if (view.getId() == R.id.poster) {
            // When StringUtils.isTrimEmpty flags tipText, a fixed auto-withdraw notice is stored back into the
            // fragment, so later clicks reuse it.
            if (StringUtils.isTrimEmpty(this.fragment.tipText)) {
                this.fragment.tipText = "这笔订单完工结算后自动提现至您绑定的银行账户。";
            }
            Context context = this.fragment.mContext;
            // The dialog is set up field by field and only then shown, so all its fields must be
            // set before show().
            ContentDialog contentDialog = new ContentDialog(context);
            contentDialog.title = "自动提现";
            // A single-element array, so the dialog body is one line holding the tip chosen above.
            String[] contents = {this.fragment.tipText};
            try {
                (contentDialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
            }
            // Only a positive button text is set and no listener is assigned here.
            contentDialog.positiveText = "好的，知道了";
            contentDialog.show();
        }
    }
}
