package quaralix.esaipay.com.app.ui.activity.login_reg;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;

import quaralix.esaipay.com.app.util.CountDownTextView;

/**
 * Binds five fields and eight click targets. Every click goes to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View tishiView;

  public View loginView;

  public View registerView;

  public View logoView;

  public View otherView;

  public View thirdView;

  public View serviceAgreementView;

  public View privacyView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.registerPhone = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.register_phone, "field 'registerPhone'"), R.id.register_phone, "field 'registerPhone'", EditText.class);
    target.registerPwd = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.register_pwd, "field 'registerPwd'"), R.id.register_pwd, "field 'registerPwd'", EditText.class);
    // tv_tishi is both a field and a click target, so one lookup serves both.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_tishi, "field 'tvTishi' and method 'onViewClicked'");
    target.tvTishi = butterknife.internal.Utils.castView(view, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    tishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefresh = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvCountDown = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown'"), R.id.tv_count_down, "field 'tvCountDown'", CountDownTextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_logo, "method 'onViewClicked'");
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // other and third get listeners, but onViewClicked has no case for them. Their clicks reach
    // the default branch and do nothing.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.other, "method 'onViewClicked'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.third, "method 'onViewClicked'");
    thirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.service_agreement, "method 'onViewClicked'");
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding works only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no views after unbinding.
    target.registerPhone = null;
    target.registerPwd = null;
    target.tvTishi = null;
    target.swipeRefresh = null;
    target.tvCountDown = null;

    // Each listener is removed before its view reference is dropped, so none of the eight views
    // keeps the activity reachable.
    tishiView.setOnClickListener(null);
    tishiView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    thirdView.setOnClickListener(null);
    thirdView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
