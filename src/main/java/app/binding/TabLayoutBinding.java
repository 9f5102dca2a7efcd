/*
 * Binds a layout holding an included toolbar, a TabLayout and a ViewPager, with no variables or
 * listeners of its own. The constructor maps the four slots, registers the toolbar as a child
 * binding and calls invalidateAll. Each executeBindings pass then only clears dirtyFlags and runs
 * the toolbar's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import quaralix.esaipay.com.app.R;

public class TabLayoutBinding extends TabPagerBinding {

    /**
     * include_binding_toolbar, declared under the root at slot 0, goes to index 1 of the four-slot
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * tabLayout and viewPager are found by id at indexes 2 and 3; the root sits at 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final LinearLayout llRoot;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{1}, new int[]{R.layout.include_binding_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tabLayout, 2);
        sparseIntArray.put(R.id.viewPager, 3);
    }

    public TabLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views found by mapBindings
    private TabLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observed local field, the toolbar at local id 0; the tab layout and pager go
        // straight to the superclass.
        super(dataBindingComponent, view, 1, (ToolbarBaseBinding) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3]);
        // -1 sets every bit until invalidateAll at the end of the constructor leaves 2.
        this.dirtyFlags = -1L;
        ToolbarBaseBinding toolbarBaseBinding = this.toolbar;
        if (toolbarBaseBinding != null) {
            setContainedBinding(toolbarBaseBinding);
        }
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.llRoot = linearLayout;
        linearLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing of this layout is bound, so clearing the flags under the lock is the whole pass;
        // the toolbar is flushed on every call.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No branch tests a specific bit here; the value only has to be nonzero so
            // hasPendingBindings reports work.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only field id 0 on the toolbar sets bit 1; returning true makes the base class schedule
        // a rebind.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBaseBinding = (ToolbarBaseBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included toolbar observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
