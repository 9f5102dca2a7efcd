/*
 * Binds AllOtherPlatformUpSkillActivity's views into its fields and forwards clicks on tv_kown,
 * ll_back and sure to onViewClicked. The constructor stores the clickable views so that unbind can
 * detach their listeners and clear every field it set. unbind works once and throws on a second
 * call.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;

public class AllOtherPlatformUpSkillActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; null means the bindings are already released.
   */
  public AllOtherPlatformUpSkillActivity target;

  public View kownView;

  public View backView;

  /**
   * sure and ll_back have no field on the activity, so these references exist only for unbind.
   */
  public View sureView;

  public AllOtherPlatformUpSkillActivity_ViewBinding(final AllOtherPlatformUpSkillActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, so the layout must contain every
    // bound id.
    target.toolbarTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolBar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.etZhenshixingming = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_zhenshixingming, "field 'etZhenshixingming'"), R.id.et_zhenshixingming, "field 'etZhenshixingming'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_kown, "field 'tvKown' and method 'onViewClicked'");
    target.tvKown = butterknife.internal.Utils.castView(view, R.id.tv_kown, "field 'tvKown'", TextView.class);
    kownView = view;
    // The debouncing listener ignores rapid repeat clicks; onViewClicked then dispatches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefresh = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.imgZhengshu = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.img_zhengshu, "field 'imgZhengshu'"), R.id.img_zhengshu, "field 'imgZhengshu'", ImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AllOtherPlatformUpSkillActivity target = this.target;
    // Throws on a repeated call, because the first call sets target to null before releasing the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.etZhenshixingming = null;
    target.tvKown = null;
    target.swipeRefresh = null;
    target.imgZhengshu = null;

    // Detaching the listeners drops the views' references to the anonymous classes that capture
    // the activity.
    kownView.setOnClickListener(null);
    kownView = null;
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
