/*
 * Binds a layout made of a toolbar include plus a title, a content row and an action text. A
 * five-slot mapBindings array holds the include in slot 1 and three views found by id in slots 2
 * to 4. None of its own views receive values: executeBindings only clears the flags and runs the
 * toolbar's pending bindings. Invalidation, change checks and the lifecycle owner are passed
 * through to the included toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

public class ToolbarContentBindingImpl extends ToolbarContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include in slot 0 is placed into slot 1, which becomes toolbarBinding.
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{1}, new int[]{quaralix.esaipay.com.app.R.layout.include_binding_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 becomes titleText, slot 3 contentLayout and slot 4 actionText, as the casts in
        // the constructor show.
        sViewsWithIds.put(2131297809, 2);
        sViewsWithIds.put(2131297168, 3);
        sViewsWithIds.put(2131298197, 4);
    }

    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ToolbarContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base parameter order: toolbar, contentLayout, titleText,
        // actionText.
        super(bindingComponent, root, 1, (ToolbarBaseBinding) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are dropped without being read, because nothing in this layout is bound to
            // data.
            mDirtyFlags = 0;
        }
        toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for a full invalidate, and onChangeToolbarBinding adds 0x1. Both only
            // lead to the toolbar being rebound.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBaseBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included toolbar observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
