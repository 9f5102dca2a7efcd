/*
 * Binds a nearby-order list fragment's layout, which embeds two child bindings: a tab include in
 * slot 3 stored as emptyState and a no-data include in slot 4 stored as loadingState.
 * setFilterModel and setListModel store plain references and set dirty bits. executeBindings
 * passes listModel to emptyState and the fragment to loadingState, then flushes both children in
 * the same pass. Lifecycle owner, invalidation and pending checks are all forwarded to both
 * children. The one click listener, on mboundView2, opens this app's system settings page and
 * reports back to the fragment with request code 200.
 */
package app.binding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.order.filter.NearbyOrderFragment;
import app.ui.listener.PositionClickListener;
import app.viewmodel.NearbyOrderViewModel;

public class NearbyOrderFragmentBinding extends FilterListBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Nine binding slots. The root (index 0) embeds the tab layout into slot 3, and view 1
        // embeds the no-data layout into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_nearby_order_tab"}, new int[]{3}, new int[]{2131493250});
        sIncludes.setIncludes(1, new String[]{"include_nearby_no_data"}, new int[]{4}, new int[]{2131493249});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id, not by tag, and put into slots 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296575, 5);
        sViewsWithIds.put(2131297588, 6);
        sViewsWithIds.put(2131297490, 7);
        sViewsWithIds.put(2131297089, 8);
    }

    public final View.OnClickListener mClickCallback1;
    /**
     * Bit layout: 0x1 is the emptyState child changed, 0x2 the loadingState child, 0x4
     * filterModel, 0x8 listModel, and 0x10 a full refresh.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView1;
    public final TextView mboundView2;

    public NearbyOrderFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NearbyOrderFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the two contained bindings their observer slots, 0 and 1,
        // which onFieldChange switches on.
        super(bindingComponent, root, 2
                , (View) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[0]
                , (SingleListBinding) bindings[3]
                , (WalletPageBinding) bindings[4]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[6]
        );
        this.containerLayout.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registering each child as contained links it to this binding, so its invalidations come
        // back through onFieldChange.
        ViewDataBinding emptyStateBinding = this.emptyState;
        if (emptyStateBinding != null) {
            setContainedBinding(emptyStateBinding);
        }
        ViewDataBinding loadingStateBinding = this.loadingState;
        if (loadingStateBinding != null) {
            setContainedBinding(loadingStateBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // listeners
        mClickCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while either child still has work, because executeBindings is what flushes
        // them.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full refresh of this binding also fully rebinds both
        // includes.
        emptyState.invalidateAll();
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFilterModel(NearbyOrderFragment FilterModel) {
        this.filterModel = FilterModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setListModel(NearbyOrderViewModel ListModel) {
        this.listModel = ListModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so LiveData inside either include is observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((SingleListBinding) object, fieldId);
            case 1:
                return onChangeLoadingState((WalletPageBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bits 0x1 and 0x2 are tested by no mask in executeBindings. The rebind they cause still runs
     * the children's executePendingBindings at its end.
     */
    private boolean onChangeEmptyState(SingleListBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(WalletPageBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyOrderFragment filterModel = this.filterModel;
        NearbyOrderViewModel listModel = this.listModel;
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mClickCallback1);
        }
        // 0x18 matches a listModel change (0x8) or a full refresh (0x10). For example, after only
        // setFilterModel the flags are 0x4, so this is skipped and only the 0x14 branch runs.
        if ((dirtyFlags & 0x18L) != 0) {
            this.emptyState.setViewModel(listModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.loadingState.setViewModel(filterModel);
        }
        // Runs every pass, whatever the flags, so the children stay in sync with this binding.
        emptyState.executePendingBindings();
        loadingState.executePendingBindings();
    }

    // opens the system settings page of this app
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because only one listener, with id 1, feeds this callback. A
        // null filterModel makes the click do nothing.
        Fragment filterModel = this.filterModel;
        boolean filterModelJavaLangObjectNull = (filterModel) != (null);
        if (filterModelJavaLangObjectNull) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            StringBuilder builder = app.util.OutlinedCalls.newBuilder("package:");
            Activity activity = filterModel.getActivity();
            // A fragment without an activity throws a NullPointerException here, before any intent
            // is sent.
            if (activity == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            intent.setData(Uri.parse(builder.append(activity.getPackageName()).toString()));
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // The settings screen is started from the fragment, so the result for request code 200
            // is delivered to that fragment.
            filterModel.startActivityForResult(intent, 200);
        }
    }
}
