/*
 * Butter Knife view binder for UnAppoiFragment: the constructor finds and casts the recyclerView
 * and refreshLayout views from the given source view, and unbind clears those fields again.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.appointment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quaralix.esaipay.com.app.R;

public class UnAppoiFragment_ViewBinding implements Unbinder {
    public UnAppoiFragment target;

    public UnAppoiFragment_ViewBinding(UnAppoiFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing, and castView throws if the found view is
        // not of the named class.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UnAppoiFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
