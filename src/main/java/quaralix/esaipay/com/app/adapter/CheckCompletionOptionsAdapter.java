/*
 * Binds one check item per row: its name, a text colour that sets the first-unchecked item apart
 * from the rest, and a check icon chosen by isCheck.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import androidx.core.content.ContextCompat;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.CompleteOrderCheckBean;

public class CheckCompletionOptionsAdapter extends BaseQuickAdapter<CompleteOrderCheckBean.PayloadBean.CheckItemsBean, BaseViewHolder> 
{
    public CheckCompletionOptionsAdapter(List<CompleteOrderCheckBean.PayloadBean.CheckItemsBean> data) {
        super(R.layout.item_check_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CompleteOrderCheckBean.PayloadBean.CheckItemsBean item) {
        TextView tvContent = helper.getView(2131298042);

        // isFirstUnCheck is read from the bean and not worked out here, so whoever fills the list
        // must set it.
        if (item.isFirstUnCheck()) {
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_89CF00));
        } else {
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_464E5B));
        }

        helper.setText(2131298042, item.getCheckName());
        ImageView imageView = helper.getView(R.id.iv_check);
        // The icon is set in both states on every bind, so a recycled row never keeps the last
        // item's mark.
        imageView.setImageResource(item.isCheck() ? 2131624068 : 2131624277);
    }
}
