/*
 * Connects the five view fields of BigPicActivity to views found by id under the given source
 * view, and clears them again on unbind. findRequiredView throws if an id is not found, and
 * castView throws if a view has the wrong type, so a layout mismatch fails in the constructor.
 * unbind may run once; a second call throws because target has been nulled.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unservice.bigpicture;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.Utils;

public class BigPicActivity_ViewBinding implements Unbinder {
  public BigPicActivity target;

  public BigPicActivity_ViewBinding(BigPicActivity target, View source) {
    this.target = target;

    // fake_status_bar is declared as a plain View, so it is assigned without a castView type
    // check.
    target.fake_status_bar =
        Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.toolbarTitle =
        Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'",
            TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'",
        Toolbar.class);
    target.recyclerView =
        Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
    target.swipeRefresh =
        Utils.castView(Utils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'",
            SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    BigPicActivity target = this.target;
    // Copying target to a local and nulling the field before clearing the views is what makes a
    // repeated unbind hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.toolbarTitle = null;
    target.toolBar = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
