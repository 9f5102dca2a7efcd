/*
 * Connects the request-status activity to its layout by finding each required view in a source
 * view, storing it in the activity's fields, and routing five clickable views to the activity's
 * single onViewClicked handler. The constructor does all lookups and listener wiring in one pass.
 * Later, unbind reverses it: it clears the activity's view fields and removes the click listeners
 * from the views this binding kept. The binding holds the activity in target between those two
 * calls, and unbind can run only once.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class ShenqingfeiyongzhuangtaiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings were already
   * released.
   */
  public ShenqingfeiyongzhuangtaiActivity target;

  /**
   * Each View field keeps the clickable view itself rather than the activity's copy, so unbind can
   * still detach the listener after the activity fields are nulled.
   */
  public View linDianhuaView;

  public View tvWoyaoliuyanView;

  public View tvCongxinshenqingView;

  /**
   * iv_back and tv_chakanxiesangjilu have a click handler but no field on the activity. These
   * references exist only so unbind can remove their listeners.
   */
  public View firstClickView;

  public View secondClickView;

  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids, or holding one under
   * a different widget type, fails here with an exception naming the field instead of leaving a
   * null for later code to hit.
   */
  public ShenqingfeiyongzhuangtaiActivity_ViewBinding(ShenqingfeiyongzhuangtaiActivity target,
      View source) {
    this.target = target;

    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // Reused for each view that needs both a field and a listener, or only a listener, so the same
    // found instance is cast, stored and wired.
    View view;
    view = Utils.findRequiredView(source, R.id.lin_dianhua, "field 'linDianhua' and method 'onViewClicked'");
    target.linDianhua = Utils.castView(view, R.id.lin_dianhua, "field 'linDianhua'", LinearLayout.class);
    linDianhuaView = view;
    // All five listeners call the same onViewClicked with the clicked view, so the activity must
    // tell the buttons apart by the view's id. The debouncing base class drops repeat clicks that
    // arrive in quick succession, so a double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDianhua = Utils.castView(Utils.findRequiredView(source, R.id.tv_dianhua, "field 'tvDianhua'"), R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    target.tvZhuangtai = Utils.castView(Utils.findRequiredView(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'"), R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvShijan = Utils.castView(Utils.findRequiredView(source, R.id.tv_shijan, "field 'tvShijan'"), R.id.tv_shijan, "field 'tvShijan'", TextView.class);
    target.tvDierhangtishi = Utils.castView(Utils.findRequiredView(source, R.id.tv_dierhangtishi, "field 'tvDierhangtishi'"), R.id.tv_dierhangtishi, "field 'tvDierhangtishi'", TextView.class);
    target.tvDisanhangtishi = Utils.castView(Utils.findRequiredView(source, R.id.tv_disanhangtishi, "field 'tvDisanhangtishi'"), R.id.tv_disanhangtishi, "field 'tvDisanhangtishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_woyaoliuyan, "field 'tvWoyaoliuyan' and method 'onViewClicked'");
    target.tvWoyaoliuyan = Utils.castView(view, R.id.tv_woyaoliuyan, "field 'tvWoyaoliuyan'", TextView.class);
    tvWoyaoliuyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_congxinshenqing, "field 'tvCongxinshenqing' and method 'onViewClicked'");
    target.tvCongxinshenqing = Utils.castView(view, R.id.tv_congxinshenqing, "field 'tvCongxinshenqing'", TextView.class);
    tvCongxinshenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKongpaofei = Utils.castView(Utils.findRequiredView(source, R.id.tv_kongpaofei, "field 'tvKongpaofei'"), R.id.tv_kongpaofei, "field 'tvKongpaofei'", TextView.class);
    target.tvShengqingyuanyin = Utils.castView(Utils.findRequiredView(source, R.id.tv_shengqingyuanyin, "field 'tvShengqingyuanyin'"), R.id.tv_shengqingyuanyin, "field 'tvShengqingyuanyin'", TextView.class);
    target.tabLayoutTupianpingzheng = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout_tupianpingzheng, "field 'tabLayoutTupianpingzheng'"), R.id.tabLayout_tupianpingzheng, "field 'tabLayoutTupianpingzheng'", TagFlowLayout.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.lin_tupianpinzheng = Utils.castView(Utils.findRequiredView(source, R.id.lin_tupianpinzheng, "field 'lin_tupianpinzheng'"), R.id.lin_tupianpinzheng, "field 'lin_tupianpinzheng'", LinearLayout.class);
    target.tvTitleHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_hint, "field 'tvTitleHint'"), R.id.tv_title_hint, "field 'tvTitleHint'", TextView.class);
    target.rvDeliveryImages = Utils.castView(Utils.findRequiredView(source, R.id.rv_delivery_images, "field 'rvDeliveryImages'"), R.id.rv_delivery_images, "field 'rvDeliveryImages'", RecyclerView.class);
    target.tvDeliveryReason = Utils.castView(Utils.findRequiredView(source, R.id.tv_delivery_reason, "field 'tvDeliveryReason'"), R.id.tv_delivery_reason, "field 'tvDeliveryReason'", TextView.class);
    target.tvDeliveryResult = Utils.castView(Utils.findRequiredView(source, R.id.tv_delivery_result, "field 'tvDeliveryResult'"), R.id.tv_delivery_result, "field 'tvDeliveryResult'", TextView.class);
    target.tvDeliveryReasonHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_delivery_reason_hint, "field 'tvDeliveryReasonHint'"), R.id.tv_delivery_reason_hint, "field 'tvDeliveryReasonHint'", TextView.class);
    // These two are stored as plain View with no cast, so any widget type under these ids is
    // accepted.
    target.lltReason = Utils.findRequiredView(source, R.id.llt_reason, "field 'lltReason'");
    target.lltExpress = Utils.findRequiredView(source, R.id.llt_express, "field 'lltExpress'");
    // The back icon is only wired for clicks, so the description passed to findRequiredView names
    // the method alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chakanxiesangjilu, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field before the rest means a second call
    // cannot run this body twice. For example, calling unbind again sees null and throws the
    // "already cleared" exception.
    ShenqingfeiyongzhuangtaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from reaching views of a layout it no longer
    // shows, and lets those views be freed even if the activity lives on.
    target.toolbarTitle = null;
    target.toolBar = null;
    target.linDianhua = null;
    target.tvDianhua = null;
    target.tvZhuangtai = null;
    target.tvShijan = null;
    target.tvDierhangtishi = null;
    target.tvDisanhangtishi = null;
    target.tvWoyaoliuyan = null;
    target.tvCongxinshenqing = null;
    target.tvKongpaofei = null;
    target.tvShengqingyuanyin = null;
    target.tabLayoutTupianpingzheng = null;
    target.swipeRefresh = null;
    target.lin_tupianpinzheng = null;
    target.tvTitleHint = null;
    target.rvDeliveryImages = null;
    target.tvDeliveryReason = null;
    target.tvDeliveryResult = null;
    target.tvDeliveryReasonHint = null;
    target.lltReason = null;
    target.lltExpress = null;

    // Each listener closes over target, so it must be removed before the reference is dropped.
    // Otherwise the views would keep the activity reachable through their listeners after unbind
    // returns.
    linDianhuaView.setOnClickListener(null);
    linDianhuaView = null;
    tvWoyaoliuyanView.setOnClickListener(null);
    tvWoyaoliuyanView = null;
    tvCongxinshenqingView.setOnClickListener(null);
    tvCongxinshenqingView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
