/*
 * Concrete binding for the nearby-order filter layout, with no included layouts and no settable
 * variables. It maps five slots and clears the text of the two inputs and the result text whenever
 * the view model or a full invalidation is flagged. On a full invalidation it also installs
 * inverse-binding watchers on both inputs. The dirty-flag word is guarded by synchronizing on the
 * binding and is cleared at the start of each executeBindings pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import java.util.Objects;

public class NearbyOrderFilterBindingImpl extends NearbyOrderFilterBinding2  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 4, the list, is found by id; slots 0 to 3 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(2131297508, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public NearbyOrderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NearbyOrderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the start field and slot 2 the end field, so the cast order follows the base
        // parameters, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.editStart.setTag(null);
        this.editEnd.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializers have already set mDirtyFlags to all ones and created both
        // watchers; invalidateAll narrows the flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected, and nothing in this class assigns a view model.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((quaralix.esaipay.com.app.vo.NearbyOrderFilterVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(quaralix.esaipay.com.app.vo.NearbyOrderFilterVO Vm, int fieldId) {
        // Field id 0 sets bit 0x1, which makes the next pass reset the three texts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 matches either bit. Example: after invalidateAll the snapshot is 0x2, so the
        // texts are reset and the watchers installed; after a view-model change it is 0x1, so only
        // the texts are reset.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.editStart, null);
            TextViewBindingAdapter.setText(this.editEnd, null);
            // Passing null as the text replaces whatever was typed, on each pass that reaches this
            // branch.
            TextViewBindingAdapter.setText(this.resultList, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The three null arguments leave no before, on or after callback, so only the inverse
            // listener runs on each edit.
            TextViewBindingAdapter.setTextWatcher(this.editStart, null, null, null, editStartWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editEnd, null, null, null, editEndWatcher);
        }
    }
    // Inverse binding listeners: the edited text is read back, but no view model is bound to receive it
    public androidx.databinding.InverseBindingListener editStartWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(editStart);
            Objects.requireNonNull(NearbyOrderFilterBindingImpl.this);
        }
    };
    public androidx.databinding.InverseBindingListener editEndWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(editEnd);
            Objects.requireNonNull(NearbyOrderFilterBindingImpl.this);
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
