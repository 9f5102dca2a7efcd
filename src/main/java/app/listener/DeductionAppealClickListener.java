/*
 * Opens AppealActivity for one deduction item when its view is clicked, handing over only that
 * item's id so the next screen knows which deduction is being appealed.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.DetailDetailAdapter;
import quaralix.esaipay.com.app.bean.GetServiceProviderDeductionsList;
import quaralix.esaipay.com.app.ui.fragment.me.credit.appeal.AppealActivity;

public final class DeductionAppealClickListener implements View.OnClickListener {
    public final DetailDetailAdapter adapter;
    public final GetServiceProviderDeductionsList.PayloadBean.ElementListBean.ItemListBean itemBean;

    public DeductionAppealClickListener(DetailDetailAdapter adapter, GetServiceProviderDeductionsList.PayloadBean.ElementListBean.ItemListBean itemBean) {
        this.adapter = adapter;
        this.itemBean = itemBean;
    }

    @Override
    public final void onClick(View it) {
        DetailDetailAdapter adapter = this.adapter;
        GetServiceProviderDeductionsList.PayloadBean.ElementListBean.ItemListBean item = this.itemBean;
        // The activity starts from the adapter's context, and the clicked view is ignored.
        Intent intent = new Intent(adapter.mContext, AppealActivity.class);
        // This is the same "extra_name_id" key that DeductionDetailClickListener uses for the same
        // id, and the receiving screen reads it by this exact string.
        intent.putExtra("extra_name_id", item.getId());
        adapter.mContext.startActivity(intent);
    }
}
