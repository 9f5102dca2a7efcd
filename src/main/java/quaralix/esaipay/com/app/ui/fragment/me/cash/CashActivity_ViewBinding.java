/*
 * Binds CashActivity's views and click handlers against a source view. Each clickable view is kept
 * in a field of this binder so that unbind can detach its listener. After unbind runs, a second
 * call throws.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class CashActivity_ViewBinding implements Unbinder {
  public CashActivity target;

  /**
   * These four fields hold the clickable views whose listeners unbind removes. They stay non-null
   * from the end of the constructor until unbind.
   */
  public View submitDepositView;

  public View refundApplyView;

  public View payRecordView;

  public View customerServiceView;

  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // This view is assigned without castView, because the field is declared as a plain View.
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.baozhengjinjiner = Utils.castView(Utils.findRequiredView(source, R.id.baozhengjinjiner, "field 'baozhengjinjiner'"), R.id.baozhengjinjiner, "field 'baozhengjinjiner'", TextView.class);
    target.tvTishi = Utils.castView(Utils.findRequiredView(source, R.id.tv_tishi, "field 'tvTishi'"), R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // The same looked-up view is both cast into the activity field and given the click listener,
    // so a missing id fails once, here.
    view = Utils.findRequiredView(source, R.id.jiaonabaozhengjin, "field 'jiaonabaozhengjin' and method 'onViewClicked'");
    target.jiaonabaozhengjin = Utils.castView(view, R.id.jiaonabaozhengjin, "field 'jiaonabaozhengjin'", Button.class);
    submitDepositView = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap cannot start onViewClicked
    // twice in a row. Every listener forwards to the same onViewClicked, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenqingtuifan, "field 'shenqingtuifan' and method 'onViewClicked'");
    target.shenqingtuifan = Utils.castView(view, R.id.shenqingtuifan, "field 'shenqingtuifan'", Button.class);
    refundApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phone = Utils.castView(Utils.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'", TextView.class);
    // This row has no field on the activity, so it is only looked up to attach the click listener.
    view = Utils.findRequiredView(source, R.id.pay_history_rl, "method 'onViewClicked'");
    payRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service_rl, "method 'onViewClicked'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // Setting target to null before clearing makes any later unbind call fail here rather than act
    // on stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.toolbarTitle = null;
    target.toolBar = null;
    target.baozhengjinjiner = null;
    target.tvTishi = null;
    target.swipeRefresh = null;
    target.jiaonabaozhengjin = null;
    target.shenqingtuifan = null;
    target.phone = null;

    // Removing the listeners drops their references to the activity, and each stored view is then
    // cleared.
    submitDepositView.setOnClickListener(null);
    submitDepositView = null;
    refundApplyView.setOnClickListener(null);
    refundApplyView = null;
    payRecordView.setOnClickListener(null);
    payRecordView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
