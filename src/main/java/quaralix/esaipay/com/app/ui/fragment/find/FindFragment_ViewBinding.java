/*
 * Binds FindFragment to its layout. The constructor looks up required views by id, fills the
 * fragment's two view fields and routes clicks on tv_login and ll_login to onViewClicked through
 * debouncing listeners. unbind undoes all of this and may run only once.
 */
package quaralix.esaipay.com.app.ui.fragment.find;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import quaralix.esaipay.com.app.R;

public class FindFragment_ViewBinding implements Unbinder {
  public FindFragment target;

  /**
   * Kept here, not on the fragment, because unbind needs these views to detach their click
   * listeners.
   */
  public View tvLoginView;

  public View llLoginView;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.llNoLogin = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_login, "field 'llNoLogin'"), R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onViewClicked'");
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // target doubles as the once-only flag: after the first unbind it is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.llNoLogin = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
  }
}
