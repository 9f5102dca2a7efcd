/*
 * Connects a RealCarActivity to the views of its inflated layout. The constructor looks up each
 * required view under source by id, casts it to the declared widget type and stores it in the
 * activity's field. It also attaches a debounced click listener to eight views, and all eight
 * forward to the activity's single onViewClicked(View). The clickable views are kept in this
 * object's own fields so that unbind can detach their listeners later. unbind clears every
 * activity field and then removes the listeners; calling it a second time throws.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.realcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

public class RealCarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value here is how a repeated
   * unbind is detected.
   */
  public RealCarActivity target;

  /**
   * One field per view that received a listener, so unbind can call setOnClickListener(null) on
   * the exact instances it wired, even after the activity's own fields have been cleared.
   */
  public View viewPhotoCar;

  public View viewPhotoVehicleLicense;

  public View otherClickOnlyView;

  public View clickOnlyView;

  public View viewSubmit;

  public View viewModify;

  public View viewPhotoBusiness;

  public View viewSampleBusiness;

  /**
   * source is the root searched for every id. Each lookup is required, so a layout missing any of
   * these ids, or holding a view of another class, throws during construction. The quoted text
   * passed with each lookup only names the field or method in that error message.
   */
  public RealCarActivity_ViewBinding(final RealCarActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so that one looked-up instance
    // goes to the activity field, the local field and setOnClickListener.
    View view;
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.llSampleTip = Utils.castView(Utils.findRequiredView(source, R.id.ll_sample_tip, "field 'llSampleTip'"), R.id.ll_sample_tip, "field 'llSampleTip'", LinearLayout.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvStatusTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_tip, "field 'tvStatusTip'"), R.id.tv_status_tip, "field 'tvStatusTip'", TextView.class);
    target.tvStatusDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_desc, "field 'tvStatusDesc'"), R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
    target.llSampleVehicleLicense = Utils.castView(Utils.findRequiredView(source, R.id.ll_sample_vehicle_license, "field 'llSampleVehicleLicense'"), R.id.ll_sample_vehicle_license, "field 'llSampleVehicleLicense'", LinearLayout.class);
    target.llSampleCar = Utils.castView(Utils.findRequiredView(source, R.id.ll_sample_car, "field 'llSampleCar'"), R.id.ll_sample_car, "field 'llSampleCar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sample_business, "field 'll_sample_business' and method 'onViewClicked'");
    target.ll_sample_business = Utils.castView(view, R.id.ll_sample_business, "field 'll_sample_business'", LinearLayout.class);
    viewSampleBusiness = view;
    // Every listener passes the clicked view itself, so onViewClicked must tell the eight sources
    // apart by the view it receives. DebouncingOnClickListener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPhotoVehicleLicense = Utils.castView(Utils.findRequiredView(source, R.id.ll_photo_vehicle_license, "field 'llPhotoVehicleLicense'"), R.id.ll_photo_vehicle_license, "field 'llPhotoVehicleLicense'", LinearLayout.class);
    target.llPhotoCar = Utils.castView(Utils.findRequiredView(source, R.id.ll_photo_car, "field 'llPhotoCar'"), R.id.ll_photo_car, "field 'llPhotoCar'", LinearLayout.class);
    target.ivPhotoVehicleLicense = Utils.castView(Utils.findRequiredView(source, R.id.iv_photo_vehicle_license, "field 'ivPhotoVehicleLicense'"), R.id.iv_photo_vehicle_license, "field 'ivPhotoVehicleLicense'", ImageView.class);
    target.ivPhotoCar = Utils.castView(Utils.findRequiredView(source, R.id.iv_photo_car, "field 'ivPhotoCar'"), R.id.iv_photo_car, "field 'ivPhotoCar'", ImageView.class);
    target.sure = Utils.castView(Utils.findRequiredView(source, R.id.sure, "field 'sure'"), R.id.sure, "field 'sure'", LinearLayout.class);
    // The submit and modify buttons reach the same handler as the photo and sample areas; what a
    // tap does is decided in the activity, not in this binding.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tv_modify' and method 'onViewClicked'");
    target.tv_modify = Utils.castView(view, R.id.tv_modify, "field 'tv_modify'", TextView.class);
    viewModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBottomTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_bottom_tip, "field 'tvBottomTip'"), R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_photo_vehicle_license, "field 'rl_photo_vehicle_license' and method 'onViewClicked'");
    target.rl_photo_vehicle_license = Utils.castView(view, R.id.rl_photo_vehicle_license, "field 'rl_photo_vehicle_license'", RelativeLayout.class);
    viewPhotoVehicleLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo_car, "field 'rl_photo_car' and method 'onViewClicked'");
    target.rl_photo_car = Utils.castView(view, R.id.rl_photo_car, "field 'rl_photo_car'", RelativeLayout.class);
    viewPhotoCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These rows are bound as fields only, and no listener is attached to them.
    target.rl_no_pass_pic_1 = Utils.castView(Utils.findRequiredView(source, R.id.rl_no_pass_pic_1, "field 'rl_no_pass_pic_1'"), R.id.rl_no_pass_pic_1, "field 'rl_no_pass_pic_1'", RelativeLayout.class);
    target.rl_no_pass_pic_2 = Utils.castView(Utils.findRequiredView(source, R.id.rl_no_pass_pic_2, "field 'rl_no_pass_pic_2'"), R.id.rl_no_pass_pic_2, "field 'rl_no_pass_pic_2'", RelativeLayout.class);
    target.iv_photo_business = Utils.castView(Utils.findRequiredView(source, R.id.iv_photo_business, "field 'iv_photo_business'"), R.id.iv_photo_business, "field 'iv_photo_business'", ImageView.class);
    // Only ll_photo_business carries the listener; rl_photo_business, bound just below it, is a
    // field without one.
    view = Utils.findRequiredView(source, R.id.ll_photo_business, "field 'll_photo_business' and method 'onViewClicked'");
    target.ll_photo_business = Utils.castView(view, R.id.ll_photo_business, "field 'll_photo_business'", LinearLayout.class);
    viewPhotoBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_no_pass_pic_3 = Utils.castView(Utils.findRequiredView(source, R.id.rl_no_pass_pic_3, "field 'rl_no_pass_pic_3'"), R.id.rl_no_pass_pic_3, "field 'rl_no_pass_pic_3'", RelativeLayout.class);
    target.rl_photo_business = Utils.castView(Utils.findRequiredView(source, R.id.rl_photo_business, "field 'rl_photo_business'"), R.id.rl_photo_business, "field 'rl_photo_business'", RelativeLayout.class);
    target.ll_update_car_bottom = Utils.castView(Utils.findRequiredView(source, R.id.ll_update_car_bottom, "field 'll_update_car_bottom'"), R.id.ll_update_car_bottom, "field 'll_update_car_bottom'", LinearLayout.class);
    // views bound only for their click handler
    view = Utils.findRequiredView(source, 2131297467, "method 'onViewClicked'");
    clickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297466, "method 'onViewClicked'");
    otherClickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so this.target can be nulled before the activity
    // fields are cleared. The null check makes a second call fail before it touches the local view
    // fields, which are already null by then.
    RealCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 28 activity fields so the activity keeps no references into the view tree after
    // unbind.
    target.toolbarTitle = null;
    target.toolBar = null;
    target.llSampleTip = null;
    target.tvTitle = null;
    target.tvTip = null;
    target.tvStatusTip = null;
    target.tvStatusDesc = null;
    target.llSampleVehicleLicense = null;
    target.llSampleCar = null;
    target.ll_sample_business = null;
    target.llPhotoVehicleLicense = null;
    target.llPhotoCar = null;
    target.ivPhotoVehicleLicense = null;
    target.ivPhotoCar = null;
    target.sure = null;
    target.tvSubmit = null;
    target.tv_modify = null;
    target.tvBottomTip = null;
    target.swipeRefresh = null;
    target.rl_photo_vehicle_license = null;
    target.rl_photo_car = null;
    target.rl_no_pass_pic_1 = null;
    target.rl_no_pass_pic_2 = null;
    target.iv_photo_business = null;
    target.ll_photo_business = null;
    target.rl_no_pass_pic_3 = null;
    target.rl_photo_business = null;
    target.ll_update_car_bottom = null;

    // Listeners are removed only after the activity fields are cleared. None of these eight fields
    // is null here, because the constructor either sets all of them or throws.
    viewSampleBusiness.setOnClickListener(null);
    viewSampleBusiness = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewModify.setOnClickListener(null);
    viewModify = null;
    viewPhotoVehicleLicense.setOnClickListener(null);
    viewPhotoVehicleLicense = null;
    viewPhotoCar.setOnClickListener(null);
    viewPhotoCar = null;
    viewPhotoBusiness.setOnClickListener(null);
    viewPhotoBusiness = null;
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;
    otherClickOnlyView.setOnClickListener(null);
    otherClickOnlyView = null;
  }
}
