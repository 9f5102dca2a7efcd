/*
 * onClick reads only the clicked view's label and the row item fixed at construction, and every
 * branch keys the target screen by the item's pay order id. The branches that cast
 * adapter.mContext to FragmentActivity need the adapter to be built with such an activity;
 * otherwise a ClassCastException follows.
 */
package quaralix.esaipay.com.app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.format.AppHelper;
import quaralix.esaipay.com.app.adapter.SeachAdapter;
import quaralix.esaipay.com.app.bean.SearchOrderList;
import quaralix.esaipay.com.app.router.Shouhouweixiu;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;

/**
 * A row's status button, routed by its label as on the newer search screen: pickup check,
 * appointment, after-sales review; any other label opens the order's detail.
 */
public class ButtonClickListener implements View.OnClickListener {
    public final SeachAdapter adapter;
    public final SearchOrderList.ItemsBean item;

    public ButtonClickListener(SeachAdapter adapter, SearchOrderList.ItemsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes this listener is set only on TextViews; any other view type throws
        // ClassCastException.
        TextView textView = (TextView) view;
        // All three conditions must hold: the label matches, serviceProcesses contains "Delivery",
        // and the pick-up result is non-null. Otherwise the later label checks run, so a
        // pickup-check button without these falls through to the detail screen.
        if (AppHelper.trimmedTextEquals(textView, "提货验收") && FixedPriceActivity.containsString(item.getServiceProcesses(), "Delivery") && item.getPickUpGoodsResult() != null) {
            // With Bad goods only two sub-cases act. Nothing happens when pickedUpAt is set and no
            // cancellation is recorded, or when a cancellation exists but a running-fee extension
            // is already present.
            if (TextUtils.equals(item.getPickUpGoodsResult().getGoodsCondition(), "Bad")) {
                if (TextUtils.isEmpty(item.getPickUpGoodsResult().getPickedUpAt()) && TextUtils.isEmpty(item.getPickUpGoodsResult().getCancelPickedUpAt())) {
                    // Neither picked up nor cancelled yet, so open FixedPriceActivity's result
                    // entry for this order.
                    FixedPriceActivity.startResult((FragmentActivity) adapter.mContext, item.getPayOrderID());
                } else if (!TextUtils.isEmpty(item.getPickUpGoodsResult().getCancelPickedUpAt()) && item.getRuningFeeExtension() == null) {
                    // The pick-up was cancelled and no running fee is recorded, so reopen the fee
                    // application as a re-application of type "4" with an empty phone.
                    Intent intent = new Intent(adapter.mContext, ShenqingfeiyongActivity.class);
                    intent.putExtra("Id", item.getPayOrderID());
                    intent.putExtra("申请费用", "申请空跑费");
                    intent.putExtra("申请类型", "4");
                    intent.putExtra("电话", "");
                    intent.putExtra("申请状态", "重新申请");
                    adapter.mContext.startActivity(intent);
                }
            } else {
                // Any condition other than "Bad", including a null one, goes to acceptance,
                // because TextUtils.equals(null, "Bad") is false.
                FixedPriceActivity.startAcceptance((FragmentActivity) adapter.mContext, item.getPayOrderID());
            }
        } else if (AppHelper.trimmedTextEquals(textView, "预约安装")) {
            // Started for result with request code 6, so the hosting activity's onActivityResult
            // must handle that code.
            Intent intent = new Intent(adapter.mContext, RegisterInformationActivity2.class);
            intent.putExtra("Id", item.getPayOrderID());
            intent.putExtra("电话", item.getCustomerPhone());
            ((FragmentActivity) adapter.mContext).startActivityForResult(intent, 6);
        } else if (AppHelper.trimmedTextEquals(textView, "售后审核")) {
            // Handled by whichever object registered the Shouhouweixiu receiver; only the pay
            // order id is passed.
            com.silencedut.router.Router.instance().getReceiver(Shouhouweixiu.class).shouhouweixiu(item.getPayOrderID());
        } else {
            // This fallback is shared with the row, footer and settlement listeners, so any
            // unrecognised label opens the detail screen.
            OrderItemClickListener.openDetail(view, item);
        }
    }
}
