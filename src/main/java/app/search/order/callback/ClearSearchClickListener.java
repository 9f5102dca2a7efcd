/*
 * Click handler that empties the activity's addContent search field; the clicked view is ignored.
 */
package app.search.order.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final SearchOrderListActivity activity;

    @Override
    public final void onClick(View view) {
        activity.addContent.setText("");
    }

    public ClearSearchClickListener(SearchOrderListActivity searchOrderListActivity) {
        this.activity = searchOrderListActivity;
    }
}
