/*
 * Connects TuijianshifuActivity's fields to views in its inflated layout and routes taps on
 * tv_chakanwodetuijian to onViewClicked. unbind reverses all of it. Every lookup is required, so a
 * missing id or a view of the wrong type throws as soon as the constructor runs.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tuijianshifu;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class TuijianshifuActivity_ViewBinding implements Unbinder {
  private TuijianshifuActivity target;

  private View viewChakanwodetuijian;

  public TuijianshifuActivity_ViewBinding(TuijianshifuActivity target) {
    // Searching from the window's decor view finds any id inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TuijianshifuActivity_ViewBinding(final TuijianshifuActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvTuiijan0 = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tv_tuiijan0, "field 'tvTuiijan0'", TextView.class);
    target.tvTuiijan1 = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tv_tuiijan1, "field 'tvTuiijan1'", TextView.class);
    target.tvTuiijan2 = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tv_tuiijan2, "field 'tvTuiijan2'", TextView.class);
    target.tvTuiijan3 = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tv_tuiijan3, "field 'tvTuiijan3'", TextView.class);
    // The clickable view is kept in a field only so unbind can detach its listener.
    view = Utils.findRequiredView(source, quaralix.esaipay.com.app.R.id.tv_chakanwodetuijian, "method 'onViewClicked'");
    viewChakanwodetuijian = view;
    // The debouncing listener ignores clicks that arrive before its posted reset runs, so a quick
    // double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TuijianshifuActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvTuiijan0 = null;
    target.tvTuiijan1 = null;
    target.tvTuiijan2 = null;
    target.tvTuiijan3 = null;

    // Removing the listener drops the anonymous class's hidden reference to target, so this view
    // no longer keeps the activity reachable.
    viewChakanwodetuijian.setOnClickListener(null);
    viewChakanwodetuijian = null;
  }
}
