/*
 * Binds the views of a RegisterInformationActivity2 layout to that activity's fields and routes
 * clicks from twelve views to its single onViewClicked method. The constructor looks up each id
 * under the root view. Some views only fill a field, some fill a field and get a listener, and
 * some get a listener with no field. Each clickable view is kept in a binding field so unbind()
 * can later detach its listener after clearing the activity's fields. Every listener passes the
 * clicked view through, so the receiving method gets the clicked view as its argument. The lookups
 * run only once, when the binding is constructed.
 */
package quaralix.esaipay.com.app.ui.activity.order.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class RegisterInformationActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null and uses that null to reject
   * a second call.
   */
  public RegisterInformationActivity2 target;

  /**
   * Any id missing from the layout, or a view of a class other than the field's, throws during
   * construction. The lookups happen in order, so the first failing id stops all later binding.
   */
  public RegisterInformationActivity2_ViewBinding(RegisterInformationActivity2 target,
      View source) {
    this.target = target;

    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tvDianhua = Utils.castView(Utils.findRequiredView(source, R.id.tv_dianhua, "field 'tvDianhua'"), R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    target.tvShangmenfuwushijian1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_shangmenfuwushijian1, "field 'tvShangmenfuwushijian1'"), R.id.tv_shangmenfuwushijian1, "field 'tvShangmenfuwushijian1'", TextView.class);
    target.tvShangmenfuwushijian2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_shangmenfuwushijian2, "field 'tvShangmenfuwushijian2'"), R.id.tv_shangmenfuwushijian2, "field 'tvShangmenfuwushijian2'", TextView.class);
    target.imgShangmenfuwushijian = Utils.castView(Utils.findRequiredView(source, R.id.img_shangmenfuwushijian, "field 'imgShangmenfuwushijian'"), R.id.img_shangmenfuwushijian, "field 'imgShangmenfuwushijian'", ImageView.class);
    // One local variable, view, is reused for every clickable lookup. Each result must be copied
    // into its own binding field before the next reassignment, or unbind() loses the reference it
    // needs.
    View view = Utils.findRequiredView(source, R.id.lin_shangmenfuwushijian, "field 'linShangmenfuwushijian' and method 'onViewClicked'");
    target.linShangmenfuwushijian = Utils.castView(view, R.id.lin_shangmenfuwushijian, "field 'linShangmenfuwushijian'", LinearLayout.class);
    shangmenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method and passes the clicked view.
        // That view is the only thing the receiving method gets to tell the twelve sources apart.
        target.onViewClicked(v);
      }
    });
    target.tvYichangyuanyin1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_yichangyuanyin1, "field 'tvYichangyuanyin1'"), R.id.tv_yichangyuanyin1, "field 'tvYichangyuanyin1'", TextView.class);
    target.tvYichangyuanyin2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_yichangyuanyin2, "field 'tvYichangyuanyin2'"), R.id.tv_yichangyuanyin2, "field 'tvYichangyuanyin2'", TextView.class);
    target.imgYichangyuanyin = Utils.castView(Utils.findRequiredView(source, R.id.img_yichangyuanyin, "field 'imgYichangyuanyin'"), R.id.img_yichangyuanyin, "field 'imgYichangyuanyin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_yichangyuanyin, "field 'linYichangyuanyin' and method 'onViewClicked'");
    target.linYichangyuanyin = Utils.castView(view, R.id.lin_yichangyuanyin, "field 'linYichangyuanyin'", LinearLayout.class);
    yichangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This text view is both a field on the activity and a click source.
    view = Utils.findRequiredView(source, R.id.tv_tishi1, "field 'tvTishi1' and method 'onViewClicked'");
    target.tvTishi1 = Utils.castView(view, R.id.tv_tishi1, "field 'tvTishi1'", TextView.class);
    tishi1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTishi2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tishi_2, "field 'tvTishi2'"), R.id.tv_tishi_2, "field 'tvTishi2'", TextView.class);
    target.tvTishi3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tishi_3, "field 'tvTishi3'"), R.id.tv_tishi_3, "field 'tvTishi3'", TextView.class);
    target.tvTishi4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tishi_4, "field 'tvTishi4'"), R.id.tv_tishi_4, "field 'tvTishi4'", TextView.class);
    target.llXiadanfang = Utils.castView(Utils.findRequiredView(source, R.id.ll_xiadanfang, "field 'llXiadanfang'"), R.id.ll_xiadanfang, "field 'llXiadanfang'", LinearLayout.class);
    // Kept as a plain View without a cast, so any view class is accepted at this id.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llReminder = Utils.castView(Utils.findRequiredView(source, R.id.ll_reminder, "field 'llReminder'"), R.id.ll_reminder, "field 'llReminder'", LinearLayout.class);
    target.llReminderDoorMeasure = Utils.castView(Utils.findRequiredView(source, R.id.ll_reminder_door_measure, "field 'llReminderDoorMeasure'"), R.id.ll_reminder_door_measure, "field 'llReminderDoorMeasure'", LinearLayout.class);
    target.tvReminderDoorMeasure = Utils.castView(Utils.findRequiredView(source, R.id.tv_reminder_door_measure, "field 'tvReminderDoorMeasure'"), R.id.tv_reminder_door_measure, "field 'tvReminderDoorMeasure'", TextView.class);
    target.rvTip = Utils.castView(Utils.findRequiredView(source, R.id.rv_tip, "field 'rvTip'"), R.id.rv_tip, "field 'rvTip'", RecyclerView.class);
    // Another view that is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.aiv_provide_phone_tips, "field 'aiv_provide_phone_tips' and method 'onViewClicked'");
    target.aiv_provide_phone_tips = Utils.castView(view, R.id.aiv_provide_phone_tips, "field 'aiv_provide_phone_tips'", AppCompatImageView.class);
    providePhoneTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_yezhushouji = Utils.castView(Utils.findRequiredView(source, R.id.et_yezhushouji, "field 'et_yezhushouji'"), R.id.et_yezhushouji, "field 'et_yezhushouji'", EditText.class);
    // This looks up tv_dianhua a second time, the same id already assigned to tvDianhua above,
    // only to attach a listener. The view stored in yezhushoujiClickView a few lines below is this
    // tv_dianhua view. It is not the ll_yezhushouji layout.
    view = Utils.findRequiredView(source, R.id.tv_dianhua, "method 'onViewClicked'");
    // ll_yezhushouji gets a field here but no listener.
    target.ll_yezhushouji = Utils.castView(Utils.findRequiredView(source, R.id.ll_yezhushouji, "field 'll_yezhushouji'"), R.id.ll_yezhushouji, "field 'll_yezhushouji'", LinearLayout.class);
    yezhushoujiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBgNormal = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_normal, "field 'ivBgNormal'"), R.id.iv_bg_normal, "field 'ivBgNormal'", ImageView.class);
    target.tvTitleNormal = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_normal, "field 'tvTitleNormal'"), R.id.tv_title_normal, "field 'tvTitleNormal'", TextView.class);
    target.tvTipNormal = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip_normal, "field 'tvTipNormal'"), R.id.tv_tip_normal, "field 'tvTipNormal'", TextView.class);
    target.ivBgAbnormal = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_abnormal, "field 'ivBgAbnormal'"), R.id.iv_bg_abnormal, "field 'ivBgAbnormal'", ImageView.class);
    target.tvTitleAbnormal = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_abnormal, "field 'tvTitleAbnormal'"), R.id.tv_title_abnormal, "field 'tvTitleAbnormal'", TextView.class);
    target.tvTipAbNormal = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip_abnormal, "field 'tvTipAbNormal'"), R.id.tv_tip_abnormal, "field 'tvTipAbNormal'", TextView.class);
    // From here on, views are bound for clicks only and no activity field receives them. The
    // required lookup still throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.view_bg1, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bg2, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same click-only pattern as the views above. The clicked view reaches onViewClicked
    // unchanged.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_issues, "method 'onViewClicked'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    fifthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_provide_merchant_phone, "method 'onViewClicked'");
    sixthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last click binding. Its listener also calls onViewClicked with the clicked view.
    view = Utils.findRequiredView(source, R.id.aiv_provide_phone_location, "method 'onViewClicked'");
    seventhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterInformationActivity2 target = this.target;
    // A second unbind() throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null drops its references to the views. The binding's own
    // click-view fields are still set, so the listeners can be detached below.
    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvDianhua = null;
    target.tvShangmenfuwushijian1 = null;
    target.tvShangmenfuwushijian2 = null;
    target.imgShangmenfuwushijian = null;
    target.linShangmenfuwushijian = null;
    target.tvYichangyuanyin1 = null;
    target.tvYichangyuanyin2 = null;
    target.imgYichangyuanyin = null;
    target.linYichangyuanyin = null;
    target.tvTishi1 = null;
    target.tvTishi2 = null;
    target.tvTishi3 = null;
    target.tvTishi4 = null;
    target.llXiadanfang = null;
    target.viewLine = null;
    target.llReminder = null;
    target.llReminderDoorMeasure = null;
    target.tvReminderDoorMeasure = null;
    target.rvTip = null;
    target.aiv_provide_phone_tips = null;
    target.et_yezhushouji = null;
    target.ll_yezhushouji = null;
    target.ivBgNormal = null;
    target.tvTitleNormal = null;
    target.tvTipNormal = null;
    target.ivBgAbnormal = null;
    target.tvTitleAbnormal = null;
    target.tvTipAbNormal = null;

    // Each stored view loses its listener. Because the listeners capture the constructor's target,
    // they would keep calling the activity until removed.
    shangmenClickView.setOnClickListener(null);
    shangmenClickView = null;
    yichangClickView.setOnClickListener(null);
    yichangClickView = null;
    tishi1ClickView.setOnClickListener(null);
    tishi1ClickView = null;
    providePhoneTipsClickView.setOnClickListener(null);
    providePhoneTipsClickView = null;
    // This detaches the listener from the tv_dianhua view that was stored under this name in the
    // constructor.
    yezhushoujiClickView.setOnClickListener(null);
    yezhushoujiClickView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
    fifthClickView.setOnClickListener(null);
    fifthClickView = null;
    sixthClickView.setOnClickListener(null);
    sixthClickView = null;
    seventhClickView.setOnClickListener(null);
    seventhClickView = null;
  }

  /**
   * Each of these fields holds a view that received a listener in the constructor, and unbind()
   * sets each one to null. Each must be non-null when unbind() runs.
   */
  public View shangmenClickView;
  public View yichangClickView;
  public View tishi1ClickView;
  public View providePhoneTipsClickView;
  public View yezhushoujiClickView;
  public View firstClickView;
  public View secondClickView;
  public View thirdClickView;
  public View fourthClickView;
  public View fifthClickView;
  public View sixthClickView;
  public View seventhClickView;
}
