/*
 * Connects ModifyPhoneActivity to its inflated layout: the constructor finds each required view in
 * source, casts it to its field type and stores it. It then forwards taps on bt_ti_jiao, with the
 * tapped view, to onViewClicked. unbind nulls those fields, removes the listener and throws if
 * called again. The countdown view's own click listener is set by the activity, not here.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

import quaralix.esaipay.com.app.util.CountDownTextView;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  public ModifyPhoneActivity target;

  public View clickView;

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvDianhua = Utils.castView(Utils.findRequiredView(source, R.id.tv_dianhua, "field 'tvDianhua'"), R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    target.etYanzhengma = Utils.castView(Utils.findRequiredView(source, R.id.et_yanzhengma, "field 'etYanzhengma'"), R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    // Casting to CountDownTextView means the layout must use that class for tv_count_down, or
    // binding fails with an IllegalStateException.
    target.tvCountDown = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown'"), R.id.tv_count_down, "field 'tvCountDown'", CountDownTextView.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_ti_jiao, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickTarget) {
        // The tapped view is passed on because onViewClicked switches on its id; only bt_ti_jiao
        // is routed there.
        target.onViewClicked(clickTarget);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvDianhua = null;
    target.etYanzhengma = null;
    target.tvCountDown = null;
    target.swipeRefresh = null;

    // Removing the listener drops the anonymous class's reference to the activity it captured.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
