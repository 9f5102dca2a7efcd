/*
 * Renders SelectTextBean choices as single text labels whose colour and background switch on each
 * item's checked flag; SelectCategoriesAdapter uses the same layout, view id, colours and
 * backgrounds.
 */
package quaralix.esaipay.com.app.adapter.common;

import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.bean.common.SelectTextBean;

/**
 * 选择文本列表适配器
 */
public class SelectTextAdapter extends BaseQuickAdapter<SelectTextBean, BaseViewHolder> {

    public SelectTextAdapter(List<SelectTextBean> listBeans) {
        super(2131493371, listBeans);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectTextBean item) {

        TextView tvTitle = helper.getView(2131297809);
        tvTitle.setText(item.getTitle());
        // Logs the title and checked state at error level on every bind, which includes each time
        // a row scrolls back into view.
        Log.e("TG", "convert: " + item.getTitle() + " - " + item.isChecked());
        // Both branches set colour and background, so a recycled label never keeps the checked
        // look of an earlier item.
        if (item.isChecked()) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, 2131099888));
            tvTitle.setBackgroundResource(2131231335);
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, 2131100028));
            tvTitle.setBackgroundResource(2131231251);
        }
    }
}
