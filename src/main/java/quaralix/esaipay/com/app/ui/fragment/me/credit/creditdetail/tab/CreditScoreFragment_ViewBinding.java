/*
 * Binds the total-score text, refresh layout and recycler view of CreditScoreFragment from a
 * source view and releases them. Each id is required and cast to its field's type, so a mismatch
 * fails at bind time. unbind nulls all three fields, which is why finishRefresh checks
 * refreshLayout for null, and a second unbind throws.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class CreditScoreFragment_ViewBinding implements Unbinder {
    public CreditScoreFragment target;

    public CreditScoreFragment_ViewBinding(CreditScoreFragment target, View source) {
        this.target = target;

        target.tvTotalScore = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_score, "field 'tvTotalScore'"), R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CreditScoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalScore = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
