/*
 * Binds a list screen that includes the shared toolbar layout. The toolbar is mapped into slot 1
 * as a nested ToolbarBinding and registered as this binding's one observed child. Every
 * invalidate, pending check, bind pass and lifecycle-owner change is passed on to it. There are no
 * variables of its own, so a bind pass clears the flags and then runs the toolbar's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.didi.chameleon.sdk.R;

public class ListWithToolbarBindingImpl extends ListItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        // Five slots in all; setIncludes places the include_binding_toolbar layout, included under
        // the root (index 0), into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, 
            new String[] {"include_binding_toolbar"},
            new int[] {1},
            new int[] {2131493247});
        // Slots 2 to 4 go to the superclass as the RecyclerView, the LinearLayout and the
        // TextView; for example, slot 3 becomes the LinearLayout argument.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297490, 2);
        viewIdMap.put(2131297015, 3);
        viewIdMap.put(R.id.tv_cancel, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ListWithToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private ListWithToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the toolbar as a child, so it runs inside this binding's pass and its changes
        // return through onFieldChange as local id 0.
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation. The toolbar is invalidated too because its bindings
                // only run from this executeBindings.
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since this binding's pass is what
        // executes it.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
        // Sets 0x1 for a toolbar change. executeBindings does not test this bit, but the nonzero
        // flag keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner for any LiveData it observes.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
