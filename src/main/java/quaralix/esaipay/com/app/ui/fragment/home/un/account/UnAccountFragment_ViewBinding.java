/*
 * Fills UnAccountFragment's recyclerView and refreshLayout fields from the inflated root view, and
 * clears them again on unbind.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class UnAccountFragment_ViewBinding implements Unbinder {
  public UnAccountFragment target;

  public UnAccountFragment_ViewBinding(UnAccountFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks either id, and castView throws if the view is
    // not of the expected class.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_waiting, "field 'recyclerView'"), R.id.recycler_view_waiting, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnAccountFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
