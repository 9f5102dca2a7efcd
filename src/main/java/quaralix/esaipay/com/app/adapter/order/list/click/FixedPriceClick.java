/*
 * Opens FixedPriceActivity for the captured order's pay order id. It then notifies the
 * OrderDetailBackRouter receiver right away, without waiting for the opened screen to return.
 */
package quaralix.esaipay.com.app.adapter.order.list.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.order.list.ReceivedOrderListAdapter;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;
import quaralix.esaipay.com.app.router.OrderDetailBackRouter;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public final class FixedPriceClick implements View.OnClickListener {
    public final ReceivedOrderListAdapter adapter;
    public final ReceivedOrderBean order;

    @Override
    public final void onClick(View view) {
        ReceivedOrderBean fixPrice = this.order;
        Intent intent = new Intent(adapter.mContext, FixedPriceActivity.class);
        intent.putExtra("Id", fixPrice.getPayOrderId());
        Context context = adapter.mContext;
        // From an Activity the screen starts for result with request code 2008, so the result
        // comes back to that activity's onActivityResult. Any other context gets a plain start,
        // and no result returns.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 2008);
        } else {
            context.startActivity(intent);
        }
        // Runs straight after the start call, so receivers react before the user has done anything
        // on the new screen.
        com.silencedut.router.Router.instance().getReceiver(OrderDetailBackRouter.class).onOrderDetailBack();
    }

    public FixedPriceClick(ReceivedOrderListAdapter adapter2, ReceivedOrderBean fixPrice) {
        this.adapter = adapter2;
        this.order = fixPrice;
    }
}
