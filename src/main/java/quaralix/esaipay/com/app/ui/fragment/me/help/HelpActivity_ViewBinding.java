/*
 * Binding for HelpActivity. It finds the three view fields and also wires the add_customer_service
 * view to onViewClicked through a DebouncingOnClickListener, which drops rapid repeat clicks.
 * unbind nulls the fields, detaches the click listener and clears the target, so a second call
 * throws.
 */
package quaralix.esaipay.com.app.ui.fragment.me.help;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class HelpActivity_ViewBinding implements Unbinder {
    public HelpActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    public View clickView;

    

    /**
     * target is final because the anonymous click listener below captures it.
     */
    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The description names the method, so a missing view shows up as a failure to bind
        // onViewClicked.
        View source1 = Utils.findRequiredView(source, R.id.add_customer_service, "method 'onViewClicked'");
        this.clickView = source1;
        source1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;
        target.recyclerView = null;
        // Detaching the listener releases the anonymous class and its captured reference to the
        // activity.
        this.clickView.setOnClickListener(null);
        this.clickView = null;

    }
}
