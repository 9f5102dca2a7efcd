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
    public final Toolbar toolbarView; // the toolbar view, under the name the screens use
    public final TextView toolbarTitle; // the textView view, under the name the screens use
    public final TextView tvTitle; // the textView view, under the name the screens use
    public final TextView titleText; // the textView view, under the name the screens use
    public final TextView title; // the textView view, under the name the screens use
    public final Toolbar toolBar; // the toolbar view, under the name the screens use

    public final Toolbar toolbar;

    public final TextView titleView;
    public final Toolbar includedToolbar; // the toolbar view, under the name the J3 observers use
    public final TextView contentLayout; // the titleView view, under the name the J3 observers use

    public ToolbarBaseBinding(Object dataBindingComponent, View view, int localFieldCount, Toolbar toolbar, TextView textView) {
        super(dataBindingComponent, view, localFieldCount);
        // the same views under the names the screens use
        this.toolbarView = toolbar;
        this.toolbarTitle = textView;
        this.tvTitle = textView;
        this.titleText = textView;
        this.title = textView;
        this.toolBar = toolbar;
        this.toolbar = toolbar;
        this.titleView = textView;
        this.includedToolbar = toolbar;
        this.contentLayout = textView;
    }
}
