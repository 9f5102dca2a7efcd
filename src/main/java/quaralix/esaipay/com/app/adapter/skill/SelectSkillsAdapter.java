/*
 * Binds one selectable child skill chip. The category name is shown, and the bean's selected flag
 * chooses between two text color and background pairs, so changing the flag and rebinding the item
 * changes its look.
 */
package quaralix.esaipay.com.app.adapter.skill;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.util.StringUtils;

import java.util.List;

import quaralix.esaipay.com.app.bean.skill.SkillInfoAndStatisticsBean;

public class SelectSkillsAdapter extends BaseQuickAdapter {

    public SelectSkillsAdapter(List data) {
        super(2131493348, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean.SkillInfoListBean.SkillInfoChildListBean bean = (SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean.SkillInfoListBean.SkillInfoChildListBean)item;
        LinearLayout layout = helper.getView(2131296994);
        TextView textView = helper.getView(2131297809);
        textView.setText(StringUtils.isEmpty(bean.getCategoryName())?"":bean.getCategoryName());
        // Both branches set color and background explicitly because chips are recycled. Otherwise
        // a chip last drawn as selected would keep that look for an unselected skill.
        if(bean.isHasSelected()){
            textView.setTextColor(ContextCompat.getColor(mContext, 2131099888));
            layout.setBackgroundResource(2131231329);
        }else{
            textView.setTextColor(ContextCompat.getColor(mContext, 2131100028));
            layout.setBackgroundResource(2131231251);
        }

    }

}
