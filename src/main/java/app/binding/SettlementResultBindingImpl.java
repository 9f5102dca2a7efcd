/*
 * Binds the settlement result screen. It uses eight slots: the toolbar include is nested as a
 * child binding in slot 2, five views are found by id, and a settle button is found by its tag in
 * slot 1. The button's listener sends taps to onItemClick, which finishes the handler's activity
 * if a handler is set. setHandler records the handler, sets 0x2 and notifies property 6. Only the
 * full-invalidation bit 0x4 makes executeBindings attach the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.result.SettlementResultActivity;
import app.ui.listener.PositionClickListener;

public class SettlementResultBindingImpl extends SettlementResultBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        // Eight slots; the toolbar include under the root is placed in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, 
            new String[] {"include_binding_toolbar"},
            new int[] {2},
            new int[] {2131493247});
        viewIdMap = new SparseIntArray();
        // By constructor argument order, slot 3 becomes statusText, 4 settleLayout, 5 tipText, 6
        // amountText and 7 titleText.
        viewIdMap.put(2131298239, 3);
        viewIdMap.put(2131297146, 4);
        viewIdMap.put(2131298134, 5);
        viewIdMap.put(2131298065, 6);
        viewIdMap.put(2131297733, 7);
    }
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll sets exactly 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView settleButton;
    // listeners
    public final android.view.View.OnClickListener onClickListener;

    public SettlementResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private SettlementResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding at local id 0.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The button is found by its binding tag, and that tag is cleared once the view has been
        // mapped.
        this.settleButton = (android.widget.TextView) bindings[1];
        this.settleButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The position 1 it carries is not read by onItemClick, since only one view is clickable.
        this.onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation; the toolbar is invalidated too because this binding runs its
                // pass.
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
        // Pending toolbar work counts as pending here, since only this pass executes it.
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
        // Only field id 0 marks the toolbar dirty (0x1); other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(@Nullable quaralix.esaipay.com.app.ui.activity.result.SettlementResultActivity.ViewModelCallback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 6 is the handler property id, the same id OutstandingOrdersBindingImpl.setVariable maps
        // to its handler.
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
        // The listener is set only on full invalidation; handler changes need no rebind because
        // the tap reads mHandler directly.
        if ((dirtyFlags & 0x4L) != 0) {
            this.settleButton.setOnClickListener(onClickListener);
        }
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View bindingImpl) {
        // localize variables for thread safety
        // Handler
        SettlementResultActivity.ViewModelCallback handler = mHandler;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;
        // Handler != null
        handlerJavaLangObjectNull = (handler) != (null);

        boolean handlerNotNull = handlerJavaLangObjectNull;
        // If setHandler was never called or was given null, the tap is ignored.
        if (handlerNotNull) {
            handler.activity.finish();
        }
    }
}
