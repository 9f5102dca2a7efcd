/*
 * Binds three fields of WaitingOrderListOfQuotedPriceFragment: the list, the refresh layout, and
 * the dragging button found under the id close. No click handlers are registered, so unbind only
 * has fields to null. It throws if it is called after the binding was cleared.
 */
package quaralix.esaipay.com.app.ui.fragment.home.wait;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.view.DraggingButton;

public class WaitingOrderListOfQuotedPriceFragment_ViewBinding implements Unbinder {
  public WaitingOrderListOfQuotedPriceFragment target;

  public WaitingOrderListOfQuotedPriceFragment_ViewBinding(
      WaitingOrderListOfQuotedPriceFragment target, View source) {
    this.target = target;

    target.recyclerView =
        Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
    target.refreshLayout =
        Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'",
            SmartRefreshLayout.class);
    // castView checks that the view with id close is a DraggingButton; any other type in the
    // layout throws at bind time.
    target.draggingButton =
        Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'draggingButton'"), R.id.close, "field 'draggingButton'",
            DraggingButton.class);
  }

  @Override public void unbind() {
    WaitingOrderListOfQuotedPriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.draggingButton = null;
  }
}
