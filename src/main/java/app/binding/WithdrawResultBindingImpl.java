/*
 * Concrete binding for the withdrawal result layout: maps ten slots, passes the toolbar and seven
 * views to WithdrawResultBinding, and keeps a finish text whose click closes the handler's
 * activity. Dirty flags live in one word locked on the binding. invalidateAll and setHandler set
 * bits and request a rebind; executeBindings clears them, attaches the listener on a full
 * invalidation and flushes the contained toolbar binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class WithdrawResultBindingImpl extends WithdrawResultBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the toolbar include in slot 2 of the root, views found by id in slots 3 to 9,
        // and the finish text in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_binding_toolbar"},
            new int[] {2},
            new int[] {2131493247});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296832, 3);
        sViewsWithIds.put(2131298177, 4);
        sViewsWithIds.put(2131298200, 5);
        sViewsWithIds.put(2131297993, 6);
        sViewsWithIds.put(2131298043, 7);
        sViewsWithIds.put(2131298245, 8);
        sViewsWithIds.put(2131297827, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView finishText;
    @Nullable
    public final android.view.View.OnClickListener finishClickListener;

    public WithdrawResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WithdrawResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slots 3, 9, 6, 7, 4, 5 and 8 in that order, so its parameter
        // order, not slot order, decides which view lands in which field.
        super(bindingComponent, root, 1
            , (app.binding.ToolbarBaseBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // the included toolbar binding is contained in this one
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // As a contained binding the toolbar is observed as local field 0, the single field
            // declared in the super call.
            setContainedBinding(toolbarBinding);
        }
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.finishText = (android.widget.TextView) bindings[1];
        this.finishText.setTag(null);
        // Tagging the root with this binding lets the library find it from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        finishClickListener = new app.ui.listener.PositionClickListener(this, 1);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x4 so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, since each pass flushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the handler variable, the same id setHandler passes to notifyPropertyChanged. A
        // value of another type fails the cast with ClassCastException, and any other id returns
        // false with nothing changed.
        if (6 == variableId) {
            setHandler((quaralix.esaipay.com.app.ui.activity.withdraw.WithdrawResultActivity.WithdrawResultHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable quaralix.esaipay.com.app.ui.activity.withdraw.WithdrawResultActivity.WithdrawResultHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the click reads mHandler when it fires, so
            // a new handler needs no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.binding.ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.binding.ToolbarBaseBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the snapshot is 0x4 and the listener is attached; after only
        // setHandler it is 0x2 and nothing here changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.finishText.setOnClickListener(finishClickListener);
        }
        // Called on every pass, so the toolbar's own changes are applied.
        toolbar.executePendingBindings();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        quaralix.esaipay.com.app.ui.activity.withdraw.WithdrawResultActivity.WithdrawResultHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // Any source id finishes the activity; with a null handler the click does nothing.
        if (handlerJavaLangObjectNull) {
            handler.activity.finish();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
