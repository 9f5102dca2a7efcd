/*
 * Butter Knife binding for RutrnPayActivity. It fills five view fields and sends clicks from the
 * receipt and service views to the same onViewClicked(View), which switches on the view id. unbind
 * clears the fields and both listeners and may run only once.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash.restitution;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

public class RutrnPayActivity_ViewBinding implements Unbinder {
  public RutrnPayActivity target;

  public View receiptView;

  public View serviceView;

  public RutrnPayActivity_ViewBinding(final RutrnPayActivity target, View source) {
    this.target = target;

    View view;
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // The baozhengjiner field is bound to R.id.baozhenjin. A missing or non-TextView view throws
    // at bind time.
    target.baozhengjiner = Utils.findRequiredViewAsType(source, R.id.baozhenjin, "field 'baozhengjiner'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Both listeners pass the clicked view on, so onViewClicked can tell receipt from service by
    // id.
    view = Utils.findRequiredView(source, R.id.receipt, "method 'onViewClicked'");
    receiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The service view reuses the local variable. Its reference is kept in its own field so unbind
    // can still reach both views.
    view = Utils.findRequiredView(source, R.id.service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RutrnPayActivity target = this.target;
    // Because target is cleared before anything else, a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.toolbarTitle = null;
    target.toolBar = null;
    target.baozhengjiner = null;
    target.swipeRefresh = null;

    // Detaching both listeners drops the anonymous classes' references to the activity.
    receiptView.setOnClickListener(null);
    receiptView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
