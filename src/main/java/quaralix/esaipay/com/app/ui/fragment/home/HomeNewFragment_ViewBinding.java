/*
 * Connects HomeNewFragment to its inflated layout. The constructor finds each required view in
 * source by id, type-checks most of them, stores 25 of them in the fragment's fields and attaches
 * a debounced click listener to twelve views, each of which calls onNoticeClick. Views that get a
 * listener are also kept in this object's own fields, since five of them have no fragment field.
 * unbind must follow the constructor exactly once; it nulls the fragment's fields, then detaches
 * each listener and drops the kept views.
 */
package quaralix.esaipay.com.app.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import quaralix.esaipay.com.app.R;

public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as
   * released.
   */
  public HomeNewFragment target;

  /**
   * The twelve View fields below hold every view given a click listener, so unbind can still
   * remove each listener after the fragment's own fields are nulled.
   */
  public View rltNoticeView;

  public View tvOpenLocationPermissionView;

  public View tvBottomTipContentView;

  public View tvBottomTipButtonView;

  public View llSelectionFixedView;

  public View llSelectionQuotedView;

  public View llSelectionNearView;

  /**
   * This field and the four after it hold views that have a listener but no fragment field, so
   * this object is the only place they are kept.
   */
  public View ivCommonQuestionView;

  public View tvRegisterView;

  public View ivFixView;

  public View ivBangwoView;

  public View ivChangeView;

  /**
   * Each findRequiredView lookup fails when the id is absent from source, and castView fails when
   * the view has another type. A failure part way leaves the fields assigned so far set on the
   * target.
   */
  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is stored and given a listener before the
    // next lookup overwrites it.
    View view;
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // fake_status_bar is stored as a plain View, so no type check applies.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // rlt_notice is also stored uncast, unlike the other clickable views that have fragment
    // fields.
    view = Utils.findRequiredView(source, R.id.rlt_notice, "field 'rltNotice' and method 'onNoticeClick'");
    target.rltNotice = view;
    rltNoticeView = view;
    // The debouncing listener ignores any further click, on any debounced view, until the main
    // thread runs the re-enable step it posts, so a double tap calls onNoticeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
    // tv_open_notification only gets a field; this binding routes no taps from it.
    target.tvOpenNotification = Utils.castView(Utils.findRequiredView(source, R.id.tv_open_notification, "field 'tvOpenNotification'"), R.id.tv_open_notification, "field 'tvOpenNotification'", TextView.class);
    // Every listener in this constructor calls the same onNoticeClick, so that method has to tell
    // the sources apart by the view it receives, for example by v.getId().
    view = Utils.findRequiredView(source, R.id.tv_open_location_permission, "field 'tvOpenLocationPermission' and method 'onNoticeClick'");
    target.tvOpenLocationPermission = Utils.castView(view, R.id.tv_open_location_permission, "field 'tvOpenLocationPermission'", TextView.class);
    tvOpenLocationPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
    // ll_bottom_tip, ll_bottom_jiedanjiaocheng, ll_marquee_and_selection and vf_marquee are bound
    // as fields only, with no listener.
    target.llBottomTip = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_tip, "field 'llBottomTip'"), R.id.ll_bottom_tip, "field 'llBottomTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_tip_content, "field 'tvBottomTipContent' and method 'onNoticeClick'");
    target.tvBottomTipContent = Utils.castView(view, R.id.tv_bottom_tip_content, "field 'tvBottomTipContent'", TextView.class);
    tvBottomTipContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_tip_button, "field 'tvBottomTipButton' and method 'onNoticeClick'");
    target.tvBottomTipButton = Utils.castView(view, R.id.tv_bottom_tip_button, "field 'tvBottomTipButton'", TextView.class);
    tvBottomTipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
    target.llBottomJiedanjiaocheng = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_jiedanjiaocheng, "field 'llBottomJiedanjiaocheng'"), R.id.ll_bottom_jiedanjiaocheng, "field 'llBottomJiedanjiaocheng'", LinearLayout.class);
    target.llMarqueeAndSelection = Utils.castView(Utils.findRequiredView(source, R.id.ll_marquee_and_selection, "field 'llMarqueeAndSelection'"), R.id.ll_marquee_and_selection, "field 'llMarqueeAndSelection'", LinearLayout.class);
    // vf_marquee must be a ViewFlipper; castView checks this before the field is written.
    target.vfMarquee = Utils.castView(Utils.findRequiredView(source, R.id.vf_marquee, "field 'vfMarquee'"), R.id.vf_marquee, "field 'vfMarquee'", ViewFlipper.class);
    // Each of the three selection rows is bound the same way: the clickable container first, then
    // its TextView and ImageView as plain fields.
    view = Utils.findRequiredView(source, R.id.ll_selection_fixed, "field 'llSelectionFixed' and method 'onNoticeClick'");
    target.llSelectionFixed = Utils.castView(view, R.id.ll_selection_fixed, "field 'llSelectionFixed'", LinearLayout.class);
    llSelectionFixedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
    target.tvSelectionFixed = Utils.castView(Utils.findRequiredView(source, R.id.tv_selection_fixed, "field 'tvSelectionFixed'"), R.id.tv_selection_fixed, "field 'tvSelectionFixed'", TextView.class);
    target.ivSelectionFixed = Utils.castView(Utils.findRequiredView(source, R.id.iv_selection_fixed, "field 'ivSelectionFixed'"), R.id.iv_selection_fixed, "field 'ivSelectionFixed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_selection_quoted, "field 'llSelectionQuoted' and method 'onNoticeClick'");
    target.llSelectionQuoted = Utils.castView(view, R.id.ll_selection_quoted, "field 'llSelectionQuoted'", LinearLayout.class);
    llSelectionQuotedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
    target.tvSelectionQuoted = Utils.castView(Utils.findRequiredView(source, R.id.tv_selection_quoted, "field 'tvSelectionQuoted'"), R.id.tv_selection_quoted, "field 'tvSelectionQuoted'", TextView.class);
    target.ivSelectionQuoted = Utils.castView(Utils.findRequiredView(source, R.id.iv_selection_quoted, "field 'ivSelectionQuoted'"), R.id.iv_selection_quoted, "field 'ivSelectionQuoted'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_selection_near, "field 'llSelectionNear' and method 'onNoticeClick'");
    target.llSelectionNear = Utils.castView(view, R.id.ll_selection_near, "field 'llSelectionNear'", LinearLayout.class);
    llSelectionNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
    target.tvSelectionNear = Utils.castView(Utils.findRequiredView(source, R.id.tv_selection_near, "field 'tvSelectionNear'"), R.id.tv_selection_near, "field 'tvSelectionNear'", TextView.class);
    target.ivSelectionNear = Utils.castView(Utils.findRequiredView(source, R.id.iv_selection_near, "field 'ivSelectionNear'"), R.id.iv_selection_near, "field 'ivSelectionNear'", ImageView.class);
    // ll_not_login and ll_login_on are bound as fields only, with no listener.
    target.llNotLogin = Utils.castView(Utils.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'"), R.id.ll_not_login, "field 'llNotLogin'", LinearLayout.class);
    target.llLoginOn = Utils.castView(Utils.findRequiredView(source, R.id.ll_login_on, "field 'llLoginOn'"), R.id.ll_login_on, "field 'llLoginOn'", LinearLayout.class);
    // From here on the ids have a click binding but no field, so each view is kept only in this
    // object; for instance view_home_new_fragment is stored in ivCommonQuestionView.
    view = Utils.findRequiredView(source, R.id.view_home_new_fragment, "method 'onNoticeClick'");
    ivCommonQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_home_new_fragment_6, "method 'onNoticeClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_home_new_fragment_2, "method 'onNoticeClick'");
    ivFixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rld_cancel, "method 'onNoticeClick'");
    ivBangwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
    // Last listener bound; unbind detaches this one and the other eleven in the same way.
    view = Utils.findRequiredView(source, R.id.view_order_fragment_view_binding_9, "method 'onNoticeClick'");
    ivChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set: the fragment's 25 view fields, then the twelve
   * listeners and the views kept for them.
   */
  @Override
  public void unbind() {
    HomeNewFragment target = this.target;
    // Calling unbind twice throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, fragment code that reads these fields gets null.
    target.toolbarTitle = null;
    target.toolBar = null;
    target.viewPager = null;
    target.fakeStatusBar = null;
    target.tabLayout = null;
    target.rltNotice = null;
    target.tvOpenNotification = null;
    target.tvOpenLocationPermission = null;
    target.llBottomTip = null;
    target.tvBottomTipContent = null;
    target.tvBottomTipButton = null;
    target.llBottomJiedanjiaocheng = null;
    target.llMarqueeAndSelection = null;
    target.vfMarquee = null;
    target.llSelectionFixed = null;
    target.tvSelectionFixed = null;
    target.ivSelectionFixed = null;
    target.llSelectionQuoted = null;
    target.tvSelectionQuoted = null;
    target.ivSelectionQuoted = null;
    target.llSelectionNear = null;
    target.tvSelectionNear = null;
    target.ivSelectionNear = null;
    target.llNotLogin = null;
    target.llLoginOn = null;

    // Listeners are removed through this object's own View fields, which still hold the views even
    // where the fragment's matching field was nulled above.
    rltNoticeView.setOnClickListener(null);
    rltNoticeView = null;
    tvOpenLocationPermissionView.setOnClickListener(null);
    tvOpenLocationPermissionView = null;
    tvBottomTipContentView.setOnClickListener(null);
    tvBottomTipContentView = null;
    tvBottomTipButtonView.setOnClickListener(null);
    tvBottomTipButtonView = null;
    llSelectionFixedView.setOnClickListener(null);
    llSelectionFixedView = null;
    llSelectionQuotedView.setOnClickListener(null);
    llSelectionQuotedView = null;
    llSelectionNearView.setOnClickListener(null);
    llSelectionNearView = null;
    // These five views have no fragment field, so the references kept here are the only way to
    // detach their listeners.
    ivCommonQuestionView.setOnClickListener(null);
    ivCommonQuestionView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    ivFixView.setOnClickListener(null);
    ivFixView = null;
    ivBangwoView.setOnClickListener(null);
    ivBangwoView = null;
    // Clearing the last kept view leaves this object holding no views and no fragment.
    ivChangeView.setOnClickListener(null);
    ivChangeView = null;
  }
}
