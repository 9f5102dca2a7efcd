/*
 * Looks up this screen's widgets inside a source view, casts each one to its widget type and
 * stores it in the activity's fields. It also attaches click listeners to six views, and each
 * listener forwards to target.onViewClicked. The constructor must run once before the activity
 * uses its fields. unbind then clears every field and detaches every listener. The binding keeps
 * its own references to the clickable views, so unbind can still reach them after the activity's
 * fields are nulled. A second unbind throws, because target is already null.
 */
package quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanzhuangtai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class ZengxiangbukuanzhuangtaiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind. A null value here is how unbind recognises
   * a repeat call.
   */
  public ZengxiangbukuanzhuangtaiActivity target;

  /**
   * The same view as target.tvWoyaoliuyan, held a second time here because unbind nulls the
   * activity's field before it removes this view's listener.
   */
  public View tvWoyaoliuyanView;

  public View tvCongxinshenqingView;

  /**
   * clickView1 to clickView4 back views that only receive clicks and have no field in the
   * activity, so these are the only references unbind can use to detach them.
   */
  public View clickView1;

  public View clickView2;

  public View clickView3;

  public View clickView4;

  public ZengxiangbukuanzhuangtaiActivity_ViewBinding(final ZengxiangbukuanzhuangtaiActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup passes a description that ButterKnife puts in its exception when the id is
    // missing or the view has another type, so binding fails at once instead of leaving a null
    // field.
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
    target.tvDianhua = Utils.castView(Utils.findRequiredView(source, 2131297838, "field 'tvDianhua'"), 2131297838, "field 'tvDianhua'", TextView.class);
    target.tvZhuangtai = Utils.castView(Utils.findRequiredView(source, 2131298304, "field 'tvZhuangtai'"), 2131298304, "field 'tvZhuangtai'", TextView.class);
    target.tvShijan = Utils.castView(Utils.findRequiredView(source, 2131298156, "field 'tvShijan'"), 2131298156, "field 'tvShijan'", TextView.class);
    target.linShifouyishangmen = Utils.castView(Utils.findRequiredView(source, 2131296938, "field 'linShifouyishangmen'"), 2131296938, "field 'linShifouyishangmen'", LinearLayout.class);
    target.tvDierhangtishi = Utils.castView(Utils.findRequiredView(source, 2131297839, "field 'tvDierhangtishi'"), 2131297839, "field 'tvDierhangtishi'", TextView.class);
    target.tvDisanhangtishi = Utils.castView(Utils.findRequiredView(source, 2131297847, "field 'tvDisanhangtishi'"), 2131297847, "field 'tvDisanhangtishi'", TextView.class);
    // One lookup serves both the field and the listener, which is why the description names both
    // uses.
    view = Utils.findRequiredView(source, 2131298275, "field 'tvWoyaoliuyan' and method 'onViewClicked'");
    target.tvWoyaoliuyan = Utils.castView(view, 2131298275, "field 'tvWoyaoliuyan'", TextView.class);
    tvWoyaoliuyanView = view;
    // Each listener captures the final target, and all six call the same onViewClicked, which must
    // tell the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297806, "field 'tvCongxinshenqing' and method 'onViewClicked'");
    target.tvCongxinshenqing = Utils.castView(view, 2131297806, "field 'tvCongxinshenqing'", TextView.class);
    tvCongxinshenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131297406, "field 'recyclerView'"), 2131297406, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvShengqingyuanyin = Utils.castView(Utils.findRequiredView(source, 2131298145, "field 'tvShengqingyuanyin'"), 2131298145, "field 'tvShengqingyuanyin'", TextView.class);
    target.tvZengxiangfeiyong = Utils.castView(Utils.findRequiredView(source, 2131298294, "field 'tvZengxiangfeiyong'"), 2131298294, "field 'tvZengxiangfeiyong'", TextView.class);
    target.linXinzengbukuanxinxi = Utils.castView(Utils.findRequiredView(source, 2131296961, "field 'linXinzengbukuanxinxi'"), 2131296961, "field 'linXinzengbukuanxinxi'", LinearLayout.class);
    target.ivImage = Utils.castView(Utils.findRequiredView(source, 2131296776, "field 'ivImage'"), 2131296776, "field 'ivImage'", ImageView.class);
    // From here on the ids come from R.id constants rather than literal numbers, and the found
    // views are kept only in this binding.
    view = Utils.findRequiredView(source, R.id.iv_xiesanglishi, "method 'onViewClicked'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClicked'");
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled before any other work, so a second unbind
    // hits the null check and throws instead of clearing things twice.
    ZengxiangbukuanzhuangtaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from keeping references to the views after
    // unbinding.
    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvDianhua = null;
    target.tvZhuangtai = null;
    target.tvShijan = null;
    target.linShifouyishangmen = null;
    target.tvDierhangtishi = null;
    target.tvDisanhangtishi = null;
    target.tvWoyaoliuyan = null;
    target.tvCongxinshenqing = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.tvShengqingyuanyin = null;
    target.tvZengxiangfeiyong = null;
    target.linXinzengbukuanxinxi = null;
    target.ivImage = null;

    // Removing each listener breaks the link from the view to the anonymous listener, and through
    // it to the captured activity. Each view field is nulled only after its listener has been
    // detached.
    tvWoyaoliuyanView.setOnClickListener(null);
    tvWoyaoliuyanView = null;
    tvCongxinshenqingView.setOnClickListener(null);
    tvCongxinshenqingView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
  }
}
