/*
 * Does ButterKnife binding for HomeFragment. The constructor finds each bound view by id, casts it
 * to the field's type and assigns it on the target. It attaches debouncing click listeners that
 * call onNoticeClick for the notice banner, location prompt and close icon, and onViewClicked for
 * search. The four clicked views are also kept here so unbind can detach their listeners. unbind
 * nulls the target's fields and works only once, throwing on a second call.
 */
package quaralix.esaipay.com.app.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import quaralix.esaipay.com.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  public HomeFragment target;

  /**
   * Held apart from the target's fields so its listener can still be removed after those fields
   * are nulled.
   */
  public View rltNoticeView;

  public View locationPermissionView;

  public View searchView;

  public View closeView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, so every bound id
    // must exist in fragment_home.
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.Toolbar_title, "field 'toolbarTitle'"), R.id.Toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.vpProject = Utils.castView(Utils.findRequiredView(source, R.id.vpProject, "field 'vpProject'"), R.id.vpProject, "field 'vpProject'", ViewPager.class);
    // Bound as a plain View, so no cast is needed.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.sliTab = Utils.castView(Utils.findRequiredView(source, R.id.sliTab, "field 'sliTab'"), R.id.sliTab, "field 'sliTab'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.rltNotice, "field 'rltNotice' and method 'onNoticeClick'");
    target.rltNotice = view;
    rltNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
    target.tvOpenNotification = Utils.castView(Utils.findRequiredView(source, R.id.tvOpenNotification, "field 'tvOpenNotification'"), R.id.tvOpenNotification, "field 'tvOpenNotification'", TextView.class);
    // This view is both a bound field and a click source, so it is found once and used for both.
    view = Utils.findRequiredView(source, R.id.tvOpenLocationPermission, "field 'tvOpenLocationPermission' and method 'onNoticeClick'");
    target.tvOpenLocationPermission = Utils.castView(view, R.id.tvOpenLocationPermission, "field 'tvOpenLocationPermission'", TextView.class);
    locationPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
    // The search and close views have no field on the fragment; this binding is their only
    // reference.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onNoticeClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here instead of clearing already-null state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.vpProject = null;
    target.fakeStatusBar = null;
    target.sliTab = null;
    target.rltNotice = null;
    target.tvOpenNotification = null;
    target.tvOpenLocationPermission = null;

    // Removing the listeners breaks the link from the views back to the fragment captured by the
    // anonymous listeners.
    rltNoticeView.setOnClickListener(null);
    rltNoticeView = null;
    locationPermissionView.setOnClickListener(null);
    locationPermissionView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
