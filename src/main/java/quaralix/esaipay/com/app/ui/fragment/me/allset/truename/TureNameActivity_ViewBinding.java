/*
 * Binds TureNameActivity's four @BindView fields to views found under source. It attaches one
 * debounced click listener on R.id.sure that calls the activity's no-argument onViewClicked. The
 * clicked view is kept in viewSure so that unbind can clear the fields and then detach that
 * listener; unbind may run only once.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.truename;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

public class TureNameActivity_ViewBinding implements Unbinder {
  public TureNameActivity target;

  public View viewSure;

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws here, and the quoted
   * text names the field or method in that error.
   */
  public TureNameActivity_ViewBinding(final TureNameActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.etZhenshixingming = Utils.castView(Utils.findRequiredView(source, R.id.et_zhenshixingming, "field 'etZhenshixingming'"), R.id.et_zhenshixingming, "field 'etZhenshixingming'", EditText.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind sees the nulled target and throws instead of clearing again.
    TureNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.etZhenshixingming = null;
    target.swipeRefresh = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
