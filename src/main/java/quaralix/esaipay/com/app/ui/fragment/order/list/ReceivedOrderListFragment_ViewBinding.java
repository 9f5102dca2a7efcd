/*
 * Looks up the fragment's two views by id in the source view as soon as it is built, and throws if
 * either is missing or has the wrong type. unbind clears both fields and the stored target, so a
 * second unbind throws.
 */
package quaralix.esaipay.com.app.ui.fragment.order.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quaralix.esaipay.com.app.R;

public class ReceivedOrderListFragment_ViewBinding implements Unbinder {
  public ReceivedOrderListFragment target;

  public ReceivedOrderListFragment_ViewBinding(ReceivedOrderListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReceivedOrderListFragment target = this.target;
    // target is set to null below, so this check makes any repeated unbind fail at once, not
    // quietly null the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
