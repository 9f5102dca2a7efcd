/*
 * Binds each service-item string of an order to one row, setting it as the text of a single view;
 * PendingOrderAdapter nests it in a flexbox-managed list on each order card.
 */
package quaralix.esaipay.com.app.adapter.order.list;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderListServiceItemsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public OrderListServiceItemsAdapter(List<String> data) {
    super(2131493328, data);
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  @Override
  public void convert(BaseViewHolder helper, String item) {
    helper.setText(2131297809, item);
  }
}
