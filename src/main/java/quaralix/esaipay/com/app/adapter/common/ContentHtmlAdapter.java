/*
 * Binds ContentHtmlBean items into rows that show each title, pass row clicks to a
 * ContentItemClickListener built from this adapter and the item, and hide the separator under the
 * final row.
 */
package quaralix.esaipay.com.app.adapter.common;
import app.listener.content.ContentItemClickListener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import quaralix.esaipay.com.app.bean.common.ContentHtmlBean;

public class ContentHtmlAdapter extends BaseQuickAdapter<ContentHtmlBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, ContentHtmlBean item) {
        ContentHtmlBean contentHtmlBean = item;
        // A null item sets nothing, so the recycled row keeps whatever its views held from their
        // previous binding.
        if (contentHtmlBean != null) {
            helper.setText(R.id.tv_title, contentHtmlBean.getTitle());
            helper.itemView.setOnClickListener(
                    new ContentItemClickListener(this,
                            contentHtmlBean));


            View divide = helper.getView(R.id.divide);
            // Only the last data position loses its divider; with five items, position 4 hides it
            // and positions 0 to 3 show it.
            if (helper.getLayoutPosition() == this.getData().size() - 1) {
                divide.setVisibility(View.GONE);
            } else {
                divide.setVisibility(View.VISIBLE);
            }
        }
    }

    protected ContentHtmlAdapter() {
        super(0);
    }
}
