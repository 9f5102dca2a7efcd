/*
 * Lays out a two-column skill score table. A row whose category name and score equal the header
 * labels is drawn bold as the header, and every other row shows its score as a bonus. A divider
 * sits below each row except the last.
 */
package quaralix.esaipay.com.app.adapter.score;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import common.util.StringUtils;

import java.util.List;

import quaralix.esaipay.com.app.bean.SkillScoreListBean;

public class SkillScoreAdapter extends BaseQuickAdapter {

    public SkillScoreAdapter(List data) {
        super(2131493361, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        SkillScoreListBean.PayloadBean.ElementListBean bean = (SkillScoreListBean.PayloadBean.ElementListBean)item;
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_score = helper.getView(2131298123);
        helper.setText(R.id.tv_title,bean.getCategoryName());
        // 表头行加粗显示
        if(StringUtils.isEqual("名称",bean.getCategoryName())&&StringUtils.isEqual("分数",bean.getScore())){
            tv_title.setTypeface(Typeface.DEFAULT,Typeface.BOLD);
            tv_score.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            tv_score.setText(bean.getScore());
        }else{
            tv_title.setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
            tv_score.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            tv_score.setText("+"+bean.getScore()+"分");
        }


        View lineTop = helper.getView(2131296972);
        if(helper.getLayoutPosition() == getData().size()-1){
            lineTop.setVisibility(View.GONE);
        }else{
            lineTop.setVisibility(View.VISIBLE);
        }


    }

}
