/*
 * Renders the items of one precaution group, each with a name and a description line assembled
 * from text parts, with emphasized parts in one color and the rest in another, on alternating grey
 * and white rows. PrecautionsAdapter creates it for each group's nested list, and it uses the same
 * row layout as Precautions2Adapter.
 */
package quaralix.esaipay.com.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.weex.R;

import androidx.core.content.ContextCompat;

import java.util.List;

import quaralix.esaipay.com.app.bean.PrecautionsData;

public class PrecautionsSubAdapter extends BaseQuickAdapter<PrecautionsData.PayloadBean.PrecautionsListBean.PrecautionsItemListBean, BaseViewHolder> {
    public PrecautionsSubAdapter(List<PrecautionsData.PayloadBean.PrecautionsListBean.PrecautionsItemListBean> list) {
        super(2131493339, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PrecautionsData.PayloadBean.PrecautionsListBean.PrecautionsItemListBean precautionsItemListBean) {
        PrecautionsData.PayloadBean.PrecautionsListBean.PrecautionsItemListBean precautionsItemListBean2 = precautionsItemListBean;
        baseViewHolder.setText(R.id.tv_name, precautionsItemListBean2.getPrecautionsItemName());
        TextView textView = (TextView) baseViewHolder.getView(2131297836);
        SpanUtils spanUtils = new SpanUtils(textView);
        // Each description part gets its own color depending on emphasis
        if (precautionsItemListBean2.getPrecautionsItemDesc() != null && precautionsItemListBean2.getPrecautionsItemDesc().size() > 0) {
            // Each part is appended before its color is set, because setForegroundColor styles the
            // span appended last; parts "Do not " and "smoke", with only the second emphasized,
            // give plain text followed by highlighted text.
            for (int i = 0; i < precautionsItemListBean2.getPrecautionsItemDesc().size(); i++) {
                spanUtils.append(precautionsItemListBean2.getPrecautionsItemDesc().get(i).getText());
                if (precautionsItemListBean2.getPrecautionsItemDesc().get(i).isEmphasized()) {
                    spanUtils.setForegroundColor(ContextCompat.getColor(this.mContext, 2131100057));
                } else {
                    spanUtils.setForegroundColor(ContextCompat.getColor(this.mContext, 2131100028));
                }
            }
        }
        // create() runs even when there are no parts, so the view's text is set from an empty
        // builder instead of keeping a recycled row's text.
        spanUtils.create();
        // Alternate row background
        if (baseViewHolder.getAdapterPosition() % 2 == 0) {
            baseViewHolder.setBackgroundColor(2131296994, Color.parseColor("#F5F5F5"));
        } else {
            baseViewHolder.setBackgroundColor(2131296994, Color.parseColor("#FFFFFF"));
        }
    }
}
