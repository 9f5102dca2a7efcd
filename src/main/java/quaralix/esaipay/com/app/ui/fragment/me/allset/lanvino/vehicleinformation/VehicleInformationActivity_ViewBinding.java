/*
 * Fills the activity's five public view fields from a view tree and clears them again. The
 * constructor looks up each view by id, casts it to the field's type and assigns it. unbind nulls
 * the same fields.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VehicleInformationActivity_ViewBinding implements Unbinder {
    public VehicleInformationActivity target;

    public VehicleInformationActivity_ViewBinding(VehicleInformationActivity target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent from source, and the quoted text names the
        // field in that error; castView does the same for a view of the wrong type.
        target.fake_status_bar = Utils.findRequiredView(source, 2131296575, "field 'fake_status_bar'");
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
        target.recycler = Utils.castView(Utils.findRequiredView(source, 2131297400, "field 'recycler'"), 2131297400, "field 'recycler'", RecyclerView.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VehicleInformationActivity target = this.target;
        // A second unbind throws, because the first one set target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fake_status_bar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.recycler = null;
        target.swipeRefresh = null;
    }
}
