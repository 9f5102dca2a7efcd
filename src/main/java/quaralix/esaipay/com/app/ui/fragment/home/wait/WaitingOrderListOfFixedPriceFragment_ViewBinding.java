/*
 * Binds WaitingOrderListOfFixedPriceFragment's two state panels, its list, its refresh layout and
 * a dragging button. Clicks from two separate views go to the fragment's single onClick. Both
 * listeners pass the clicked view, so onClick has only that argument to tell a login tap from a
 * permission tap. Each clickable view is held in its own field so that unbind can remove both
 * listeners, and unbind throws if the binding was already cleared.
 */
package quaralix.esaipay.com.app.ui.fragment.home.wait;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.view.DraggingButton;

public class WaitingOrderListOfFixedPriceFragment_ViewBinding implements Unbinder {
  public WaitingOrderListOfFixedPriceFragment target;

  /**
   * The llLogin view, kept so that unbind can detach its listener.
   */
  public View view2131298040;

  /**
   * The openPermission view, kept so that unbind can detach its listener.
   */
  public View view2131298232;

  public WaitingOrderListOfFixedPriceFragment_ViewBinding(
      WaitingOrderListOfFixedPriceFragment target, View source) {
    this.target = target;

    View view;
    target.llNotLogin =
        Utils.castView(Utils.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'"), R.id.ll_not_login, "field 'llNotLogin'",
            LinearLayout.class);
    target.llNoLocation =
        Utils.castView(Utils.findRequiredView(source, R.id.ll_no_location, "field 'llNoLocation'"), R.id.ll_no_location, "field 'llNoLocation'",
            LinearLayout.class);
    target.recyclerView =
        Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
    target.refreshLayout =
        Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'",
            SmartRefreshLayout.class);
    // The layout id is close while the field is draggingButton. Whatever view has that id must be
    // a DraggingButton, or castView throws here.
    target.draggingButton =
        Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'draggingButton'"), R.id.close, "field 'draggingButton'",
            DraggingButton.class);
    // Reassigning the local view is harmless, because each listener uses only its own argument and
    // target, never this variable.
    view = Utils.findRequiredView(source, R.id.llLogin, "method 'onClick'");
    view2131298040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.openPermission, "method 'onClick'");
    view2131298232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind() {
    WaitingOrderListOfFixedPriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNotLogin = null;
    target.llNoLocation = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.draggingButton = null;

    // Both listeners captured target, so both must be detached before the fragment can be freed
    // from these views.
    view2131298040.setOnClickListener(null);
    view2131298040 = null;
    view2131298232.setOnClickListener(null);
    view2131298232 = null;
  }
}
