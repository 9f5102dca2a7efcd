/*
 * Connects TuijianfanliActivity's views to its package-private fields and sends clicks on three
 * views to its onViewClicked. The constructor finds each view by id inside the source view; a
 * missing or wrongly typed view makes ButterKnife's Utils throw. Clickable views are kept in
 * fields so unbind can remove their listeners. unbind clears the activity's fields and may be
 * called only once.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tuijianfanli;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class TuijianfanliActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TuijianfanliActivity target;

  /**
   * Stored only so unbind can detach this view's listener; the next two fields serve the same
   * purpose.
   */
  private View view2131297430;

  private View view2131296717;

  private View view2131297355;

  public TuijianfanliActivity_ViewBinding(TuijianfanliActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TuijianfanliActivity_ViewBinding(final TuijianfanliActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tvTuijianma = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tv_tuijianma, "field 'tvTuijianma'", TextView.class);
    // The copy text view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, quaralix.esaipay.com.app.R.id.tv_fuzhi, "field 'tvFuzhi' and method 'onViewClicked'");
    target.tvFuzhi = Utils.castView(view, quaralix.esaipay.com.app.R.id.tv_fuzhi, "field 'tvFuzhi'", TextView.class);
    view2131297430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgErweima = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.img_erweima, "field 'imgErweima'", AppCompatImageView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvGeshu = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tv_geshu, "field 'tvGeshu'", TextView.class);
    // This view and the next are bound only for clicks and have no field.
    view = Utils.findRequiredView(source, quaralix.esaipay.com.app.R.id.lin_baocuntupian, "method 'onViewClicked'");
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, quaralix.esaipay.com.app.R.id.tv_chakanwodetuijian, "method 'onViewClicked'");
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuijianfanliActivity target = this.target;
    // A second call throws instead of acting on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvTuijianma = null;
    target.tvFuzhi = null;
    target.imgErweima = null;
    target.swipeRefresh = null;
    target.tvGeshu = null;

    // Detaching the listeners lets the views stop referencing the activity through the anonymous
    // classes.
    view2131297430.setOnClickListener(null);
    view2131297430 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
  }
}
