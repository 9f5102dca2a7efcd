/*
 * Looks up the two toolbar views in the source view and assigns them onto a BadgeActivity, then
 * clears those fields again on unbind.
 */
package quaralix.esaipay.com.app.ui.fragment.me.badge;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class BadgeActivity_ViewBinding implements Unbinder {
  public BadgeActivity target;

  public BadgeActivity_ViewBinding(BadgeActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and castView throws if the view has the wrong
    // type, so a mismatched layout fails at bind time.
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BadgeActivity target = this.target;
    // A second unbind call fails here, because the target is set to null before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;

  }
}
