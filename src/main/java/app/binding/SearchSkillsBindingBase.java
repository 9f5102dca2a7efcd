/*
 * Base binding holding an included toolbar binding and a RecyclerView, both set once in the
 * constructor; SearchSkillsBinding2 fills them from slots 1 and 2 of its bindings array.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchSkillsBindingBase extends ViewDataBinding {
    public final ToolbarBinding includedToolbar;
    public final RecyclerView recyclerView;

    public SearchSkillsBindingBase(Object bindingComponent, View root, int localFieldCount, ToolbarBinding includedAppbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.includedToolbar = includedAppbar;
        this.recyclerView = recyclerView;
    }
}
