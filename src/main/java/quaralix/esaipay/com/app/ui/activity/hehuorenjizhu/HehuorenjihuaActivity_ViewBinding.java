/*
 * Binds HehuorenjihuaActivity's toolbar and title and routes clicks on its two list entries to
 * onViewClicked. unbind undoes the setup. It nulls the activity's fields, removes both click
 * listeners and drops the views it kept. The one-argument constructor searches the window's decor
 * view.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class HehuorenjihuaActivity_ViewBinding implements Unbinder {
  private HehuorenjihuaActivity target;

  /**
   * The clicked views are kept in fields so that unbind can remove their listeners later.
   */
  private View viewLinTuijianyonghu;

  private View viewLinTuijianshifou;

  public HehuorenjihuaActivity_ViewBinding(HehuorenjihuaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HehuorenjihuaActivity_ViewBinding(final HehuorenjihuaActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // findRequiredView fails the bind when the layout lacks this id; the description string names
    // onViewClicked in that failure.
    viewLinTuijianyonghu = Utils.findRequiredView(source, quaralix.esaipay.com.app.R.id.lin_tuijianyonghu, "method 'onViewClicked'");
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap starts one screen rather than two.
    viewLinTuijianyonghu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewLinTuijianshifou = Utils.findRequiredView(source, quaralix.esaipay.com.app.R.id.lin_tuijianshifou, "method 'onViewClicked'");
    viewLinTuijianshifou.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HehuorenjihuaActivity target = this.target;
    // target is nulled on the first unbind, so unbinding twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;

    // Clearing each listener before dropping the view stops the views from holding the activity
    // through the anonymous listeners.
    viewLinTuijianyonghu.setOnClickListener(null);
    viewLinTuijianyonghu = null;
    viewLinTuijianshifou.setOnClickListener(null);
    viewLinTuijianshifou = null;
  }
}
