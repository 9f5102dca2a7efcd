/*
 * Binds sort options to rows that show each title, with a check mark and a highlight color for a
 * checked option, and the mark hidden with a normal color otherwise. The selection lives in each
 * bean's checked flag, so changing it means updating the beans and then refreshing the list.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import androidx.core.content.ContextCompat;

import quaralix.esaipay.com.app.bean.OrderSortBean;

public class OrderSortAdapter extends BaseQuickAdapter<OrderSortBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, OrderSortBean orderSortBean) {
        OrderSortBean orderSortBean2 = orderSortBean;
        TextView textView = (TextView) baseViewHolder.getView(2131297809);
        baseViewHolder.setText(2131297809, orderSortBean2.getTitle());
        ImageView imageView = (ImageView) baseViewHolder.getView(2131296832);
        // The check mark is shown only for the selected sort option
        if (orderSortBean2.isChecked()) {
            imageView.setVisibility(View.VISIBLE);
            textView.setTextColor(ContextCompat.getColor(this.mContext, 2131099888));
            // Both paths set the image visibility and the text color, so a recycled row never
            // keeps the previous option's look.
            return;
        }
        imageView.setVisibility(View.GONE);
        textView.setTextColor(ContextCompat.getColor(this.mContext, 2131100028));
    }

    protected OrderSortAdapter() {
        super(0);
    }
}
