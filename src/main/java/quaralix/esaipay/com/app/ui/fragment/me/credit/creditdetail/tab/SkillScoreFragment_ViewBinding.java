/*
 * Binds the six views that SkillScoreFragment marks with @BindView, each looked up by id in the
 * inflated root and cast to its field type, and nulls them again on unbind. The constructor fails
 * if the layout lacks any of these ids, and reports the quoted field name. unbind takes and clears
 * target first, so each binding can be unbound only once and a second call throws
 * IllegalStateException.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quaralix.esaipay.com.app.R;

public class SkillScoreFragment_ViewBinding implements Unbinder {
  public SkillScoreFragment target;

  public SkillScoreFragment_ViewBinding(SkillScoreFragment target, View source) {
    this.target = target;

    // The id and description are passed twice: once to find the view and once to report a view of
    // the wrong type during the cast.
    target.tvTotalScore = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_score, "field 'tvTotalScore'"), R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'refreshLayout'"), R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recyclerView'"), R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.nsvContent = Utils.castView(Utils.findRequiredView(source, R.id.nsv_content, "field 'nsvContent'"), R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.tvFoot = Utils.castView(Utils.findRequiredView(source, R.id.tv_foot, "field 'tvFoot'"), R.id.tv_foot, "field 'tvFoot'", TextView.class);
    target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SkillScoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes this binding single-use.
    this.target = null;
    target.tvTotalScore = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.nsvContent = null;
    target.tvFoot = null;
    target.llEmpty = null;
  }
}
