/*
 * Binds the outstanding-orders screen. It maps the layout into five slots, nests the shared
 * toolbar binding and attaches one click listener to the content layout. The handler arrives
 * through setHandler or setVariable with id 6. A click reads mHandler at tap time and, if one is
 * set, opens CustomerActivity. Dirty bits are 0x1 for a toolbar change, 0x2 for a new handler and
 * 0x4 for full invalidation; only 0x4 makes a bind pass attach the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.account.cancel.OutstandingOrdersActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import app.ui.listener.PositionClickListener;

public class OutstandingOrdersBindingImpl extends OutstandingOrdersBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        // Five slots; the toolbar include under the root goes to slot 2.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, 
            new String[] {"include_binding_toolbar"},
            new int[] {2},
            new int[] {2131493247});
        // Slot 3 becomes totalText and slot 4 the RecyclerView. Slots 0 and 1, the root and
        // contentLayout, are found by their binding tags, which the constructor then clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131298235, 3);
        viewIdMap.put(2131297490, 4);
    }
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll sets exactly 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    // listeners
    public final android.view.View.OnClickListener onClickListener;

    public OutstandingOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private OutstandingOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding, observed as local id 0.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the toolbar a child binding so its pass runs from executeBindings here.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Position 1 is handed back to onItemClick, which does not read it because this screen has
        // only one clickable view.
        this.onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation; the toolbar is invalidated as well since its bindings run
                // inside this pass.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other id returns false and schedules no
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the handler variable. Any other id returns false, so the caller can tell it was
        // not set here; a value of another type throws ClassCastException.
        if (6 == variableId) {
            setHandler((quaralix.esaipay.com.app.ui.activity.account.cancel.OutstandingOrdersActivity.ActionProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(@Nullable quaralix.esaipay.com.app.ui.activity.account.cancel.OutstandingOrdersActivity.ActionProxy Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 6 so listeners on this binding see the handler change, then schedules
        // a bind pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation. A later setHandler (0x2) needs no
        // reattachment, because onItemClick reads mHandler at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(onClickListener);
        }
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View bindingImpl) {
        // localize variables for thread safety
        // Handler
        OutstandingOrdersActivity.ActionProxy handler = mHandler;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;
        // Handler != null
        handlerJavaLangObjectNull = (handler) != (null);

        boolean handlerNotNull = handlerJavaLangObjectNull;
        // With no handler set, the tap does nothing.
        if (handlerNotNull) {
            ActivityUtils.startActivity(CustomerActivity.class);
        }
    }
}
