/*
 * Connects the fragment's recyclerView and refreshLayout fields to views found by id in the
 * inflated layout. A view that is missing or of the wrong type fails at construction. unbind sets
 * both fields back to null and may run only once.
 */
package quaralix.esaipay.com.app.ui.fragment.home.fini;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quaralix.esaipay.com.app.R;

public class FinshedFragment_ViewBinding implements Unbinder {
  public FinshedFragment target;

  public FinshedFragment_ViewBinding(FinshedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FinshedFragment target = this.target;
    // Clearing target makes a second unbind call throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
