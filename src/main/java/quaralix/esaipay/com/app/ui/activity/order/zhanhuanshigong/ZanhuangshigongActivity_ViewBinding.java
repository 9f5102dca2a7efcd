/*
 * Binds ZanhuangshigongActivity's widgets from a source view and routes seven clickable views to
 * target.onViewClicked. Each lookup must succeed or binding throws. The activity's fields are
 * filled in the constructor, and the listener-holding views are kept here so unbind can detach
 * them. unbind nulls the target first, then clears the activity's fields and removes every
 * listener. A second call throws.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZanhuangshigongActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind. A null value marks that the bindings are gone and makes any
   * later unbind throw.
   */
  public ZanhuangshigongActivity target;

  /**
   * These three views are both activity fields and click targets, so they are held here as well,
   * for detaching after the activity's fields are cleared.
   */
  public View tvShenqingkongpaofeiView;

  public View tvShezhixiacishangmenshijianView;

  public View linShenqingkongpaofeiView;

  public View clickView1;

  public View clickView2;

  public View clickView3;

  public View clickView4;

  public ZanhuangshigongActivity_ViewBinding(final ZanhuangshigongActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
    // Clicks on this view and on lin_shenqingkongpaofei reach onViewClicked, whose switch has no
    // case for either id, so they end in default.
    view = Utils.findRequiredView(source, 2131298149, "field 'tv_shenqingkongpaofei' and method 'onViewClicked'");
    target.tv_shenqingkongpaofei = Utils.castView(view, 2131298149, "field 'tv_shenqingkongpaofei'", TextView.class);
    tvShenqingkongpaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298155, "field 'tvShezhixiacishangmenshijian' and method 'onViewClicked'");
    target.tvShezhixiacishangmenshijian = Utils.castView(view, 2131298155, "field 'tvShezhixiacishangmenshijian'", TextView.class);
    tvShezhixiacishangmenshijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296931, "field 'lin_shenqingkongpaofei' and method 'onViewClicked'");
    target.lin_shenqingkongpaofei = Utils.castView(view, 2131296931, "field 'lin_shenqingkongpaofei'", LinearLayout.class);
    linShenqingkongpaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addContent = Utils.castView(Utils.findRequiredView(source, 2131296341, "field 'addContent'"), 2131296341, "field 'addContent'", EditText.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvNumber = Utils.castView(Utils.findRequiredView(source, 2131298021, "field 'tvNumber'"), 2131298021, "field 'tvNumber'", TextView.class);
    // The four click-only ids match cases in onViewClicked: 2131297695 and 2131296937 open the
    // time popup, 2131296948 submits, and 2131296895 finishes the screen.
    view = Utils.findRequiredView(source, 2131297695, "method 'onViewClicked'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296937, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296948, "method 'onViewClicked'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296895, "method 'onViewClicked'");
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
    ZanhuangshigongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before anything else means a repeated unbind fails the check above
    // instead of touching views that were already released.
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.tv_shenqingkongpaofei = null;
    target.tvShezhixiacishangmenshijian = null;
    target.lin_shenqingkongpaofei = null;
    target.addContent = null;
    target.swipeRefresh = null;
    target.tvNumber = null;

    // Each listener holds the captured activity, so detaching it from its view ends that
    // reference. The view field is nulled only after its listener is removed.
    tvShenqingkongpaofeiView.setOnClickListener(null);
    tvShenqingkongpaofeiView = null;
    tvShezhixiacishangmenshijianView.setOnClickListener(null);
    tvShezhixiacishangmenshijianView = null;
    linShenqingkongpaofeiView.setOnClickListener(null);
    linShenqingkongpaofeiView = null;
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
