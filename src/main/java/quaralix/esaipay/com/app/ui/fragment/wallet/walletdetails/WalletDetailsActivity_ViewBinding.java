/*
 * Links WalletDetailsActivity's view fields to views found by id in a source view, and clears them
 * again on unbind. The constructor fills all four fields at once, and unbind may be called only
 * once per binding.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class WalletDetailsActivity_ViewBinding implements Unbinder {
  public WalletDetailsActivity target;

  /**
   * Each lookup throws, naming the field, if the id is missing, and the cast throws if the view
   * has another type. So the layout must hold all four ids with matching view classes.
   */
  public WalletDetailsActivity_ViewBinding(WalletDetailsActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WalletDetailsActivity target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them in the activity
    // sees null.
    target.toolbarTitle = null;
    target.toolBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
