/*
 * Assigns TuijianyonghuActivity's view fields from its inflated layout and sends taps on
 * tv_chakanwodetuijian to onViewClicked. unbind clears the fields and the listener. Each lookup is
 * required, so an absent id or a mismatched view type throws during construction.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tuijianyonghu;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class TuijianyonghuActivity_ViewBinding implements Unbinder {
  private TuijianyonghuActivity target;

  private View viewChakanwodetuijian;

  public TuijianyonghuActivity_ViewBinding(TuijianyonghuActivity target) {
    // Searching from the decor view covers the whole window, including the content view.
    this(target, target.getWindow().getDecorView());
  }

  public TuijianyonghuActivity_ViewBinding(final TuijianyonghuActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvTuiijan0 = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tv_tuiijan0, "field 'tvTuiijan0'", TextView.class);
    target.tvTuiijan1 = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tv_tuiijan1, "field 'tvTuiijan1'", TextView.class);
    target.tvTuiijan2 = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tv_tuiijan2, "field 'tvTuiijan2'", TextView.class);
    target.tvTuiijan3 = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tv_tuiijan3, "field 'tvTuiijan3'", TextView.class);
    // The view is stored so unbind can later remove the listener attached below.
    view = Utils.findRequiredView(source, quaralix.esaipay.com.app.R.id.tv_chakanwodetuijian, "method 'onViewClicked'");
    viewChakanwodetuijian = view;
    // Clicks arriving before the debouncer's posted reset runs are dropped, so a rapid double tap
    // opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TuijianyonghuActivity target = this.target;
    // A second unbind call throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvTuiijan0 = null;
    target.tvTuiijan1 = null;
    target.tvTuiijan2 = null;
    target.tvTuiijan3 = null;

    // Detaching the listener releases the anonymous class's captured target, so the view stops
    // keeping the activity reachable.
    viewChakanwodetuijian.setOnClickListener(null);
    viewChakanwodetuijian = null;
  }
}
