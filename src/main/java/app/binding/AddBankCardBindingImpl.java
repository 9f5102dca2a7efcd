/*
 * Binds the add-bank-card layout, which has a root LinearLayout, a content LinearLayout and an
 * included toolbar binding. mapBindings finds the views once. The click listener is attached on
 * the first executeBindings after invalidateAll. A tap on the content layout makes onItemClick
 * fetch real-name info through the view model of the handler's activity. mDirtyFlags is guarded by
 * synchronizing on this: bit 1 marks a toolbar change, bit 2 a new handler and bit 4 a full
 * refresh, and only bit 4 changes views here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listener.PositionClickListener;
import app.vm.withdraw.bankcard.AddBankCardViewModel;
import app.withdraw.observer.AddBankCardRealNameObserver;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity.AddBankCardHandler;
import quaralix.esaipay.com.app.vm.repository.withdraw.AddBankCardRepository;

public class AddBankCardBindingImpl extends AddBankCardBinding implements PositionClickListener.ClickCallback {

    /**
     * Slot 0 (the root) includes the toolbar layout at index 2 of the 3 mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final LinearLayout layoutMain;
    public final View.OnClickListener mCallback;
    /**
     * Starts as -1 (every bit dirty), and invalidateAll then narrows it to 4.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{2}, new int[]{R.layout.include_binding_toolbar});
    }

    public AddBankCardBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings returns 3 entries: 0 is the root LinearLayout, 1 the content layout and 2
        // the included toolbar binding.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, null));
    }

    private AddBankCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A localFieldCount of 1 reserves local field 0 for the toolbar, the only field
        // onFieldChange handles.
        super(dataBindingComponent, view, 1, (ToolbarBinding) objArr[2], (LinearLayout) objArr[1]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.toolbar);
        this.contentLayout.setTag(null);
        this.layoutMain = (LinearLayout) objArr[0];
        this.layoutMain.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 comes back as sourceId in onItemClick, and it is the only callback this binding
        // creates.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the toolbar is still dirty, so a caller waiting for a
        // settled UI waits for the included layout too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData under the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The handler is read at tap time, so a handler set after binding takes effect without
        // re-attaching the listener. While it is null, a tap does nothing.
        AddBankCardHandler handler = this.handler;
        if ((handler != null ? 1 : 0) != 0) {
            BaseDataBindingActivity activity = handler.activity;
            int defaultFlag = AddBankCardActivity.DEFAULT_FLAG;
            // Precondition: the handler's activity must hold an AddBankCardViewModel whose
            // repository is an AddBankCardRepository, otherwise these casts throw
            // ClassCastException.
            AddBankCardViewModel addBankCardViewModel = (AddBankCardViewModel) activity.mViewModel;
            AddBankCardRepository repository = (AddBankCardRepository) addBankCardViewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<GetRealNameAuthInfo>> baseLiveData = addBankCardViewModel.realNameAuthInfo;
            // The getRealNameAuthInfo reply goes through AddBankCardRealNameObserver into the view
            // model's realNameAuthInfo live data.
            repository.rxjava(baseLiveData, repository.apiService().getRealNameAuthInfo(), new AddBankCardRealNameObserver(repository, baseLiveData));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // view work is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached on the first pass and
        // after each full refresh. The bit 2 set by setHandler alone does not reach this branch.
        if ((dirtyFlags & 4) != 0) {
            this.contentLayout.setOnClickListener(this.mCallback);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setHandler(AddBankCardHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                // Only toolbar field id 0 sets bit 1. Any other field id returns false, so no
                // rebind follows.
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
