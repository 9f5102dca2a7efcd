package quaralix.esaipay.com.app.listener;

import android.view.View;

import quaralix.esaipay.com.app.adapter.SeachAdapter;
import quaralix.esaipay.com.app.bean.SearchOrderList;

/**
 * The row's footer: opens the order's detail, as a tap on the row does.
 */
public class OrderDetailClickListener implements View.OnClickListener {
    public final SeachAdapter adapter;
    public final SearchOrderList.ItemsBean item;

    public OrderDetailClickListener(SeachAdapter adapter, SearchOrderList.ItemsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        OrderItemClickListener.openDetail(view, item);
    }
}
