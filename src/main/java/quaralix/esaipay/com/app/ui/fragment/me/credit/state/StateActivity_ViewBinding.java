/*
 * Connects StateActivity's annotated fields to views under the given root and forwards debounced
 * taps on tv_submit to onViewClicked. The constructor must run before the activity uses those
 * fields. unbind undoes all of it and works once per instance, because a second call finds target
 * already cleared and throws.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit.state;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import quaralix.esaipay.com.app.R;

public class StateActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; null after unbind.
   */
  public StateActivity target;

  /**
   * Kept so unbind can detach the listener it set.
   */
  public View submitView;

  public StateActivity_ViewBinding(final StateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent from source, so a layout lacking any of these
    // views fails here; castView additionally checks each view's type.
    target.fake_status_bar = butterknife.internal.Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.toolbarTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolBar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tvOrderId = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'"), R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvReason = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.et = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et, "field 'et'"), R.id.et, "field 'et'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    // DebouncingOnClickListener ignores taps arriving in quick succession, which keeps a double
    // tap from sending the appeal twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.fake_status_bar = null;
    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvOrderId = null;
    target.tvReason = null;
    target.et = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
