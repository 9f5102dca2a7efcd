/*
 * Connects the withdrawal screen's views to fields of QutixianActivity and sends clicks on three
 * of those views to its onViewClicked, then undoes all of it in unbind. The constructor looks up
 * each view by id inside the source view; ButterKnife's Utils throws if a view is missing or has
 * the wrong type. The three clickable views are kept in fields only so unbind can detach their
 * listeners. unbind may run once; a second call throws.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tixian;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

import quaralix.esaipay.com.app.view.WithdrawEditText;

public class QutixianActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private QutixianActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next two fields serve the same
   * purpose.
   */
  private View view2131296639;

  private View view2131296850;

  private View view2131296852;

  public QutixianActivity_ViewBinding(QutixianActivity target) {
    // Binds against the window's decor view, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public QutixianActivity_ViewBinding(final QutixianActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped so it can take a listener, and cast
    // where a field also needs it.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tv_ketixianjiner = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tv_ketixianjiner, "field 'tv_ketixianjiner'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.bindTixianjiner = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.bind_tixianjiner, "field 'bindTixianjiner'", WithdrawEditText.class);
    // The image is both a field and a click target, so it is found once and then cast instead of
    // being looked up twice.
    view = Utils.findRequiredView(source, quaralix.esaipay.com.app.R.id.img_zhanghuweixuanzhong, "field 'imgZhanghuweixuanzhong' and method 'onViewClicked'");
    target.imgZhanghuweixuanzhong = Utils.castView(view, quaralix.esaipay.com.app.R.id.img_zhanghuweixuanzhong, "field 'imgZhanghuweixuanzhong'", AppCompatImageView.class);
    view2131296639 = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.re_tijiaoshenqing = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.re_tijiaoshenqing, "field 're_tijiaoshenqing'", RelativeLayout.class);
    // No field exists for this view or the next one; they are bound only for their clicks.
    view = Utils.findRequiredView(source, quaralix.esaipay.com.app.R.id.lin_zhifubaozhifu, "method 'onViewClicked'");
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, quaralix.esaipay.com.app.R.id.lin_zhifuyuer, "method 'onViewClicked'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QutixianActivity target = this.target;
    // Stops a second unbind, which would otherwise call methods on already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tv_ketixianjiner = null;
    target.toolBar = null;
    target.bindTixianjiner = null;
    target.imgZhanghuweixuanzhong = null;
    target.swipeRefresh = null;
    target.re_tijiaoshenqing = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
  }
}
