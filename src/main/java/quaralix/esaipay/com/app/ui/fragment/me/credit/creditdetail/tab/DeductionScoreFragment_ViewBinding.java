/*
 * Binds the three views that DeductionScoreFragment marks with @BindView, looking each id up in
 * the inflated root and casting it to the field's type. unbind nulls those fields again.
 * Utils.findRequiredView uses the quoted field name to describe a missing view.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quaralix.esaipay.com.app.R;

public class DeductionScoreFragment_ViewBinding implements Unbinder {
  public DeductionScoreFragment target;

  public DeductionScoreFragment_ViewBinding(DeductionScoreFragment target, View source) {
    this.target = target;

    target.tvTotalScore = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_score, "field 'tvTotalScore'"), R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'refreshLayout'"), R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recyclerView'"), R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeductionScoreFragment target = this.target;
    // target is cleared before the fields are, so any second unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTotalScore = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
