/*
 * Binds a layout that has only an included toolbar and a RecyclerView, and no variables of its
 * own. Its dirty bits record only toolbar changes (bit 1) and full invalidation (bit 2).
 * executeBindings clears them and delegates to the toolbar, and invalidateAll, hasPendingBindings
 * and setLifecycleOwner forward to the toolbar too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SearchSkillsBinding2 extends SearchSkillsBindingBase {
    /**
     * Three slots: the root layout in 0, the included toolbar in 1, and the RecyclerView, found by
     * id, in 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        INCLUDES.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{1}, new int[]{2131493247});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297490, 2);
    }

    public SearchSkillsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, viewsWithIds));
    }

    private SearchSkillsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        // Contains the toolbar binding so its changes arrive through onFieldChange with local
        // field 0.
        ViewDataBinding viewDataBinding = this.includedToolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No views are bound here, so the flags are cleared without being read.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.includedToolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work while the toolbar has work left.
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
    }

    private boolean onChangeIncludedToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's LiveData observers on the same lifecycle owner.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
