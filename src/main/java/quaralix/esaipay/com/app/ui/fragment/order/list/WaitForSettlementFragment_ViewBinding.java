/*
 * Fills the fragment's recyclerView and refreshLayout fields from the inflated view by id, and
 * clears them again on unbind.
 */
package quaralix.esaipay.com.app.ui.fragment.order.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class WaitForSettlementFragment_ViewBinding implements Unbinder {
    public WaitForSettlementFragment target;

    public WaitForSettlementFragment_ViewBinding(WaitForSettlementFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing and castView checks the view's type; the
        // field descriptions appear in those error messages.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WaitForSettlementFragment target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
