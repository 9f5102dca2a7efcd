/*
 * Binds ModeActivity's toolbar and title views by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view for both views.
 */
package quaralix.esaipay.com.app.ui.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ModeActivity_ViewBinding implements Unbinder {
  private ModeActivity target;

  public ModeActivity_ViewBinding(ModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModeActivity_ViewBinding(ModeActivity target, View source) {
    this.target = target;

    // toolbar_title is resolved through the imported com.luck.picture.lib.R class, while tool_bar
    // uses the app's own R class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tool_bar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ModeActivity target = this.target;
    // target is nulled on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
  }
}
