/*
 * Chooses which screen a pick-up button opens from the button's text and the order's pick-up
 * state. Without the pick-up label, a "Delivery" service process and a pick-up result, the
 * waiting-order FixedPriceActivity opens. Otherwise a "Bad" goods condition leads to the result
 * screen or the fee application, and any other condition to acceptance.
 */
package quaralix.esaipay.com.app.adapter.order.list.click;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import quaralix.esaipay.com.app.adapter.order.list.ReceivedOrderListAdapter;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;

public class PickUpGoodsClick implements View.OnClickListener {
    public final ReceivedOrderListAdapter adapter;
    public final ReceivedOrderBean order;

    public PickUpGoodsClick(ReceivedOrderListAdapter receivedOrderListAdapter, ReceivedOrderBean goods) {
        this.adapter = receivedOrderListAdapter;
        this.order = goods;
    }

    @Override
    public void onClick(View v) {
        // The tapped view is cast to TextView. Any one of the three conditions failing sends the
        // tap to FixedPriceActivity with listType "waitingOrderList".
        if (!app.util.OutlinedCalls.hasTrimmedText((TextView) v, "提货验收") || !FixedPriceActivity.containsString(this.order.getServiceProcesses(), "Delivery") || this.order.getPickUpGoodsResult() == null) {
            Intent intent = new Intent(this.adapter.mContext, FixedPriceActivity.class);
            intent.putExtra("Id", this.order.getPayOrderId());
            intent.putExtra("listType", "waitingOrderList");
            this.adapter.mContext.startActivity(intent);
        } else if (TextUtils.equals(this.order.getPickUpGoodsResult().getGoodsCondition(), "Bad")) {
            // With neither a picked-up time nor a cancel time recorded, the result screen opens
            // through FixedPriceActivity.startResult.
            if (TextUtils.isEmpty(this.order.getPickUpGoodsResult().getPickedUpAt()) && TextUtils.isEmpty(this.order.getPickUpGoodsResult().getCancelPickedUpAt())) {
                FragmentActivity activity = (FragmentActivity) this.adapter.mContext;
                String payOrderId = this.order.getPayOrderId();
                this.order.getPickUpGoodsResult().getGoodsCondition();
                FixedPriceActivity.startResult(activity, payOrderId);
            } else if (!TextUtils.isEmpty(this.order.getPickUpGoodsResult().getCancelPickedUpAt()) && this.order.getRunningFeeExtension() == null) {
                Intent intent2 = new Intent(this.adapter.mContext, ShenqingfeiyongActivity.class);
                intent2.putExtra("Id", this.order.getPayOrderId());
                intent2.putExtra("申请费用", "申请空跑费");
                intent2.putExtra("申请类型", "4");
                intent2.putExtra("电话", "");
                intent2.putExtra("申请状态", "重新申请");
                this.adapter.mContext.startActivity(intent2);
            }
        } else {
            // Any condition other than "Bad" opens acceptance, and mContext must be a
            // FragmentActivity.
            FixedPriceActivity.startAcceptance((FragmentActivity) this.adapter.mContext, this.order.getPayOrderId());
        }
    }
}
