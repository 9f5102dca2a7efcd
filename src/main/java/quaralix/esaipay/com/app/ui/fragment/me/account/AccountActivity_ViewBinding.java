/*
 * Connects an AccountActivity to its inflated layout. The constructor looks up each required view
 * by id, stores it in the activity's fields, and wires five clickable rows to the activity's
 * onViewClicked through debouncing listeners. The clickable views are also kept in this object, so
 * unbind can detach their listeners and clear every reference it set. After unbind the object
 * can't be used again.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  public AccountActivity target;

  /**
   * This and the four view fields below exist only so unbind can remove each row's click listener.
   */
  public View payPasswordView;

  public View loginPasswordView;

  public View feedbackView;

  public View unregisterView;

  public View changePhoneView;

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming the field when the id is absent, so every id here
    // must exist in the activity's layout. castView fails the same way when the view has the wrong
    // type.
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title,"field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar,"field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tvHangong = Utils.castView(Utils.findRequiredView(source, R.id.tv_hangong, "field 'tvHangong'"), R.id.tv_hangong, "field 'tvHangong'", TextView.class);
    target.tvWeixinzhanghao = Utils.castView(Utils.findRequiredView(source, R.id.tv_weixinzhanghao, "field 'tvWeixinzhanghao'"), R.id.tv_weixinzhanghao, "field 'tvWeixinzhanghao'", TextView.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.unregisterLine = Utils.findRequiredView(source, R.id.unregister_line, "field 'unregisterLine'");
    target.tvTipDenglumima = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip_denglumima, "field 'tvTipDenglumima'"), R.id.tv_tip_denglumima, "field 'tvTipDenglumima'", TextView.class);
    // The pay-password row uses the same raw id as the activity's annotation and case label. The
    // listener passes the clicked view on, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, 2131296971, "method 'onViewClicked'");
    payPasswordView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // quick double tap opens one screen or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_line, "method 'onViewClicked'");
    loginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_line, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.unregister_button, "method 'onViewClicked'");
    unregisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_line, "method 'onViewClicked'");
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // target is cleared before anything else, so a repeated call throws instead of touching fields
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvHangong = null;
    target.tvWeixinzhanghao = null;
    target.swipeRefresh = null;
    target.unregisterLine = null;
    target.tvTipDenglumima=null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    payPasswordView.setOnClickListener(null);
    payPasswordView = null;
    loginPasswordView.setOnClickListener(null);
    loginPasswordView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    unregisterView.setOnClickListener(null);
    unregisterView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;

  }
}
