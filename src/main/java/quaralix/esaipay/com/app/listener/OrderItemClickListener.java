/*
 * Row click that delegates to openDetail. Several other row listeners in this package call the
 * same helper, so every detail entry builds an identical intent.
 */
package quaralix.esaipay.com.app.listener;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.SeachAdapter;
import quaralix.esaipay.com.app.bean.SearchOrderList;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

/**
 * A search-result row: opens the order's detail (pay order id as "Id", list type
 * "waitingOrderList").
 */
public class OrderItemClickListener implements View.OnClickListener {
    public final SeachAdapter adapter;
    public final SearchOrderList.ItemsBean item;

    public OrderItemClickListener(SeachAdapter adapter, SearchOrderList.ItemsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        openDetail(view, item);
    }

    /**
     * A package-private static helper that needs only the view's context, not an adapter. Changing
     * its extras changes every listener that calls it.
     */
    static void openDetail(View view, SearchOrderList.ItemsBean item) {
        Intent intent = new Intent(view.getContext(), FixedPriceActivity.class);
        intent.putExtra("Id", item.getPayOrderID());
        // Always "waitingOrderList", whatever the row's actual status.
        intent.putExtra("listType", "waitingOrderList");
        view.getContext().startActivity(intent);
    }
}
