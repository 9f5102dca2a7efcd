/*
 * Binds the views of AllOtherPlatformActivity into its fields and routes clicks on tv_kown, sure
 * and ll_back to its onViewClicked. The constructor looks up each id in the source view, casts it
 * into the target's field and keeps the clickable views. unbind then detaches their listeners and
 * nulls every field the constructor set, and it can be called only once.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;

public class AllOtherPlatformActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public AllOtherPlatformActivity target;

  /**
   * Kept only so unbind can remove its listener, because ll_back has no field on the activity.
   */
  public View backView;

  public View sureView;

  public View kownView;

  public AllOtherPlatformActivity_ViewBinding(final AllOtherPlatformActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so every id bound here must exist in the
    // activity's layout.
    target.toolbarTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolBar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.etZhenshixingming = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_zhenshixingming, "field 'etZhenshixingming'"), R.id.et_zhenshixingming, "field 'etZhenshixingming'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_kown, "field 'tvKown' and method 'onViewClicked'");
    target.tvKown = butterknife.internal.Utils.castView(view, R.id.tv_kown, "field 'tvKown'", TextView.class);
    kownView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = butterknife.internal.Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scro = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.scro, "field 'scro'"), R.id.scro, "field 'scro'", ScrollView.class);
    target.swipeRefresh = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvSure = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure'"), R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.imgZhengshu = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.img_zhengshu, "field 'imgZhengshu'"), R.id.img_zhengshu, "field 'imgZhengshu'", ImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AllOtherPlatformActivity target = this.target;
    // A second unbind throws, because the first call nulls target before releasing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.etZhenshixingming = null;
    target.tvKown = null;
    target.sure = null;
    target.recyclerView = null;
    target.scro = null;
    target.swipeRefresh = null;
    target.tvSure = null;
    target.imgZhengshu = null;

    // Listeners are removed so the views no longer hold the anonymous listener classes that
    // reference the activity.
    kownView.setOnClickListener(null);
    kownView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
