/*
 * Binds the views of the real-name status layout to the activity's fields, and sends taps on the
 * button view to its onViewClicked handler. The constructor finds each required view by id, casts
 * it to its widget type and stores it in the activity. unbind reverses this: it nulls those fields
 * and detaches the click listener. A binding can be unbound only once, because a second call finds
 * target already cleared and throws.
 */
package quaralix.esaipay.com.app.ui.activity.real_name;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class RealNameStatusActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null after unbind, which marks
   * this binding as spent.
   */
  public RealNameStatusActivity target;

  /**
   * Kept apart from target.tvButton so unbind can still detach the click listener after the
   * activity's field has been nulled.
   */
  public View tvButtonView;

  public RealNameStatusActivity_ViewBinding(RealNameStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // in that error.
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.iv = Utils.castView(Utils.findRequiredView(source, R.id.iv, "field 'iv'"), R.id.iv, "field 'iv'", ImageView.class);
    target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'", TextView.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    tvButtonView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the guard above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.iv = null;
    target.tvStatus = null;
    target.tvTip = null;
    target.tvButton = null;

    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
  }
}
