/*
 * Butter Knife binding for LoginPasswordForgetActivity. The constructor finds each required view
 * in source, casts it to its field's type and stores it on target. For the four clickable views it
 * also keeps the view and sets a DebouncingOnClickListener that forwards to target.onClick. unbind
 * may run once; it sets target's fields to null and removes those listeners.
 */
package quaralix.esaipay.com.app.ui.activity.password;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.util.CountDownTextView;

public class LoginPasswordForgetActivity_ViewBinding implements Unbinder {
  public LoginPasswordForgetActivity target;

  /**
   * These four fields keep the clickable views only so unbind can remove their listeners. The
   * submit view has no field on the activity, so viewSubmit is its only reference here.
   */
  public View viewGetCode;

  public View viewPasswordEye;

  public View viewAgainEye;

  public View viewSubmit;

  public LoginPasswordForgetActivity_ViewBinding(final LoginPasswordForgetActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup. Its value is copied into the matching field before
    // the next lookup overwrites it.
    View view;
    target.fake_status_bar = Utils.findRequiredView(source, 2131296575, "field 'fake_status_bar'");
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
    target.etPhoneNumber = Utils.castView(Utils.findRequiredView(source, 2131296558, "field 'etPhoneNumber'"), 2131296558, "field 'etPhoneNumber'", EditText.class);
    target.etCode = Utils.castView(Utils.findRequiredView(source, 2131296544, "field 'etCode'"), 2131296544, "field 'etCode'", EditText.class);
    // The description names both the field and the method, so the error for a missing view reports
    // both.
    view = Utils.findRequiredView(source, 2131297883, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, 2131297883, "field 'tvGetCode'", CountDownTextView.class);
    viewGetCode = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run again after a click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPassword = Utils.castView(Utils.findRequiredView(source, 2131296556, "field 'etPassword'"), 2131296556, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, 2131296803, "field 'ivPasswordEye' and method 'onClick'");
    target.ivPasswordEye = Utils.castView(view, 2131296803, "field 'ivPasswordEye'", ImageView.class);
    viewPasswordEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAgain = Utils.castView(Utils.findRequiredView(source, 2131296539, "field 'etAgain'"), 2131296539, "field 'etAgain'", EditText.class);
    view = Utils.findRequiredView(source, 2131296720, "field 'ivAgainEye' and method 'onClick'");
    target.ivAgainEye = Utils.castView(view, 2131296720, "field 'ivAgainEye'", ImageView.class);
    viewAgainEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button is looked up only for its click, so nothing is stored on target.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPasswordForgetActivity target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException instead of setting
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.toolbarTitle = null;
    target.toolBar = null;
    target.etPhoneNumber = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPassword = null;
    target.ivPasswordEye = null;
    target.etAgain = null;
    target.ivAgainEye = null;

    // The anonymous listeners hold target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewPasswordEye.setOnClickListener(null);
    viewPasswordEye = null;
    viewAgainEye.setOnClickListener(null);
    viewAgainEye = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
