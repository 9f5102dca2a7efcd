/*
 * Click handler that opens the order feedback H5 page for one search-result order through the
 * Chameleon engine. It builds a parameter map holding only the order's payOrderId.
 * CmlUrl.createCmlUrl then joins the worker H5 root, the feedback page path and those parameters
 * into one URL, which is launched from the adapter's context.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import com.didi.chameleon.sdk.CmlEngine;

import java.util.HashMap;

import quaralix.esaipay.com.app.adapter.SearchOrderListAdapter;
import quaralix.esaipay.com.app.bean.order.SearchOrderListBean;
import quaralix.esaipay.com.app.cml.CmlUrl;

public final class FeedbackClickListener implements View.OnClickListener {
    public final SearchOrderListAdapter adapter;
    public final SearchOrderListBean.PayloadBean.ElementListBean bean;

    public FeedbackClickListener(SearchOrderListAdapter adapter,
                                 SearchOrderListBean.PayloadBean.ElementListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        SearchOrderListBean.PayloadBean.ElementListBean item = bean;
        HashMap<String, String> params = new HashMap<>();
        params.put("payOrderId", item.getPayOrderId());
        // The adapter's context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) adapter.mContext;
        String url = CmlUrl.H5_URL_ORDER_FEEDBACK;
        String createCmlUrl = CmlUrl.createCmlUrl(CmlUrl.CML_H5_WORKER_ROOT, url, params);
        CmlEngine.getInstance().launchPage(activity, createCmlUrl, null);
    }
}
