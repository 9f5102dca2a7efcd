package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the included toolbar layout. Subclasses supply the Toolbar root and its title
 * view.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final TextView titleView;

    public ToolbarBaseBinding(Object dataBindingComponent, View view, int i2, Toolbar toolbar, TextView textView) {
        super(dataBindingComponent, view, i2);
        this.toolbar = toolbar;
        this.titleView = textView;
    }
}
