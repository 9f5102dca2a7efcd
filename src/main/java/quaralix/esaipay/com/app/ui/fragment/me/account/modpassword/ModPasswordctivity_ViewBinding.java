/*
 * Connects ModPasswordctivity to its inflated layout: the constructor finds each required view in
 * source, checks its type and stores it in the activity's public fields, then routes taps on the
 * btn view to onViewClicked. unbind reverses this by nulling those fields and removing the click
 * listener, and it may run only once per binding. The activity's view fields are usable only
 * between construction and unbind.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account.modpassword;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

import quaralix.esaipay.com.app.view.Keyboard;
import quaralix.esaipay.com.app.view.PayEditText;

public class ModPasswordctivity_ViewBinding implements Unbinder {
  public ModPasswordctivity target;

  /**
   * Kept so unbind can remove the listener, which holds the activity through its captured target.
   */
  public View clickView;

  public ModPasswordctivity_ViewBinding(final ModPasswordctivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field when the id is absent, so
    // a layout missing any of these views fails at bind time; this view needs no cast because the
    // field is a plain View.
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tv = Utils.castView(Utils.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'", TextView.class);
    target.PayEditTextPay = Utils.castView(Utils.findRequiredView(source, R.id.PayEditText_pay, "field 'PayEditTextPay'"), R.id.PayEditText_pay, "field 'PayEditTextPay'", PayEditText.class);
    target.KeyboardViewPay = Utils.castView(Utils.findRequiredView(source, R.id.KeyboardView_pay, "field 'KeyboardViewPay'"), R.id.KeyboardView_pay, "field 'KeyboardViewPay'", Keyboard.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickTarget) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModPasswordctivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.toolbarTitle = null;
    target.toolBar = null;
    target.tv = null;
    target.PayEditTextPay = null;
    target.KeyboardViewPay = null;
    target.swipeRefresh = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
