/*
 * Binds SimpleChooseBean items into rows showing the content text, one of two icons picked by the
 * checked flag, and a divider line hidden under the last row.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.SimpleChooseBean;

public class SimpleChooseAdapter extends BaseQuickAdapter<SimpleChooseBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, SimpleChooseBean item) {
        holder.setText(R.id.tv_area, item.getContent());
        ImageView ivSelect = holder.getView(R.id.iv_select);
        ivSelect.setImageResource(item.isChecked() ? 2131624075 : 2131624279);
        View lineView = holder.getView(R.id.line_item);
        // Compares the holder's layout position with the last data index: with 5 items, position 4
        // hides its line while positions 0 to 3 show it.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
    }

    protected SimpleChooseAdapter() {
        super(0);
    }
}
