/*
 * Base binding that keeps one view field, rootView, on top of the parent ViewDataBinding;
 * subclasses supply the observed-field count and the views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemBinding extends ViewDataBinding {

    public final View rootView;

    public RecyclerItemBinding(Object bindingComponent, View view, int localFieldCount
            , RecyclerView recyclerList
            , View rootView) {
        super(bindingComponent, view, localFieldCount);
        // the RecyclerView is not kept as a field
        this.rootView = rootView;
    }
}
