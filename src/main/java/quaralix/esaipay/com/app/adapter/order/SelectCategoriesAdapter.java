/*
 * Displays sub-categories as labels in OrderSelectionAdapter's nested grid, switching text colour
 * and background on each item's checked flag with the same layout and resources as
 * SelectTextAdapter.
 */
package quaralix.esaipay.com.app.adapter.order;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.bean.MoreOrderCategoriesBean;

/**
 * 选择二级流程类型
 */
public class SelectCategoriesAdapter extends BaseQuickAdapter<MoreOrderCategoriesBean.Data, BaseViewHolder> {

    public SelectCategoriesAdapter(List<MoreOrderCategoriesBean.Data> listBeans) {
        super(2131493371, listBeans);
    }

    @Override
    public void convert(BaseViewHolder helper, MoreOrderCategoriesBean.Data item) {
        MoreOrderCategoriesBean.Data data = item;
        TextView tvTitle = helper.getView(2131297809);
        tvTitle.setText(data.getName());
        // The checked state is read from the bean on each bind, so changing it shows only after
        // the adapter is notified and rebinds the row.
        if (data.isChecked()) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, 2131099888));
            tvTitle.setBackgroundResource(2131231335);
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, 2131100028));
            tvTitle.setBackgroundResource(2131231251);
        }
    }
}
