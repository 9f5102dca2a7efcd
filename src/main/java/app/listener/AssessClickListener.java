/*
 * Opens FixedPriceActivity for one evaluation list row when it is clicked. It passes that row's
 * pay order id under the "Id" extra and starts the screen from the adapter's context.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.AssessAdapter;
import quaralix.esaipay.com.app.bean.EvaluatePageBean;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public final class AssessClickListener implements View.OnClickListener {
    public final AssessAdapter adapter;
    public final EvaluatePageBean.PayloadBean.ElementListBean bean;

    public AssessClickListener(AssessAdapter adapter, EvaluatePageBean.PayloadBean.ElementListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View it) {
        // The adapter's context launches the screen, so the clicked view itself is never read.
        Intent intent = new Intent(adapter.mContext, FixedPriceActivity.class);
        intent.putExtra("Id", bean.getPayOrderId());
        adapter.mContext.startActivity(intent);
    }
}
