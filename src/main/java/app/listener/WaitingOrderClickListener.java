/*
 * Handles the action button on a waiting-order row, choosing one of three actions by the button's
 * label text. One label opens RegisterInformationActivity2 with the order id and customer phone.
 * Another passes the order id to the Shouhouweixiu router receiver. Any other label opens
 * FixedPriceActivity and notifies OrderDetailBackRouter the same way OrderFixClickListener does.
 */
package app.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.adapter.WaitingForOrderAdapter;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;
import quaralix.esaipay.com.app.router.OrderDetailBackRouter;
import quaralix.esaipay.com.app.router.Shouhouweixiu;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

public final class WaitingOrderClickListener implements View.OnClickListener {
    public final WaitingForOrderAdapter adapter;
    public final Button button;
    public final PendingOrderListBean.PayloadBean.ElementListBean bean;

    public WaitingOrderClickListener(WaitingForOrderAdapter adapter, Button button, PendingOrderListBean.PayloadBean.ElementListBean bean) {
        this.adapter = adapter;
        this.button = button;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // This check reads the stored button's text, while the next check reads the clicked view's
        // text. Both are trimmed, so leading or trailing spaces do not change the match.
        if (StringUtils.equals("预约安装", button.getText().toString().trim())) {
            Intent intent = new Intent(adapter.mContext, RegisterInformationActivity2.class);
            intent.putExtra("Id", bean.getPayOrderId());
            intent.putExtra("电话", bean.getCustomerPhone());
            adapter.mContext.startActivity(intent);
        } else if (StringUtils.equals("售后审核", ((Button)v).getText().toString().trim())) {
            com.silencedut.router.Router.instance().getReceiver(Shouhouweixiu.class).shouhouweixiu(bean.getPayOrderId());
        } else {
            Intent intent = new Intent(adapter.mContext, FixedPriceActivity.class);
            intent.putExtra("Id", bean.getPayOrderId());
            intent.putExtra("type", (String)null);
            intent.putExtra("listType", "waitingOrderList");
            Context context = adapter.mContext;
            // Request code 2008 applies only when the context is an Activity. Otherwise the screen
            // starts without returning a result.
            if (context instanceof Activity) {
                ((Activity)context).startActivityForResult(intent, 2008);
            } else {
                context.startActivity(intent);
            }

            // This notice fires only on the fallback branch, right after the launch call.
            com.silencedut.router.Router.instance().getReceiver(OrderDetailBackRouter.class).onOrderDetailBack();
        }
    }
}
