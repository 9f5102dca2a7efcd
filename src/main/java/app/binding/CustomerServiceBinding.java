/*
 * Concrete binding for a problem-list screen with a contact entry. The constructor maps five
 * slots, keeps the top and contact layouts, and wraps itself in one PositionClickListener.
 * executeBindings attaches that listener to the contact layout on the first pass, and a tap opens
 * CustomerActivity once a handler has been set. The nested toolbar binding is invalidated, rebound
 * and given the lifecycle owner together with this one, while a dirty-flag bitmask under
 * synchronized blocks tracks pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.PositionClickListener;
import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.help.ProblemListActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

/**
 * 问题列表页 binding
 */
public class CustomerServiceBinding extends BaseProblemListBinding implements
        PositionClickListener.ClickCallback {

    /**
     * Slot 2 is filled with the included toolbar's binding.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Two id-only views: one lands in slot 3 and is passed on as the RecyclerView, the other in
     * slot 4 as a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout contactLayout;
    public final LinearLayout topLayout;

    public final View.OnClickListener contactClickListener;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{2},
                new int[]{2131493247});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297484, 3);
        sViewsWithIds.put(2131297091, 4);
    }

    /**
     * Bit 4 means attach listeners, bit 2 handler changed, bit 1 toolbar changed; the
     * constructor's invalidateAll replaces -1 with 4.
     */
    public long mDirtyFlags = -1;

    public CustomerServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CustomerServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4 and 3 go to the base class in its parameter order; slots 0 and 1 stay here.
        super(bindingComponent, root, 1, (ToolbarBaseBinding) bindings[2], (LinearLayout) bindings[4],
                (RecyclerView) bindings[3]);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.includedToolbar);

        topLayout = (LinearLayout) bindings[0];
        topLayout.setTag(null);

        contactLayout = (LinearLayout) bindings[1];
        contactLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Position 1 is the only value used, and onItemClick ignores its argument.
        contactClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    //
    // 点击联系客服
    //
    @Override
    public final void onItemClick(int i, View view) {
        // The handler is only checked for null. The activity is started through ActivityUtils
        // without passing it a context.
        ProblemListActivity.ProblemListHandler presenter = this.handler;
        if ((presenter != null)) {
            ActivityUtils.startActivity(CustomerActivity.class);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending local bit answers true; otherwise the toolbar decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites other bits, since a full rebind covers them.
            this.mDirtyFlags = 4;
        }
        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar, the single local field declared in the
                // constructor.
                return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBaseBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock, so bits set during binding wait for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only the full-invalidate bit attaches the listener. A handler change needs no rebinding
        // because onItemClick reads the handler when tapped.
        if ((dirtyFlags & 4) != 0) {
            this.contactLayout.setOnClickListener(this.contactClickListener);
        }

        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(ProblemListActivity.ProblemListHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        // Property id 6, the same id the other bindings here notify for their presenter or
        // handler.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

}
