/*
 * Shows each order tag string as a text badge whose background is picked by exact match against
 * three fixed labels, with a default background for any other text; each pending-order card nests
 * it as its tag list.
 */
package quaralix.esaipay.com.app.adapter.order.list;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;


import java.util.List;

public class OrderListTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public OrderListTagAdapter(List<String> data) {
    super(2131493329, data);
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  @Override
  public void convert(BaseViewHolder helper, String item) {
    // A blank or whitespace-only tag sets nothing, so the recycled view keeps whatever text and
    // background it showed before.
    if (!StringUtils.isTrimEmpty(item)) {
      helper.setText(2131297809, item);
      switch (item) {
        case "自动提现":
          helper.setBackgroundRes(2131297809, 2131231318);
          break;

        case "急单":
          helper.setBackgroundRes(2131297809, 2131231320);
          break;

        case "促好评":
          helper.setBackgroundRes(2131297809, 2131231321);
          break;
        default:
          helper.setBackgroundRes(2131297809, 2131231319);
          break;
      }
    }
  }
}
