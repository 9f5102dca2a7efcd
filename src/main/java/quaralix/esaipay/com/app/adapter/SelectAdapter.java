/*
 * Binds SelectBean items into rows that show each item's content, with the background and text
 * color chosen by its selected flag.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import androidx.core.content.ContextCompat;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.SelectBean;

public class SelectAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    /**
     * Uses a fixed row layout resource and takes the given list as the adapter's data.
     */
    public SelectAdapter(List<SelectBean> datas) {
        super(2131493363, datas);
    }

    @Override
    public void convert(BaseViewHolder holder, SelectBean item) {
        TextView tvArea = holder.getView(R.id.tv_area);
        tvArea.setText(item.getContent());
        // Both branches set the background and the text color because row views are recycled, so a
        // formerly selected row would otherwise keep its old look.
        if (item.isSelected()) {
            tvArea.setBackgroundResource(2131231222);
            tvArea.setTextColor(ContextCompat.getColor(mContext, 2131100104));
        } else {
            tvArea.setBackgroundResource(2131231355);
            tvArea.setTextColor(ContextCompat.getColor(mContext, 2131099888));
        }
    }
}
