/*
 * Renders evaluation filter chips, each with a title and a count in parentheses. Each bean's
 * selected flag picks the background and text colours, and the row's position picks the left
 * margin. Selection is read only from the beans, so restyling a chip takes changing the bean and
 * binding it again.
 */
package quaralix.esaipay.com.app.adapter;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.EvaluationTypeBean;

public class EvaluationTypeAdapter extends BaseQuickAdapter<EvaluationTypeBean, BaseViewHolder> {
    public EvaluationTypeAdapter(List data) {
        super(R.layout.wx_hmt_item_evaluation_type_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EvaluationTypeBean item) {
        helper.setText(2131297809, item.getTitle());
        // The count is wrapped in parentheses, so a number of 12 is shown as "(12)".
        helper.setText(R.id.tv_eva_number, "(" + item.getNumber() + ")");
        TextView tvEvaType = helper.getView(2131297809);
        TextView tvEvaNumber = helper.getView(R.id.tv_eva_number);
        LinearLayout typeItem = helper.getView(R.id.type_item);
        // Both branches set the background and both text colours, so a reused chip never keeps the
        // previous item's style.
        if (item.isSelected()) {
            typeItem.setBackgroundResource(R.drawable.wx_hmt_eva_type_item_checked_bg);
            tvEvaType.setTextColor(ContextCompat.getColor(mContext, R.color.hujs_color_minePrimaryColor01));
            tvEvaNumber.setTextColor(ContextCompat.getColor(mContext, R.color.hujs_color_minePrimaryColor01));
        } else {
            typeItem.setBackgroundResource(R.drawable.wx_hmt_eva_type_item_normal_bg);
            tvEvaType.setTextColor(ContextCompat.getColor(mContext, 2131100028));
            tvEvaNumber.setTextColor(ContextCompat.getColor(mContext, 2131100031));
        }
        // The margin is written for every position because rows are reused: position 0 gets 15
        // passed to CommonUtils.dpToPx and every other position gets 0. The cast throws if the
        // parent does not supply LinearLayout.LayoutParams, and the error is logged under "TG"
        // while binding continues.
        try {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) typeItem.getLayoutParams();
            if(helper.getLayoutPosition()==0){
                lp.leftMargin = CommonUtils.dpToPx(mContext,  15);
            }else{
                lp.leftMargin = CommonUtils.dpToPx(mContext,  0);
            }
        } catch (Exception e) {
            Log.e("TG", "convert: " + e.getMessage());
        }
    }
}
