/*
 * Item-child click handler for the quoted-price order list. A tap on the add_order_feedback child
 * opens OrderFeedbackActivity for that row, passing the row's payOrderId as the
 * extra_name_payOrderId extra. Clicks on other child ids are ignored.
 */
package app.order.quoteprice;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.format.AppHelper;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseFragment;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderBean;
import quaralix.esaipay.com.app.ui.activity.order.OrderFeedbackActivity;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

public final class FeedbackClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BaseFragment baseFragment = this.fragment;
        if (view.getId() == R.id.add_order_feedback) {
            // The list lookup and the cast can throw on a stale position or an unexpected item
            // type; any exception is logged under the initViews prefix instead of crashing the
            // click.
            try {
                PendingOrderBean bean = (PendingOrderBean) baseQuickAdapter.getData().get(position);
                if (bean != null) {
                    // The fragment's mContext is used both to build the Intent and to start the
                    // activity, so it must be set when the click arrives.
                    Intent intent = new Intent(baseFragment.mContext, OrderFeedbackActivity.class);
                    intent.putExtra("extra_name_payOrderId", bean.getPayOrderId());
                    baseFragment.mContext.startActivity(intent);
                }
            } catch (Exception up) {
                AppHelper.logError(up, AppHelper.newStringBuilderFromString("initViews: "), "TG");
            }
        }
    }

    public FeedbackClickListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
