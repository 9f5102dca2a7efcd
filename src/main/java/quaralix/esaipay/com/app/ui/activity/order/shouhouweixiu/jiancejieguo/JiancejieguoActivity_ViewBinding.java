/*
 * Connects JiancejieguoActivity's annotated fields and click handler to the views under a layout
 * root, and undoes that wiring on unbind. The constructor looks up each required view by numeric
 * id, casts it to the field's declared type and stores it on the target. Four clickable views are
 * also kept in this object so unbind can detach their listeners. Each listener forwards the
 * clicked view to target.onViewClicked, where the view id picks the action. unbind clears the
 * target's fields and the listeners, and it may run only once.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jiancejieguo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

public class JiancejieguoActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null; a second unbind finds it null and throws.
   */
  public JiancejieguoActivity target;

  /**
   * The four View fields below exist so unbind can remove the click listeners set in the
   * constructor.
   */
  public View weixiuzhuangtaiView;

  public View fixedPriceView;

  public View customerServiceView;

  public View picturesView;

  /**
   * findRequiredView throws an IllegalStateException naming the field or method when the layout
   * lacks the id. A layout change that drops any of these views therefore fails at binding time,
   * not later with a NullPointerException. castView fails in the same way if the view is not of
   * the declared class.
   */
  public JiancejieguoActivity_ViewBinding(final JiancejieguoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
    target.toolBar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
    target.tvWeixiuyuanyin = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131298268, "field 'tvWeixiuyuanyin'"), 2131298268, "field 'tvWeixiuyuanyin'", TextView.class);
    target.linDaozhishouhouweixiuyuanyin = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131296888, "field 'linDaozhishouhouweixiuyuanyin'"), 2131296888, "field 'linDaozhishouhouweixiuyuanyin'", LinearLayout.class);
    target.tvJutishuomingyuanyin = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131297943, "field 'tvJutishuomingyuanyin'"), 2131297943, "field 'tvJutishuomingyuanyin'", TextView.class);
    target.tvDisanhangtishi = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131297847, "field 'tvDisanhangtishi'"), 2131297847, "field 'tvDisanhangtishi'", TextView.class);
    target.tvSangjialianxi = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131298119, "field 'tvSangjialianxi'"), 2131298119, "field 'tvSangjialianxi'", TextView.class);
    target.tvWeixiufeizhuangtai = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131298267, "field 'tvWeixiufeizhuangtai'"), 2131298267, "field 'tvWeixiufeizhuangtai'", TextView.class);
    target.qian1 = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131297386, "field 'qian1'"), 2131297386, "field 'qian1'", TextView.class);
    target.tv_weixiufeileixing = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131298266, "field 'tv_weixiufeileixing'"), 2131298266, "field 'tv_weixiufeileixing'", TextView.class);
    target.tv_shenqingfeiyong = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131298148, "field 'tv_shenqingfeiyong'"), 2131298148, "field 'tv_shenqingfeiyong'", TextView.class);
    // This view is both the linWeixiuzhuangtai field and a click target, so one lookup serves both
    // uses, and its description names both for the error message.
    view = butterknife.internal.Utils.findRequiredView(source, 2131296957, "field 'linWeixiuzhuangtai' and method 'onViewClicked'");
    target.linWeixiuzhuangtai = butterknife.internal.Utils.castView(view, 2131296957, "field 'linWeixiuzhuangtai'", LinearLayout.class);
    weixiuzhuangtaiView = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread runs,
    // so a quick double tap cannot open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefresh = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.img_shouhouweixiushuomingtupian = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131296674, "field 'img_shouhouweixiushuomingtupian'"), 2131296674, "field 'img_shouhouweixiushuomingtupian'", ImageView.class);
    // Views bound only for clicks are looked up but not stored on the activity; onViewClicked
    // receives them as its argument and tells them apart by id.
    view = butterknife.internal.Utils.findRequiredView(source, 2131296895, "method 'onViewClicked'");
    fixedPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, 2131297048, "method 'onViewClicked'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, 2131297396, "method 'onViewClicked'");
    picturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiancejieguoActivity target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so this binding stops
    // referring to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvWeixiuyuanyin = null;
    target.linDaozhishouhouweixiuyuanyin = null;
    target.tvJutishuomingyuanyin = null;
    target.tvDisanhangtishi = null;
    target.tvSangjialianxi = null;
    target.tvWeixiufeizhuangtai = null;
    target.qian1 = null;
    target.tv_weixiufeileixing = null;
    target.tv_shenqingfeiyong = null;
    target.linWeixiuzhuangtai = null;
    target.swipeRefresh = null;
    target.img_shouhouweixiushuomingtupian = null;

    // Removing the listeners drops the anonymous classes, so the views no longer reach the
    // activity through them.
    weixiuzhuangtaiView.setOnClickListener(null);
    weixiuzhuangtaiView = null;
    fixedPriceView.setOnClickListener(null);
    fixedPriceView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    picturesView.setOnClickListener(null);
    picturesView = null;
  }
}
