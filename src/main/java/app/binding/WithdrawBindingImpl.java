/*
 * Binds a withdraw layout. A seven-slot mapBindings array holds the toolbar include in slot 1 and
 * five views found by id in slots 2 to 6, which the constructor casts and passes to
 * WithdrawBinding. None of its own views are bound to data: executeBindings clears the flags and
 * runs the toolbar's pending bindings. setVariable rejects every id, and invalidation, change
 * checks and the lifecycle owner are passed through to the toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.chameleon.sdk.R;

import quaralix.esaipay.com.app.view.WithdrawEditText;

public class WithdrawBindingImpl extends WithdrawBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{1}, new int[]{quaralix.esaipay.com.app.R.layout.include_binding_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 becomes tvTitle, slot 3 withdrawEdit, slot 4 edtAmount, slot 5 mRecyclerView and
        // slot 6 tvSubmit. The id for slot 6 comes from the imported R class rather than a
        // literal.
        sViewsWithIds.put(2131297993, 2);
        sViewsWithIds.put(2131296553, 3);
        sViewsWithIds.put(2131296550, 4);
        sViewsWithIds.put(2131297495, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }

    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public WithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor, which takes edtAmount first and
        // tvSubmit last.
        super(bindingComponent, root, 1, (EditText) bindings[4], (WithdrawEditText) bindings[3], (ToolbarBaseBinding) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[6]);
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared unread, because only the include has bindings to run.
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
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for a full invalidate, and onChangeToolbarBinding adds 0x1.
            mDirtyFlags = 0x4L;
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
