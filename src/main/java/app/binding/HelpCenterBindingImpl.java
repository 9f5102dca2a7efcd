/*
 * Concrete binding for the help center layout. It maps the view tree into seven slots and passes
 * the included toolbar and two lists to HelpCenterBinding. It keeps the search row, the
 * problem-list text and the customer-service row for itself. Clicks on those three views go
 * through one callback; with a non-null handler it opens the search screen, the problem list with
 * a fixed title, or the customer-service screen. Changes are tracked in a dirty-flag word locked
 * on the binding; executeBindings attaches the listeners on a full invalidation and flushes the
 * contained toolbar on every pass.
 */
package app.binding;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.blankj.utilcode.util.ActivityUtils;
import java.util.Objects;

import quaralix.esaipay.com.app.ui.activity.help.HelpSearchActivity;
import quaralix.esaipay.com.app.ui.activity.help.ProblemListActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

public class HelpCenterBindingImpl extends HelpCenterBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 of the root holds the included toolbar, the two ids below place views into slots
        // 5 and 6, and slots 1 to 3 hold the clickable views this class keeps.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_binding_toolbar"},
            new int[] {4},
            new int[] {2131493247});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297505, 5);
        sViewsWithIds.put(2131297484, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final android.widget.TextView problemListText;
    @NonNull
    public final android.widget.LinearLayout customerLayout;
    @Nullable
    public final android.view.View.OnClickListener problemListClickListener;
    @Nullable
    public final android.view.View.OnClickListener searchClickListener;
    @Nullable
    public final android.view.View.OnClickListener customerClickListener;

    public HelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed before slot 5, so the two list arguments follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (app.binding.ToolbarBaseBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // the included toolbar binding is contained in this one
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // As a contained binding the toolbar is observed as local field 0, the single field
            // counted in the super call, and onFieldChange receives it under that id.
            setContainedBinding(toolbarBinding);
        }
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchLayout = (android.widget.LinearLayout) bindings[1];
        this.searchLayout.setTag(null);
        this.problemListText = (android.widget.TextView) bindings[2];
        this.problemListText.setTag(null);
        this.customerLayout = (android.widget.LinearLayout) bindings[3];
        this.customerLayout.setTag(null);
        // Tagging the root with this binding lets the library return this instance when the
        // binding for the view is looked up again.
        root.setTag(R.id.dataBinding, this);
        // listeners
        problemListClickListener = new app.ui.listener.PositionClickListener(this, 2);
        searchClickListener = new app.ui.listener.PositionClickListener(this, 1);
        customerClickListener = new app.ui.listener.PositionClickListener(this, 3);
        // The field initializer has set mDirtyFlags to all ones by now; invalidateAll replaces it
        // with 0x4 so the first pass attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full refresh also reaches the included toolbar layout.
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
        // The toolbar's pending work counts as pending here, since executeBindings flushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the handler variable, the same id setHandler publishes with
        // notifyPropertyChanged. A value of another type makes the cast throw ClassCastException,
        // and any other id leaves the binding unchanged and returns false.
        if (6 == variableId) {
            setHandler((quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity.HelpCenterHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity.HelpCenterHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; clicks read mHandler when they happen, so
            // a replaced handler is used without rebinding.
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
        // Only field id 0 marks bit 0x1 and reports the change as handled.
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
            // Snapshot and clear under the lock, so flags raised while views update are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the snapshot is 0x4 and all three listeners are attached;
        // after only setHandler it is 0x2 and the listeners stay as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            this.searchLayout.setOnClickListener(searchClickListener);
            this.problemListText.setOnClickListener(problemListClickListener);
            this.customerLayout.setOnClickListener(customerClickListener);
        }
        // Called on every pass, so the toolbar's own changes are applied even when no local bit is
        // set.
        toolbar.executePendingBindings();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity.HelpCenterHandler handler = mHandler;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);

        // With a null handler every case does nothing, and an id outside 1 to 3 is ignored.
        switch(sourceId) {
            case 2: {
                if ((handlerJavaLangObjectNull)) {
                    // The null check just above means this call never throws here.
                    Objects.requireNonNull(handler);
                    // The intent is built from the handler's activity and launched from it,
                    // carrying a fixed title string under the toolbar-title extra key.
                    Intent intent = new Intent(handler.activity, ProblemListActivity.class);
                    intent.putExtra("extra_name_toolbarTitle", "\u95ee\u9898\u5217\u8868");
                    handler.activity.startActivity(intent);
                }
                break;
            }
            case 1: {
                if ((handlerJavaLangObjectNull)) {
                    Objects.requireNonNull(handler);
                    // The handler is only checked, not used: the search screen is started through
                    // ActivityUtils without an explicit context.
                    ActivityUtils.startActivity(HelpSearchActivity.class);
                }
                break;
            }
            case 3: {
                if ((handlerJavaLangObjectNull)) {
                    Objects.requireNonNull(handler);
                    // Same pattern as the search case, here for the customer-service screen.
                    ActivityUtils.startActivity(CustomerActivity.class);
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
