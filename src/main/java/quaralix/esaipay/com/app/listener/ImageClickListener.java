package quaralix.esaipay.com.app.listener;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.bean.SearchOrderList;
import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;

/**
 * The close button of a row: opens the cancel-order screen for its pay order id ("Id").
 */
public class ImageClickListener implements View.OnClickListener {
    public final SearchOrderList.ItemsBean item;

    public ImageClickListener(SearchOrderList.ItemsBean item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), CancelOrderActivity.class);
        intent.putExtra("Id", item.getPayOrderID());
        view.getContext().startActivity(intent);
    }
}
