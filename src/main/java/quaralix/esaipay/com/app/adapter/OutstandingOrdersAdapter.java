/*
 * Shows pending-settlement orders, each row with an "Order number:" label followed by the pay
 * order id and an underlined "Copy" link. The link is registered as a child click, so the hosting
 * screen does the copying through the adapter's item-child click listener rather than the row
 * click.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.format.AppHelper;

import quaralix.esaipay.com.app.bean.account.PendingSettlementOrdersBean;

public class OutstandingOrdersAdapter extends BaseQuickAdapter<PendingSettlementOrdersBean.PayloadBean, BaseViewHolder> {
    public OutstandingOrdersAdapter(List<PendingSettlementOrdersBean.PayloadBean> list) {
        super(2131493332, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PendingSettlementOrdersBean.PayloadBean payloadBean) {
        PendingSettlementOrdersBean.PayloadBean payloadBean2 = payloadBean;
        baseViewHolder.setText(2131298043, AppHelper.newStringBuilderFromString("订单号：").append(payloadBean2.getPayOrderId()).toString());
        SpanUtils spanUtils = AppHelper.createSpan((TextView) baseViewHolder.getView(2131297810), "复制");
        spanUtils.setUnderline();
        spanUtils.create();
        baseViewHolder.addOnClickListener(2131297810);
    }
}
