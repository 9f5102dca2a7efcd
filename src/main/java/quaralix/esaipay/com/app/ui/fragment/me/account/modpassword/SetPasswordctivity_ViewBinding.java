/*
 * Connects SetPasswordctivity to its inflated layout: the constructor looks up each required view
 * in source, casts it to the field's declared type and assigns it, then sends taps on btn to
 * onViewClicked. unbind clears those fields and the listener, and only the first call succeeds.
 * There is no fake_status_bar binding here, matching the activity's fields.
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

public class SetPasswordctivity_ViewBinding implements Unbinder {
  public SetPasswordctivity target;

  public View clickView;

  public SetPasswordctivity_ViewBinding(final SetPasswordctivity target, View source) {
    this.target = target;

    View view;
    // castView throws an IllegalStateException when the found view is not of the given class, so
    // changing a widget type in the layout breaks binding here.
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tv = Utils.castView(Utils.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'", TextView.class);
    target.PayEditTextPay = Utils.castView(Utils.findRequiredView(source, R.id.PayEditText_pay, "field 'PayEditTextPay'"), R.id.PayEditText_pay, "field 'PayEditTextPay'", PayEditText.class);
    target.KeyboardViewPay = Utils.castView(Utils.findRequiredView(source, R.id.KeyboardView_pay, "field 'KeyboardViewPay'"), R.id.KeyboardView_pay, "field 'KeyboardViewPay'", Keyboard.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    clickView = view;
    // DebouncingOnClickListener collapses rapid repeated taps instead of letting each one reach
    // onViewClicked and post a request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickTarget) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordctivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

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
