/*
 * Abstract binding for a single-list layout that exposes the list container and holds a
 * NearbyOrderViewModel variable. Subclasses implement setViewModel to store it and trigger
 * rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.NearbyOrderViewModel;

public abstract class SingleListBinding extends ViewDataBinding {

    public final LinearLayout listLayout;

    public NearbyOrderViewModel viewModel;
    public abstract void setViewModel(NearbyOrderViewModel viewModel);

    public SingleListBinding(Object component, View root, int varNum,
                             LinearLayout listLayout, LinearLayout firstExtraLayout, LinearLayout secondExtraLayout) {
        super(component, root, varNum);
        this.listLayout = listLayout;
    }
}
