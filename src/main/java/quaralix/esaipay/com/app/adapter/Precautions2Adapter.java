/*
 * Renders precaution items as rows with a name and a line built from prefix, score and suffix,
 * where only the score is colored, on alternating grey and white backgrounds.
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

import quaralix.esaipay.com.app.bean.NewPrecautionsBean;

public class Precautions2Adapter extends BaseQuickAdapter<NewPrecautionsBean.PayloadBean.ItemsBean, BaseViewHolder> {
    public Precautions2Adapter(List<NewPrecautionsBean.PayloadBean.ItemsBean> list) {
        super(2131493339, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NewPrecautionsBean.PayloadBean.ItemsBean itemsBean) {
        NewPrecautionsBean.PayloadBean.ItemsBean itemsBean2 = itemsBean;
        baseViewHolder.setText(R.id.tv_name, itemsBean2.getTxt());
        TextView textView = (TextView) baseViewHolder.getView(2131297836);
        SpanUtils spanUtils = new SpanUtils(textView);
        spanUtils.append(itemsBean2.getPrefix());
        spanUtils.append(itemsBean2.getScore());
        // Highlight the score between prefix and suffix
        spanUtils.setForegroundColor(ContextCompat.getColor(this.mContext, 2131100033));
        // SpanUtils applies setForegroundColor to the span appended last, so the suffix appended
        // here starts a new span and keeps the default color.
        spanUtils.append(itemsBean2.getSuffix());
        spanUtils.create();
        // Alternate row background
        if (baseViewHolder.getAdapterPosition() % 2 == 0) {
            // Even adapter positions get #F5F5F5 and odd ones #FFFFFF, so position 0 is grey; both
            // branches set a color, so a recycled row never keeps the old shade.
            baseViewHolder.setBackgroundColor(2131296994, Color.parseColor("#F5F5F5"));
        } else {
            baseViewHolder.setBackgroundColor(2131296994, Color.parseColor("#FFFFFF"));
        }
    }
}
