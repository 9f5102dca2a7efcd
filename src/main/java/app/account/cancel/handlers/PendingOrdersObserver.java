/*
 * Fills OutstandingOrdersActivity from the pending-settlement response. It writes a tip into
 * tipText giving the number of orders still pending, then replaces the activity's pendingOrders
 * list and refreshes ordersAdapter.
 */
package app.account.cancel.handlers;

import com.blankj.utilcode.util.SpanUtils;

import androidx.lifecycle.Observer;
import app.format.AppHelper;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.account.PendingSettlementOrdersBean;
import quaralix.esaipay.com.app.ui.activity.account.cancel.OutstandingOrdersActivity;

public class PendingOrdersObserver implements Observer {
  public final OutstandingOrdersActivity activity;

  public PendingOrdersObserver(OutstandingOrdersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object value) {
    final BaseLiveDataWrapper<PendingSettlementOrdersBean> value1 =
        (BaseLiveDataWrapper<PendingSettlementOrdersBean>) value;
    if (value1 == null || value1.data == null || !value1.data.isSuccess()) {
      return;
    }
    int windNum = OutstandingOrdersActivity.ZERO;
    SpanUtils spanUtils = AppHelper.createSpan(activity.mViewBinding.tipText,"您的账号还有售后赔偿或未结算的待处理订单，共 ");
    // A null payload shows 0, the same as an empty list. Three orders show "3".
    spanUtils.append((value1.data.getPayload() == null ? 0 : value1.data.getPayload().size()) + "");
    // SpanUtils styles the most recent append, so only the count is coloured and bold, not the
    // surrounding sentence.
    spanUtils.setForegroundColor(androidx.core.content.ContextCompat.getColor(activity, 2131099888));
    spanUtils.setBold();
    spanUtils.append(" 笔，请在结算后再申请注销账号呦~");
    spanUtils.create();
    // The list is cleared even for a null or empty payload, so stale orders disappear and the
    // adapter shows nothing.
    activity.pendingOrders.clear();
    if (value1.data.getPayload() != null && value1.data.getPayload().size() > 0) {
      activity.pendingOrders.addAll(value1.data.getPayload());
    }
    activity.ordersAdapter.notifyDataSetChanged();
  }
}
