/*
 * Butter Knife binding for OrderListActivity. The constructor finds four views in source by id and
 * writes them into the activity's fields; unbind sets those fields back to null.
 */
package quaralix.esaipay.com.app.ui.activity.order_list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class OrderListActivity_ViewBinding implements Unbinder {
  public OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    // findRequiredView throws with the quoted field description if source has no view with this
    // id.
    target.fakeStatusBar = Utils.findRequiredView(source, 2131296575, "field 'fakeStatusBar'");
    // castView checks that the found view fits the field's type and fails with the same
    // description if it does not.
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
    target.frameLayout = Utils.castView(Utils.findRequiredView(source, 2131296602, "field 'frameLayout'"), 2131296602, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.toolbarTitle = null;
    target.toolBar = null;
    target.frameLayout = null;
  }
}
