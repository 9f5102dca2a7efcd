/*
 * Binds six UploadPicActivity view fields by id and sends clicks on the submit view to the
 * activity's onViewClicked, passing the clicked view. The click goes through a debouncing
 * listener, so a second click that arrives before the first has been handled is dropped. The
 * submit view is kept in a field so that unbind can remove its listener. unbind nulls target
 * first, so a second call throws.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UploadPicActivity_ViewBinding implements Unbinder {
  public UploadPicActivity target;

  /**
   * Holds the tv_submit view from the constructor until unbind, which needs it to detach the click
   * listener.
   */
  public View view2131298110;

  public UploadPicActivity_ViewBinding(UploadPicActivity target, View source) {
    this.target = target;

    // Reused local that holds the click target while its listener is attached.
    View view;
    target.toolbarTitle =
        Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'",
            TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'",
        Toolbar.class);
    target.recyclerView =
        Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
    target.tvHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'",
        TextView.class);
    target.tvUploadHint =
        Utils.castView(Utils.findRequiredView(source, R.id.tv_upload_hint, "field 'tvUploadHint'"), R.id.tv_upload_hint, "field 'tvUploadHint'",
            TextView.class);
    target.nsv =
        Utils.castView(Utils.findRequiredView(source, R.id.nsv, "field 'nsv'"), R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // The message names the method instead of a field, so a missing tv_submit reports which
    // handler could not be bound.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131298110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind() {
    UploadPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.recyclerView = null;
    target.tvHint = null;
    target.tvUploadHint = null;
    target.nsv = null;

    // The anonymous listener captured the constructor's target parameter, so the activity stays
    // reachable until this listener is removed.
    view2131298110.setOnClickListener(null);
    view2131298110 = null;
  }
}
