/*
 * Connects the two view fields of UnSalesFragment to views looked up by id in the given root, and
 * unbind clears those fields again.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unsales;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class UnSalesFragment_ViewBinding implements Unbinder {
    public UnSalesFragment target;

    public UnSalesFragment_ViewBinding(UnSalesFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has the wrong type.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131297264, "field 'recyclerView'"), 2131297264, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, 2131297267, "field 'refreshLayout'"), 2131297267, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UnSalesFragment target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind call throws here
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
