/*
 * Butter Knife binding that fills PayRecordActivity's view fields from an inflated layout and
 * sends clicks on the service view to onViewClicked. unbind undoes this, nulling the fields and
 * the listener, and may be called only once.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash.payrecord;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

public class PayRecordActivity_ViewBinding implements Unbinder {
  public PayRecordActivity target;

  public View serviceView;

  /**
   * Each findRequired call throws if the id is missing from source or has the wrong type, so
   * binding fails at once instead of leaving a field null.
   */
  public PayRecordActivity_ViewBinding(final PayRecordActivity target, View source) {
    this.target = target;

    View view;
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // The service view is kept in a field so unbind can remove its listener. The debouncing
    // listener drops taps that come too quickly after a previous one.
    view = Utils.findRequiredView(source, R.id.service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayRecordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.toolbarTitle = null;
    target.toolBar = null;
    target.recyclerView = null;
    target.swipeRefresh = null;

    // Removing the listener frees the anonymous class's hold on the activity.
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
