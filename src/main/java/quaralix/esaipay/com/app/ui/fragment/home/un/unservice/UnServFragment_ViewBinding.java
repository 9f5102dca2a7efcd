/*
 * Binds UnServFragment's list and refresh layout to views looked up by id in the source view, and
 * fails if either view is missing. unbind clears both fields again.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unservice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quaralix.esaipay.com.app.R;

public class UnServFragment_ViewBinding implements Unbinder {
  public UnServFragment target;

  public UnServFragment_ViewBinding(UnServFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnServFragment target = this.target;
    // target is set to null on the first unbind, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
