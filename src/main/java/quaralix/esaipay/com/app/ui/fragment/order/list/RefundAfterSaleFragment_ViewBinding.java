/*
 * Binds the fragment's two view fields from its inflated layout and clears them on unbind. The
 * constructor looks up each view by id and casts it to the field's type. unbind works once and
 * throws on a second call.
 */
package quaralix.esaipay.com.app.ui.fragment.order.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundAfterSaleFragment_ViewBinding implements Unbinder {

  public RefundAfterSaleFragment target;

  /**
   * findRequiredView throws if the id is absent, and castView throws if the view has the wrong
   * type. The description string names the field in either error.
   */
  public RefundAfterSaleFragment_ViewBinding(RefundAfterSaleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(
        Utils.findRequiredView(source, 2131297406, "field 'recyclerView'"
        ), 2131297406, "field 'recyclerView'", RecyclerView.class
    );

    target.refreshLayout = Utils.castView(
        Utils.findRequiredView(source, 2131297408, "field 'refreshLayout'"
        ), 2131297408, "field 'refreshLayout'", SmartRefreshLayout.class
    );
  }

  @Override
  public void unbind() {
    RefundAfterSaleFragment fragment = target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the fields is what makes a second unbind hit the exception above.
    target = null;

    fragment.recyclerView = null;
    fragment.refreshLayout = null;
  }
}
