/*
 * Binds CustomerActivity's views. The constructor finds each required view in source, assigns the
 * two toolbar fields on the target, and gives the five buttons debouncing listeners that all call
 * onViewClicked. It keeps the button references so unbind can detach those listeners and drop
 * every reference, after which the binding cannot be reused.
 */
package quaralix.esaipay.com.app.ui.fragment.me.help.customerservice;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import quaralix.esaipay.com.app.R;

public class CustomerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to detect a second call.
   */
  public CustomerActivity target;

  public View viewContactButton;

  public View viewCallServiceButton;

  public View viewHelpCenterButton;

  public View viewOrderDetailButton;

  public View viewCallHotLineButton;

  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, and castView fails
    // when the view has another type, so a layout change surfaces here at bind time.
    target.toolbarTitle = butterknife.internal.Utils.castView(view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = butterknife.internal.Utils.castView(view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolBar'"), R.id.toolbar, "field 'toolBar'", Toolbar.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.view_contact_button, "method 'onViewClicked'");
    viewContactButton = view;
    // DebouncingOnClickListener drops further clicks until a posted re-enable runs on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.view_call_service_button, "method 'onViewClicked'");
    viewCallServiceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.view_help_center_button, "method 'onViewClicked'");
    viewHelpCenterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.view_order_detail_button, "method 'onViewClicked'");
    viewOrderDetailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.view_call_hot_line_button, "method 'onViewClicked'");
    viewCallHotLineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listener classes.
    viewContactButton.setOnClickListener(null);
    viewContactButton = null;
    viewCallServiceButton.setOnClickListener(null);
    viewCallServiceButton = null;
    viewHelpCenterButton.setOnClickListener(null);
    viewHelpCenterButton = null;
    viewOrderDetailButton.setOnClickListener(null);
    viewOrderDetailButton = null;
    viewCallHotLineButton.setOnClickListener(null);
    viewCallHotLineButton = null;
  }
}
