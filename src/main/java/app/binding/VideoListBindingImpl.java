/*
 * Binds a layout holding a list view to its parent binding type, with no variables or listeners.
 * The constructor fills three slots and assigns them, and executeBindings has nothing to apply
 * beyond clearing the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.R;

public class VideoListBindingImpl extends RecyclerItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-based views take slots 1 and 2; slot 0 is the root layout, which the constructor
        // untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_list, 1);
        sViewsWithIds.put(R.id.rootView1, 2);
    }

   public final RelativeLayout rootLayout;
   public long mDirtyFlags = -1L;

    public VideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the RecyclerView and slot 1 as a plain View.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
}

    @Override
    public void executeBindings() {
        // With no variables bound, this only clears the flags, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit in use here; it is set here and cleared by executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so this never triggers a rebind.
        return false;
    }
}
