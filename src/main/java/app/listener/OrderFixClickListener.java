/*
 * On click, opens FixedPriceActivity for a pending order from the waiting-order list and then
 * notifies the OrderDetailBackRouter receiver. The extras carry the pay order id, a null type and
 * the fixed list type "waitingOrderList".
 */
package app.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.adapter.WaitingForOrderAdapter;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;
import quaralix.esaipay.com.app.router.OrderDetailBackRouter;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public final class OrderFixClickListener implements View.OnClickListener {
    public final WaitingForOrderAdapter adapter;
    public final PendingOrderListBean.PayloadBean.ElementListBean bean;

    public OrderFixClickListener(WaitingForOrderAdapter adapter, PendingOrderListBean.PayloadBean.ElementListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View it) {
        // StringUtils.equals gets a fixed label and null, so the branch depends on neither the bean nor the
        // clicked view.
        if (!StringUtils.equals("错过", null)) {
            Intent intent = new Intent(adapter.mContext, FixedPriceActivity.class);
            intent.putExtra("Id", bean.getPayOrderId());
            // The cast selects the String overload of putExtra, so "type" is stored as a null
            // String.
            intent.putExtra("type", (String)null);
            intent.putExtra("listType", "waitingOrderList");
            Context context = adapter.mContext;
            // Only an Activity has startActivityForResult, so request code 2008 brings a result
            // back only in that case. Any other context starts the screen plainly and gets no
            // result.
            if (context instanceof Activity) {
                ((Activity)context).startActivityForResult(intent, 2008);
            } else {
                context.startActivity(intent);
            }

            // The router notice runs right after the launch call in both cases, not when the new
            // screen finishes.
            com.silencedut.router.Router.instance().getReceiver(OrderDetailBackRouter.class).onOrderDetailBack();
        }
    }
}
