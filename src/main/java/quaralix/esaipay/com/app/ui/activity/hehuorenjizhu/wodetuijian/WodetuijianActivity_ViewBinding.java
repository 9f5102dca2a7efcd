/*
 * Binds WodetuijianActivity's view fields and clicks: the constructor looks up each required view
 * in the source by id, casts it to the field's type and assigns it, and attaches a debouncing
 * click listener to six views that all forward to target.onViewClicked. References to those six
 * views are kept only so unbind can detach the listeners. unbind then nulls every bound field on
 * the activity and clears target, so a second unbind throws IllegalStateException.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.wodetuijian;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WodetuijianActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already cleared.
   */
  private WodetuijianActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewJianjietuijian;

  private View viewZhijietuijian;

  private View viewFuzhi;

  private View viewQutixian;

  private View viewLmagWenhao;

  private View viewLmagWenhao2;

  /**
   * Searches from the window's decor view, so the activity's content must already be set before
   * this is called.
   */
  public WodetuijianActivity_ViewBinding(WodetuijianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WodetuijianActivity_ViewBinding(final WodetuijianActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description in its message if the id is absent from the source or the view
    // has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvTuijianma = Utils.findRequiredViewAsType(source, R.id.tv_tuijianma, "field 'tvTuijianma'", TextView.class);
    target.tv_jinrishouyi = Utils.findRequiredViewAsType(source, R.id.tv_jinrishouyi, "field 'tv_jinrishouyi'", TextView.class);
    target.tv_benyueshouyi = Utils.findRequiredViewAsType(source, R.id.tv_benyueshouyi, "field 'tv_benyueshouyi'", TextView.class);
    target.tv_zongshouyi = Utils.findRequiredViewAsType(source, R.id.tv_zongshouyi, "field 'tv_zongshouyi'", TextView.class);
    target.tv_ketixianjiner = Utils.findRequiredViewAsType(source, R.id.tv_ketixianjiner, "field 'tv_ketixianjiner'", TextView.class);
    // Found and cast in two steps because this view is both a field and a click source; the same
    // local view then gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_jianjietuijian, "field 'tv_jianjietuijian' and method 'onViewClicked'");
    target.tv_jianjietuijian = Utils.castView(view, R.id.tv_jianjietuijian, "field 'tv_jianjietuijian'", TextView.class);
    viewJianjietuijian = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhijietuijian, "field 'tv_zhijietuijian' and method 'onViewClicked'");
    target.tv_zhijietuijian = Utils.castView(view, R.id.tv_zhijietuijian, "field 'tv_zhijietuijian'", TextView.class);
    viewZhijietuijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain lookups: these views take no clicks.
    target.rvWodetuijian = Utils.findRequiredViewAsType(source, R.id.rv_wodetuijian, "field 'rvWodetuijian'", RecyclerView.class);
    target.rvYonghuduijian = Utils.findRequiredViewAsType(source, R.id.rv_yonghuduijian, "field 'rvYonghuduijian'", RecyclerView.class);
    target.lin_zhijietuijianyinchang = Utils.findRequiredViewAsType(source, R.id.lin_zhijietuijianyinchang, "field 'lin_zhijietuijianyinchang'", LinearLayout.class);
    target.lin_yonghutuijianyonghuyinchang = Utils.findRequiredViewAsType(source, R.id.lin_yonghutuijianyonghuyinchang, "field 'lin_yonghutuijianyonghuyinchang'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // view1 and view2 are bound as plain View, since only their background colour is changed.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // tv_fuzhi and the views after it have no field; they are looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.tv_fuzhi, "method 'onViewClicked'");
    viewFuzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qutixian, "method 'onViewClicked'");
    viewQutixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lmag_wenhao, "method 'onViewClicked'");
    viewLmagWenhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Second help icon: same handler, which treats both ids in one case.
    view = Utils.findRequiredView(source, R.id.lmag_wenhao2, "method 'onViewClicked'");
    viewLmagWenhao2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WodetuijianActivity target = this.target;
    // Calling unbind twice throws instead of failing later on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's references so the views are no longer reached through it after
    // unbinding.
    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvTuijianma = null;
    target.tv_jinrishouyi = null;
    target.tv_benyueshouyi = null;
    target.tv_zongshouyi = null;
    target.tv_ketixianjiner = null;
    target.tv_jianjietuijian = null;
    target.tv_zhijietuijian = null;
    target.rvWodetuijian = null;
    target.rvYonghuduijian = null;
    target.lin_zhijietuijianyinchang = null;
    target.lin_yonghutuijianyonghuyinchang = null;
    target.refreshLayout = null;
    target.view2 = null;
    target.view1 = null;

    // Detaches each listener, since each one holds target and would keep the activity reachable
    // from the views.
    viewJianjietuijian.setOnClickListener(null);
    viewJianjietuijian = null;
    viewZhijietuijian.setOnClickListener(null);
    viewZhijietuijian = null;
    viewFuzhi.setOnClickListener(null);
    viewFuzhi = null;
    viewQutixian.setOnClickListener(null);
    viewQutixian = null;
    viewLmagWenhao.setOnClickListener(null);
    viewLmagWenhao = null;
    viewLmagWenhao2.setOnClickListener(null);
    viewLmagWenhao2 = null;
  }
}
