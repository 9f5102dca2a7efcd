/*
 * Binds ZhifubaoActivity's four view fields from a root view and routes clicks on lin_queding to
 * onViewClicked. The one-argument constructor uses the window's decor view as that root. unbind
 * releases the fields and the listener and can run only once: it nulls target first, so a second
 * call throws IllegalStateException.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.zhifubao;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ZhifubaoActivity_ViewBinding implements Unbinder {
  private ZhifubaoActivity target;

  /**
   * Kept only so unbind can remove the click listener it installs.
   */
  private View linQuedingView;

  public ZhifubaoActivity_ViewBinding(ZhifubaoActivity target) {
    // Searching the decor view finds the views only once the activity's content view has been set,
    // so this constructor needs that to have happened first.
    this(target, target.getWindow().getDecorView());
  }

  public ZhifubaoActivity_ViewBinding(final ZhifubaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.et_name, "field 'etName'", EditText.class);
    target.etZhanghao = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
    view = Utils.findRequiredView(source, quaralix.esaipay.com.app.R.id.lin_queding, "method 'onViewClicked'");
    linQuedingView = view;
    // DebouncingOnClickListener ignores rapid repeat taps until the first one has been handled on
    // the main thread, so a double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZhifubaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.etName = null;
    target.etZhanghao = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity reachable.
    linQuedingView.setOnClickListener(null);
    linQuedingView = null;
  }
}
