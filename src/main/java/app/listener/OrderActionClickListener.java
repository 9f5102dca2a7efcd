/*
 * Chooses where an order's action button leads from the button's trimmed label. The 提货验收 label, on
 * an order whose service processes contain Delivery and that has a pick-up result, leads to the
 * fixed-price result flow, the acceptance flow or the empty-run fee request. 预约安装 opens the
 * install appointment screen for a result, and 售后审核 goes to the router's after-sales receiver. Any
 * other label, or 提货验收 failing those checks, opens the fixed-price order screen.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.format.AppHelper;
import quaralix.esaipay.com.app.adapter.SearchOrderListAdapter;
import quaralix.esaipay.com.app.bean.order.SearchOrderListBean;
import quaralix.esaipay.com.app.router.Shouhouweixiu;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;

public final class OrderActionClickListener implements View.OnClickListener {

    public final SearchOrderListAdapter adapter;

    public final SearchOrderListBean.PayloadBean.ElementListBean bean;

    public OrderActionClickListener(SearchOrderListAdapter searchOrderListAdapter, SearchOrderListBean.PayloadBean.ElementListBean elementListBean) {
        this.adapter = searchOrderListAdapter;
        this.bean = elementListBean;
    }

    @Override
    public final void onClick(View view) {
        SearchOrderListAdapter searchOrderListAdapter = this.adapter;
        SearchOrderListBean.PayloadBean.ElementListBean elementListBean = this.bean;
        Objects.requireNonNull(searchOrderListAdapter);
        // The clicked view must be a TextView, because its text drives every branch.
        TextView textView = (TextView) view;
        if (AppHelper.trimmedTextEquals(textView, "提货验收") && FixedPriceActivity.containsString(elementListBean.getServiceProcesses(), "Delivery") && elementListBean.getPickUpGoodsResult() != null) {
            // Goods in Bad condition branch again on the pick-up timestamps; any other condition
            // starts the acceptance flow.
            if (TextUtils.equals(elementListBean.getPickUpGoodsResult().getGoodsCondition(), "Bad")) {
                // Neither a pick-up time nor a cancel time is recorded yet, so the fixed-price
                // result flow starts for this order.
                if (TextUtils.isEmpty(elementListBean.getPickUpGoodsResult().getPickedUpAt()) && TextUtils.isEmpty(elementListBean.getPickUpGoodsResult().getCancelPickedUpAt())) {
                    FragmentActivity fragmentActivity = (FragmentActivity) searchOrderListAdapter.mContext;
                    String payOrderId = elementListBean.getPayOrderId();
                    elementListBean.getPickUpGoodsResult().getGoodsCondition();
                    FixedPriceActivity.startResult(fragmentActivity, payOrderId);
                } else if (!TextUtils.isEmpty(elementListBean.getPickUpGoodsResult().getCancelPickedUpAt()) && elementListBean.getRunningFeeExtension() == null) {
                    Intent intent = new Intent(searchOrderListAdapter.mContext, ShenqingfeiyongActivity.class);
                    intent.putExtra("Id", elementListBean.getPayOrderId());
                    intent.putExtra("申请费用", "申请空跑费");
                    intent.putExtra("申请类型", "4");
                    intent.putExtra("电话", "");
                    intent.putExtra("申请状态", "重新申请");
                    searchOrderListAdapter.mContext.startActivity(intent);
                }
            } else {
                FixedPriceActivity.startAcceptance((FragmentActivity) searchOrderListAdapter.mContext, elementListBean.getPayOrderId());
            }
        } else if (AppHelper.trimmedTextEquals(textView, "预约安装")) {
            Intent intent2 = new Intent(searchOrderListAdapter.mContext, RegisterInformationActivity2.class);
            intent2.putExtra("Id", elementListBean.getPayOrderId());
            intent2.putExtra("电话", elementListBean.getCustomerPhone());
            ((FragmentActivity) searchOrderListAdapter.mContext).startActivityForResult(intent2, 6);
        } else if (AppHelper.trimmedTextEquals(textView, "售后审核")) {
            com.silencedut.router.Router.instance().getReceiver(Shouhouweixiu.class).shouhouweixiu(elementListBean.getPayOrderId());
        } else {
            // Sends the same extras as FixedPriceClickListener, so this fallback opens that screen
            // the same way.
            Intent intent3 = new Intent(searchOrderListAdapter.mContext, FixedPriceActivity.class);
            intent3.putExtra("Id", elementListBean.getPayOrderId());
            intent3.putExtra("listType", "waitingOrderList");
            searchOrderListAdapter.mContext.startActivity(intent3);
        }
    }
}
