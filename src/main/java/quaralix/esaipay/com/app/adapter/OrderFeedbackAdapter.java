/*
 * Renders feedback problem options as chips whose background and text colour follow each bean's
 * checked flag.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import androidx.core.content.ContextCompat;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.OrderFeedbackProblemListBean;

public class OrderFeedbackAdapter extends BaseQuickAdapter<OrderFeedbackProblemListBean.PayloadBean, BaseViewHolder> {
    public OrderFeedbackAdapter(List data) {
        super(R.layout.wx_hmt_item_order_feedback, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderFeedbackProblemListBean.PayloadBean item) {
        helper.setText(2131297809, item.getProblemTitle());
        TextView tvProblem = helper.getView(2131297809);
        // Both branches set the background and colour because rows are reused. The checked state
        // is read only from the bean.
        if(item.isChecked()){
            tvProblem.setBackgroundResource(R.drawable.wx_hmt_fixed_price_checked_bg);
            tvProblem.setTextColor(ContextCompat.getColor(mContext, 2131100104));
        }else{
            tvProblem.setBackgroundResource(R.drawable.wx_hmt_my_attention_time_type_checked_not_bg);
            tvProblem.setTextColor(ContextCompat.getColor(mContext, 2131100031));
        }
    }
}
