/*
 * Opens StateActivity for one deduction item when clicked. It hands over the item's id, the order
 * it belongs to and the deduction reason as three string-keyed extras.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.DetailDetailAdapter;
import quaralix.esaipay.com.app.bean.GetServiceProviderDeductionsList;
import quaralix.esaipay.com.app.ui.fragment.me.credit.state.StateActivity;

public final class DeductionDetailClickListener implements View.OnClickListener {
    public final DetailDetailAdapter adapter;
    public final GetServiceProviderDeductionsList.PayloadBean.ElementListBean.ItemListBean itemBean;

    public DeductionDetailClickListener(DetailDetailAdapter adapter, GetServiceProviderDeductionsList.PayloadBean.ElementListBean.ItemListBean itemBean) {
        this.adapter = adapter;
        this.itemBean = itemBean;
    }

    @Override
    public final void onClick(View it) {
        DetailDetailAdapter adapter = this.adapter;
        GetServiceProviderDeductionsList.PayloadBean.ElementListBean.ItemListBean item = this.itemBean;
        Intent intent = new Intent(adapter.mContext, StateActivity.class);
        // The key and the id match DeductionAppealClickListener, so both screens get the deduction
        // id the same way.
        intent.putExtra("extra_name_id", item.getId());
        // The value comes from getOrderInfoID but is stored under the payOrderId key, so the
        // receiver sees it as the pay order id.
        intent.putExtra("extra_name_payOrderId", item.getOrderInfoID());
        intent.putExtra("extra_name_reason", item.getDeductionReason());
        adapter.mContext.startActivity(intent);
    }
}
