/*
 * Wires an IncomeDetailsActivity's views to its fields and later releases them. The constructor
 * looks up each required view in the source view by id, casts it to the declared type and assigns
 * it to the target. It then attaches a debounced click listener that forwards to onViewClicked.
 * unbind reverses this by nulling every bound field and detaching the listener. It must run only
 * once, since the cleared target makes a second call throw.
 */
package quaralix.esaipay.com.app.ui.activity.money;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {

  /**
   * Kept so unbind can null the target's fields; it is set to null by unbind, which marks the
   * bindings as cleared.
   */
  public IncomeDetailsActivity target;

  /**
   * The clickable view is held so unbind can remove its listener later.
   */
  public View view2131297048;

  public IncomeDetailsActivity_ViewBinding(final IncomeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists, and castView throws if the view is
    // not a TextView; the description string names the field in that error.
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
    target.tvTypeName = Utils.castView(Utils.findRequiredView(source, 2131298246, "field 'tvTypeName'"), 2131298246, "field 'tvTypeName'", TextView.class);
    target.tvMoney = Utils.castView(Utils.findRequiredView(source, 2131297993, "field 'tvMoney'"), 2131297993, "field 'tvMoney'", TextView.class);
    target.llAddress = Utils.castView(Utils.findRequiredView(source, 2131296990, "field 'llAddress'"), 2131296990, "field 'llAddress'", LinearLayout.class);
    target.tvAddress = Utils.castView(Utils.findRequiredView(source, 2131297708, "field 'tvAddress'"), 2131297708, "field 'tvAddress'", TextView.class);
    target.llOrderId = Utils.castView(Utils.findRequiredView(source, 2131297102, "field 'llOrderId'"), 2131297102, "field 'llOrderId'", LinearLayout.class);
    target.tvOrderId = Utils.castView(Utils.findRequiredView(source, 2131298043, "field 'tvOrderId'"), 2131298043, "field 'tvOrderId'", TextView.class);
    target.llStatus = Utils.castView(Utils.findRequiredView(source, 2131297154, "field 'llStatus'"), 2131297154, "field 'llStatus'", LinearLayout.class);
    target.tvStatus = Utils.castView(Utils.findRequiredView(source, 2131298177, "field 'tvStatus'"), 2131298177, "field 'tvStatus'", TextView.class);
    target.llTime = Utils.castView(Utils.findRequiredView(source, 2131297165, "field 'llTime'"), 2131297165, "field 'llTime'", LinearLayout.class);
    target.tvTimeType = Utils.castView(Utils.findRequiredView(source, 2131298198, "field 'tvTimeType'"), 2131298198, "field 'tvTimeType'", TextView.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, 2131297048, "method 'onViewClicked'");
    view2131297048 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so onViewClicked runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeDetailsActivity target = this.target;
    // A second unbind reaches this point with a null target and fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvTypeName = null;
    target.tvMoney = null;
    target.llAddress = null;
    target.tvAddress = null;
    target.llOrderId = null;
    target.tvOrderId = null;
    target.llStatus = null;
    target.tvStatus = null;
    target.llTime = null;
    target.tvTimeType = null;
    target.tvTime = null;

    // Detaching the listener drops the anonymous listener, which captures the target, so the view
    // no longer keeps the activity reachable.
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
  }
}
