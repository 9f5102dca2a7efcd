/*
 * Fills CancelOrderActivity's view fields from a source layout and sends clicks on one raw-id view
 * to the activity's onViewClicked(). The constructor looks up each required view and casts it to
 * the field's type. unbind nulls the target, every field and the click listener, and throws on a
 * second call. Because swipeRefresh becomes null here, the activity checks for null in
 * showSwipLoading and hideSwipLoading before using it.
 */
package quaralix.esaipay.com.app.ui.activity.order.cancel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  public CancelOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  public View view2131297601;

  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llOtherReasons = Utils.castView(Utils.findRequiredView(source, R.id.ll_other_reasons, "field 'llOtherReasons'"), R.id.ll_other_reasons, "field 'llOtherReasons'", LinearLayout.class);
    target.etOtherReasons = Utils.castView(Utils.findRequiredView(source, R.id.et_other_reasons, "field 'etOtherReasons'"), R.id.et_other_reasons, "field 'etOtherReasons'", EditText.class);
    // The forwarded call passes no view, which matches the activity's no-argument onViewClicked.
    view = Utils.findRequiredView(source, 2131297601, "method 'onViewClicked'");
    view2131297601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelOrderActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.llOtherReasons = null;
    target.etOtherReasons = null;

    // Detaching the listener releases the anonymous class's captured reference to the activity.
    view2131297601.setOnClickListener(null);
    view2131297601 = null;
  }
}
