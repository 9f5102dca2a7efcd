/*
 * Binds the activity's view fields and its confirm button to layout ids. The constructor looks up
 * each required view in source and casts it to the field's type, failing with a message naming the
 * field if an id is missing. A tap on the sure view is routed through a debouncing listener to
 * onViewClicked, and unbind undoes all of this.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.addpaymentaccount;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class AddPayMeActivity_ViewBinding implements Unbinder {
  private AddPayMeActivity target;

  private View sureView;

  public AddPayMeActivity_ViewBinding(AddPayMeActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddPayMeActivity_ViewBinding(final AddPayMeActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvXingming = Utils.findRequiredViewAsType(source, R.id.tv_xingming, "field 'tvXingming'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
    target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
    sureView = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores repeat taps that arrive together, which limits duplicate
    // submissions of the form.
    sureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddPayMeActivity target = this.target;
    // Bindings can be cleared only once, because target is nulled right after this check and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.swipeRefresh = null;
    target.tvXingming = null;
    target.etName = null;
    target.tvZhanghao = null;
    target.etZhanghao = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
