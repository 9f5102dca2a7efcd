/*
 * Draws the list of skill groups, each row with its display title, a count badge and a check icon.
 * Unchecked rows take special backgrounds only when they sit directly before or after the public
 * selectedPosition. Callers must keep selectedPosition in step with the bean whose isChecked is
 * true, and must rebind those neighbours when it changes.
 */
package quaralix.esaipay.com.app.adapter.skill;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.format.AppHelper;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.skill.SkillInfoAndStatisticsBean;

public class Skill1Adapter extends BaseQuickAdapter {

    /**
     * Position of the checked row, compared against each row's layout position. It stays 0 until a
     * caller assigns it.
     */
    public int selectedPosition;

    public Skill1Adapter(List data) {
        super(2131493358, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean bean = (SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean) item;
        TextView tv_item_name = helper.getView(2131297809);
        helper.setText(2131297809, bean.getDisplayTitle());
        RelativeLayout rl_top = helper.getView(2131297428);
        RelativeLayout rl_bottom = helper.getView(2131297446);
        ImageView icon = helper.getView(2131296779);

        if (bean.isChecked()) {
            icon.setVisibility(View.VISIBLE);
            rl_top.setBackgroundResource(2131100025);
            rl_bottom.setBackgroundResource(2131231274);
            tv_item_name.setTextColor(ContextCompat.getColor(mContext, 2131100028));
            tv_item_name.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            tv_item_name.setTextColor(ContextCompat.getColor(mContext, 2131100030));
            tv_item_name.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            icon.setVisibility(View.INVISIBLE);

            // 选中项的上一项和下一项使用各自的背景
            if (helper.getLayoutPosition() == selectedPosition - 1) {
                rl_top.setBackgroundResource(2131100104);
                rl_bottom.setBackgroundResource(2131231253);
            } else if (helper.getLayoutPosition() == selectedPosition + 1) {
                rl_top.setBackgroundResource(2131100104);
                rl_bottom.setBackgroundResource(2131231254);
            } else {
                rl_top.setBackgroundResource(2131100025);
                rl_bottom.setBackgroundResource(2131100025);
            }
        }

        TextView tv_total = helper.getView(2131298021);
        // A total of 0 or less hides the badge. Totals from 1 to 99 show the number itself, and
        // anything above, such as 150, shows 99+.
        if (bean.getTotal() > 0) {
            tv_total.setVisibility(View.VISIBLE);
            if (bean.getTotal() > 99) {
                tv_total.setText("99+");
            } else {
                tv_total.setText(bean.getTotal() + "");
            }
        } else {
            tv_total.setVisibility(View.GONE);
        }

        try {
            // 最后一项底部留出间距
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) rl_top.getLayoutParams();
            // Only the last row gets the 24 dp bottom margin, and only when there are at least two
            // rows. Any exception here, such as a failing cast of the layout params, is logged,
            // and the row keeps its previous margin.
            if (helper.getLayoutPosition() > 0 && helper.getLayoutPosition() == getData().size() - 1) {
                layoutParams.bottomMargin = (int) CommonUtils.dipToPx(mContext.getResources(), 24.0F);
            } else {
                layoutParams.bottomMargin = 0;
            }
            rl_top.setLayoutParams(layoutParams);

        } catch (Exception e) {
            AppHelper.logErrorWithMessage(e, AppHelper.newStringBuilderFromString("convert: "), "TG");
        }
    }
}
