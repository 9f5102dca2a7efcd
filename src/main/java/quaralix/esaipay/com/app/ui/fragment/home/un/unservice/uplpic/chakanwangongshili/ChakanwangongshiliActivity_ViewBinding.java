/*
 * Binds the title and toolbar fields of ChakanwangongshiliActivity and sends debounced clicks on
 * the back view to its onViewClicked. That method takes no arguments, so the clicked view is not
 * passed on. unbind clears both fields and the back listener, and throws if the binding was
 * already cleared.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.chakanwangongshili;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChakanwangongshiliActivity_ViewBinding implements Unbinder {
  public ChakanwangongshiliActivity target;

  /**
   * Kept only so that unbind can reach the back view and detach its listener.
   */
  public View view2131297866;

  public ChakanwangongshiliActivity_ViewBinding(ChakanwangongshiliActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle =
        Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'",
            TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'",
        Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131297866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind() {
    ChakanwangongshiliActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;

    // The listener captured target, so clearing it drops the last reference this binding holds to
    // the activity.
    view2131297866.setOnClickListener(null);
    view2131297866 = null;
  }
}
