/*
 * Binds AssessmentActivity to its layout with ButterKnife. The constructor finds each required
 * view in source, casts it to the field's type and stores it on the activity. The four rating tabs
 * also get click listeners that call onViewClicked, and their views are kept here so unbind can
 * detach those listeners. unbind clears the fields and listeners once; a second call throws
 * because target is already null.
 */
package quaralix.esaipay.com.app.ui.fragment.me.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import quaralix.esaipay.com.app.R;

/**
 * 评价中心
 */
public class AssessmentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which checks it to reject a repeated unbind.
   */
  public AssessmentActivity target;

  /**
   * Kept only so unbind can remove this tab's click listener; the other three view fields serve
   * the same purpose.
   */
  public View viewQuanbu;

  public View viewHaoping;

  public View viewZhongping;

  public View viewChaping;

  public AssessmentActivity_ViewBinding(final AssessmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from source, and
    // castView fails when the view has the wrong type, so a layout mismatch shows up at bind time.
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolBar'"), R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.tvPingfen = Utils.castView(Utils.findRequiredView(source, R.id.tv_pingfen, "field 'tvPingfen'"), R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TagFlowLayout.class);
    target.tvQuanbupingjia = Utils.castView(Utils.findRequiredView(source, R.id.tv_quanbupingjia, "field 'tvQuanbupingjia'"), R.id.tv_quanbupingjia, "field 'tvQuanbupingjia'", TextView.class);
    // One lookup serves both the field and the click binding, so the description names both.
    view = Utils.findRequiredView(source, R.id.tv_quanbu, "field 'tvQuanbu' and method 'onViewClicked'");
    target.tvQuanbu = Utils.castView(view, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
    viewQuanbu = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // quick double tap on a tab runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_haoping, "field 'tvHaoping' and method 'onViewClicked'");
    target.tvHaoping = Utils.castView(view, R.id.tv_haoping, "field 'tvHaoping'", TextView.class);
    viewHaoping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhongping, "field 'tvZhongping' and method 'onViewClicked'");
    target.tvZhongping = Utils.castView(view, R.id.tv_zhongping, "field 'tvZhongping'", TextView.class);
    viewZhongping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chaping, "field 'tvChaping' and method 'onViewClicked'");
    target.tvChaping = Utils.castView(view, R.id.tv_chaping, "field 'tvChaping'", TextView.class);
    viewChaping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AssessmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null.
    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvPingfen = null;
    target.tabLayout = null;
    target.tvQuanbupingjia = null;
    target.tvQuanbu = null;
    target.tvHaoping = null;
    target.tvZhongping = null;
    target.tvChaping = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listeners are removed through the kept views, because the activity fields for the same
    // views were nulled above.
    viewQuanbu.setOnClickListener(null);
    viewQuanbu = null;
    viewHaoping.setOnClickListener(null);
    viewHaoping = null;
    viewZhongping.setOnClickListener(null);
    viewZhongping = null;
    viewChaping.setOnClickListener(null);
    viewChaping = null;
  }
}
