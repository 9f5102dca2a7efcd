/*
 * Binds four views of a TechDetailActivity layout: the constructor looks up each required id under
 * source, casts it and stores it in the activity's fields. A missing id or wrong type throws
 * during construction. unbind nulls those fields and may run only once. No listeners are attached,
 * so unbind has only fields to clear.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.evaluate;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import quaralix.esaipay.com.app.R;

public class TechDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind as the sign that the bindings are cleared.
   */
  public TechDetailActivity target;

  public TechDetailActivity_ViewBinding(TechDetailActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.wvTechContent = Utils.castView(Utils.findRequiredView(source, R.id.wv_tech_content, "field 'wvTechContent'"), R.id.wv_tech_content, "field 'wvTechContent'", WebView.class);
    target.mProgressbar = Utils.castView(Utils.findRequiredView(source, R.id.mProgressbar, "field 'mProgressbar'"), R.id.mProgressbar, "field 'mProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TechDetailActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.wvTechContent = null;
    target.mProgressbar = null;
  }
}
