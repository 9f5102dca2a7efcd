/*
 * Shows title and content rows from DetailShowBean. The content text takes the item's colour
 * string, or the fixed fallback "#333333". A copy area is shown or hidden for each item. The
 * content text and copy icon are registered as child click targets, so taps on them reach the
 * adapter's item-child click handling rather than the row click.
 */
package quaralix.esaipay.com.app.adapter.common;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;


import java.util.List;

import quaralix.esaipay.com.app.bean.common.DetailShowBean;

public class DetailShowAdapter extends BaseQuickAdapter<DetailShowBean, BaseViewHolder> {

    public DetailShowAdapter(List<DetailShowBean> listBeans) {
        super(2131493290, listBeans);
    }

    @Override
    public void convert(BaseViewHolder helper, DetailShowBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getContent());

        // When the StringUtils.isTrimEmpty check on the colour string holds, the text falls back to "#333333".
        if (StringUtils.isTrimEmpty(item.getTextColor())) {
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            // Color.parseColor throws IllegalArgumentException on a string it can't read. The
            // error is logged, and the text falls back to "#333333".
            try {
                textView.setTextColor(Color.parseColor(item.getTextColor()));
            } catch (Exception e) {
                Log.e("TG", item.getTextColor() + " 不是正确的颜色串 ");
                textView.setTextColor(Color.parseColor("#333333"));
            }
        }

        LinearLayout llToCopy = helper.getView(R.id.ll_to_copy);

        // Visibility is set in both branches because rows are recycled; without the else branch,
        // an item that cannot be copied could keep the copy area shown for an earlier item.
        if (item.isCopy()) {
            llToCopy.setVisibility(View.VISIBLE);
        } else {
            llToCopy.setVisibility(View.GONE);
        }
        // BaseQuickAdapter sends taps on these registered ids to its item-child click listener,
        // together with the row position. The ids are registered again on every bind.
        helper.addOnClickListener(R.id.tv_content);
        helper.addOnClickListener(R.id.iv_copy);
    }
}
