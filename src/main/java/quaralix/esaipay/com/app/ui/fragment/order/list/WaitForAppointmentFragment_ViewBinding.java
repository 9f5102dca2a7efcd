/*
 * Connects a fragment's recyclerView and refreshLayout fields to views found by id under a root
 * view, and clears both fields again on unbind.
 */
package quaralix.esaipay.com.app.ui.fragment.order.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quaralix.esaipay.com.app.R;

public class WaitForAppointmentFragment_ViewBinding implements Unbinder {
  public WaitForAppointmentFragment target;

  /**
   * findRequiredView throws when an id is missing from source, and castView throws when the found
   * view has the wrong type, so a layout lacking either view fails here.
   */
  public WaitForAppointmentFragment_ViewBinding(WaitForAppointmentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    WaitForAppointmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
