/*
 * This is the ButterKnife binding for CheckCompletionActivity. The constructor looks up five views
 * in the source view by id, casts each into the activity's matching field, and routes tv_submit
 * clicks through a DebouncingOnClickListener to onViewClicked. unbind reverses this: it clears the
 * fields and detaches the click listener, and it may run only once.
 */
package quaralix.esaipay.com.app.ui.activity.order.check;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;

public class CheckCompletionActivity_ViewBinding implements Unbinder {
  public CheckCompletionActivity target;

  /**
   * This is kept separately because unbind clears the activity's tvSubmit field but still has to
   * remove the listener from the same view.
   */
  public View tvSubmitView;

  public CheckCompletionActivity_ViewBinding(final CheckCompletionActivity activity, View source) {
    this.target = activity;

    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view is not of the expected class, so a mismatched layout is caught at bind time.
    activity.toolBar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    activity.toolbarTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.scrollView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    activity.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    activity.tvSubmit = butterknife.internal.Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CheckCompletionActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.toolbarTitle = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.tvSubmit = null;

    // Removing the listener keeps the detached view from calling back into the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
