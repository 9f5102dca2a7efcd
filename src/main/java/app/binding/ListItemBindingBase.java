/*
 * Base binding that holds four views of a list layout: an included toolbar binding, a content
 * layout, a RecyclerView and an empty-state text. All four are set once from the constructor and
 * never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBindingBase extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RecyclerView listView;
    public final ToolbarBinding includedToolbar;
    public final TextView emptyText;

    /**
     * The includedAppbar argument is stored as includedToolbar.
     */
    public ListItemBindingBase(Object bindingComponent, View root, int localFieldCount, ToolbarBinding includedAppbar, LinearLayout contentLayout, RecyclerView listView, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.includedToolbar = includedAppbar;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.emptyText = emptyText;
    }
}
