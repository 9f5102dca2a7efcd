/*
 * Binds a single TextView to the title of the sort option held in a view model's selectedSort
 * LiveData. setViewModel, LiveData updates and changes on the sort object each set a bit in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, re-registers observers on the current LiveData and value, and writes the title.
 * Observer slot 0 tracks the LiveData and slot 1 tracks the value object; onFieldChange routes
 * each slot to its own change handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel.NearbyOrderViewModel;
import quaralix.esaipay.com.app.vo.NearbyOrderSortVO;

public class NearbyOrderSortBinding extends SingleListBinding {
    /**
     * Maps view ids to indexes in the bindings array that mapBindings fills, so these two views
     * land in slots 2 and 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the selectedSort LiveData changed, 2 its value object changed, 4 the view model
     * was set, and 8 a full invalidation.
     */
    public long dirtyFlags;
    public final TextView mboundView1;

    static {
        viewsWithIds.put(2131297213, 2);
        viewsWithIds.put(2131297200, 3);
    }

    public NearbyOrderSortBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private NearbyOrderSortBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Asks for 2 observer slots, matching the LiveData and value registrations made in
        // executeBindings.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (LinearLayout) bindings[3], (LinearLayout) bindings[2]);
        this.dirtyFlags = -1;
        this.listLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with bit 8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title;
        LiveData<NearbyOrderSortVO> liveData;
        NearbyOrderSortVO nearbyOrderSortVO;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NearbyOrderViewModel nearbyOrderViewModel = this.viewModel;
        // The mask 15 covers all four bits, so any change rebinds the text; for example, after
        // invalidateAll the flags are 8 and 15 & 8 = 8.
        long changedFlags = 15 & dirtyFlags;
        if (changedFlags != 0) {
            if (nearbyOrderViewModel != null) {
                liveData = nearbyOrderViewModel.selectedSort;
            } else {
                liveData = null;
            }
            // Registering on every pass moves the observer to the current view model's LiveData,
            // or drops it when there is no view model, in which case the title ends up null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                nearbyOrderSortVO = liveData.getValue();
            } else {
                nearbyOrderSortVO = null;
            }
            updateRegistration(1, nearbyOrderSortVO);
            if (nearbyOrderSortVO != null) {
                title = nearbyOrderSortVO.getTitle();
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelSelectedSort((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelSelectedSortValue((NearbyOrderSortVO) object, fieldId);
    }

    private boolean onChangeViewModelSelectedSort(androidx.lifecycle.MutableLiveData selectedSort, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedSortValue(NearbyOrderSortVO nearbyOrderSortVO, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(NearbyOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
