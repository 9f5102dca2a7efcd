/*
 * Renders one row per skill category. An ordinary category shows its name and a colored count of
 * selected skills. The category flagged as other becomes a free-text box for typing several
 * skills. SkillTextWatcher, SkillClickListener and SkillTouchListener each receive this adapter to
 * react to that row.
 */
package quaralix.esaipay.com.app.adapter.skill;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.util.StringUtils;

import java.util.List;

import app.format.AppHelper;
import app.ui.skill.search.SkillClickListener;
import app.ui.skill.search.SkillTextWatcher;
import app.ui.skill.search.SkillTouchListener;

import quaralix.esaipay.com.app.bean.skill.SkillInfoAndStatisticsBean;

public class Skill2Adapter extends BaseQuickAdapter {

    public interface Skill2Callback {
    }

    public Skill2Callback callback;
    /**
     * Text for the free-text box of the other row. When it is not empty, each bind of that row
     * copies it into the box and puts the cursor at its end.
     */
    public String inputText;

    public Skill2Adapter(List data) {
        super(2131493359, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean.SkillInfoListBean bean = (SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean.SkillInfoListBean) item;

        LinearLayout ll = helper.getView(2131297044);
        LinearLayout ll2 = helper.getView(2131297106);
        if (bean.isOther()) {
            // 其他技能：手动输入
            ll.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
            ll2.setOnClickListener(new SkillClickListener(this));
            TextView tv3 = helper.getView(2131298200);
            // The hint is built from three colored spans. The middle span, naming the separators
            // to use, gets a third color so it stands out.
            SpanUtils spanUtils3 = AppHelper.createSpan(tv3, "输入多项技能请用");
            spanUtils3.setForegroundColor(ContextCompat.getColor(mContext, 2131100030));
            spanUtils3.append("空格或逗号");
            spanUtils3.setForegroundColor(ContextCompat.getColor(mContext, 2131100033));
            spanUtils3.append("隔开，如：修手机，修电脑，修汽车等。");
            spanUtils3.setForegroundColor(ContextCompat.getColor(mContext, 2131100030));
            spanUtils3.create();

            EditText etOther = helper.getView(2131296564);
            // The previous watcher is kept in the EditText's tag and removed before a new one is
            // added, so rebinding does not stack watchers on the same box.
            Object oldWatcher = etOther.getTag();
            if (oldWatcher instanceof SkillTextWatcher) {
                etOther.removeTextChangedListener((SkillTextWatcher) oldWatcher);
            }
            SkillTextWatcher watcher = new SkillTextWatcher(this);
            etOther.addTextChangedListener(watcher);
            etOther.setTag(watcher);
            // The new watcher is attached before setText, so restoring inputText also runs that
            // watcher once with the same text.
            if (!StringUtils.isEmpty(inputText)) {
                etOther.setText(inputText);
                etOther.setSelection(inputText.length());
            }
            etOther.setOnTouchListener(new SkillTouchListener(this));

        } else {
            ll.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);

            TextView tv = helper.getView(2131297809);
            // A category named Repair with 2 selected reads Repair（已选  2  个）. The name is at 16
            // dp, the rest at 13 dp, and the count has its own color.
            SpanUtils spanUtils = new SpanUtils(tv);
            spanUtils.append(bean.getCategoryName());
            spanUtils.setFontSize(16, true);
            spanUtils.setForegroundColor(ContextCompat.getColor(mContext, 2131100028));
            spanUtils.append("（已选  ");
            spanUtils.setFontSize(13, true);
            spanUtils.setForegroundColor(ContextCompat.getColor(mContext, 2131100030));
            spanUtils.append(bean.getSelectedTotal() + "");
            spanUtils.setFontSize(13, true);
            spanUtils.setForegroundColor(ContextCompat.getColor(mContext, 2131099888));
            spanUtils.append("  个）");
            spanUtils.setFontSize(13, true);
            spanUtils.setForegroundColor(ContextCompat.getColor(mContext, 2131100030));
            spanUtils.create();

            View viewLine = helper.getView(2131298344);
            // The line is shown only on the last row and only when there are at least two rows, so
            // a lone category gets none.
            if (helper.getLayoutPosition() > 0 && helper.getLayoutPosition() == getData().size() - 1) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.GONE);
            }

        }

    }
}
