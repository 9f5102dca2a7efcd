/*
 * Concrete binding for the bill layout: maps the inflated view tree into seven slots, hands the
 * typed views to BillBinding, and sends clicks on the icon and the empty-state text through one
 * callback that opens the year-month picker. A single long of dirty flags, guarded by
 * synchronizing on the binding, records what changed. invalidateAll and setHandler set bits and
 * request a rebind, and executeBindings later clears the word and applies it. The included toolbar
 * is registered as a contained binding, so invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class BillBindingImpl extends BillBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: slot 3 of the root holds the included toolbar, and the ids below
        // place views found by id into slots 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_binding_toolbar"},
            new int[] {3},
            new int[] {2131493247});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297993, 4);
        sViewsWithIds.put(2131297088, 5);
        sViewsWithIds.put(2131297490, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener iconClickListener;
    @Nullable
    public final android.view.View.OnClickListener emptyTextClickListener;

    public BillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array from the tree, and the private constructor casts
        // each slot to its view type, so the slot numbers there must match the static tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.binding.ToolbarBaseBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // the included toolbar binding is contained in this one
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // As a contained binding the toolbar is observed as local field 0, the single field
            // declared in the super call, which is why onFieldChange casts field 0 to the toolbar
            // type.
            setContainedBinding(toolbarBinding);
        }
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        // Tagging the root with this binding lets the library find this instance again from the
        // view instead of building another.
        root.setTag(R.id.dataBinding, this);
        // listeners
        emptyTextClickListener = new app.ui.listener.PositionClickListener(this, 1);
        iconClickListener = new app.ui.listener.PositionClickListener(this, 2);
        // The field initializer has already set mDirtyFlags to all ones by this point;
        // invalidateAll narrows it to 0x4 so the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation replaces any partial bits with just 0x4,
                // the only bit executeBindings acts on.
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
        // Pending work in the toolbar counts too, so a caller waiting on this binding also flushes
        // the included one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable quaralix.esaipay.com.app.ui.activity.money.BillActivity.YearMonthPickerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the listeners read mHandler when a click
            // fires, so a new handler takes effect without rebinding views.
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
        // Only field id 0 marks bit 0x1 and reports the change as handled; any other id returns
        // false.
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
            // Copy and clear under the lock, so flags raised while views are being updated survive
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x4, so both listeners are attached;
        // after only setHandler it is 0x2 and this branch is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.icon.setOnClickListener(iconClickListener);
            this.emptyText.setOnClickListener(emptyTextClickListener);
        }
        // This runs even when no local bit was set, so the toolbar's own pending changes are
        // flushed on every pass.
        toolbar.executePendingBindings();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        quaralix.esaipay.com.app.ui.activity.money.BillActivity.YearMonthPickerHandler handler = mHandler;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);

        // Source 2 comes from the icon and source 1 from the empty text, and both open the picker;
        // any other id, or a null handler, does nothing.
        switch(sourceId) {
            case 2: {
                if ((handlerJavaLangObjectNull)) {
                    handler.showPicker();
                }
                break;
            }
            case 1: {
                if ((handlerJavaLangObjectNull)) {
                    handler.showPicker();
                }
                break;
            }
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
