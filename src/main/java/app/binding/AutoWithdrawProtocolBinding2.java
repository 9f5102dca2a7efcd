/*
 * Binds the auto-withdraw protocol screen: it maps the inflated layout into view slots, shows
 * three strings from the view model's protocol LiveData, and routes three clicks to the activity
 * acting as presenter. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. The included toolbar binding is kept in step by forwarding
 * invalidation, pending checks, the lifecycle owner and executeBindingsOn to it. Bits are 0x1
 * toolbar, 0x2 protocol value, 0x4 protocol LiveData, 0x8 view model, 0x10 presenter and 0x20 full
 * refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import quaralix.esaipay.com.app.BR;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.vo.AutoWithdrawProtocolVO;
import app.viewmodel.AutoWithdrawViewModel;

public class AutoWithdrawProtocolBinding2 extends AutoWithdrawProtocolBinding {

    /**
     * Describes the one include: the toolbar layout inside root slot 0, whose binding lands in
     * slot 6 of the eleven-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found by id rather than by tag; they fill slots 7 to 10, after the six tagged views
     * (0-5) and the include (6).
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Click listeners are cached here and reused across rebinds; executeBindings only swaps the
     * presenter they point at, so the views keep the same listener objects.
     */
    @Nullable
    public ProtocolClickListener mPresenterProtocolOnClickAndroidViewViewOnClickListener;
    @Nullable
    public AgreeClickListener mPresenterAgreeOnClickAndroidViewViewOnClickListener;
    @Nullable
    public NextClickListener mPresenterNextOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_binding_toolbar"},
            new int[] {6},
            new int[] {R.layout.include_binding_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlLogo, 7);
        sViewsWithIds.put(R.id.ivAgreeIcon, 8);
        sViewsWithIds.put(R.id.ivReadOnIcon, 9);
        sViewsWithIds.put(R.id.ivAuthIcon, 10);
    }

    public AutoWithdrawProtocolBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Eleven must match the slot indexes used by the casts in the private constructor and the
        // size given to sIncludes.
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                11,
                sIncludes,
                sViewsWithIds
        ));
    }

    private AutoWithdrawProtocolBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are watched: 0 toolbar, 1 protocol value object, 2 protocol LiveData,
        // matching the cases in onFieldChange.
        super(
                bindingComponent,
                root,
                3,
                (View) bindings[7],
                (ImageView) bindings[3],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[0],
                (ToolbarBinding) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5]
        );
        // Each tagged view carried its tag only so mapBindings could find it; the tag is cleared
        // once the view is held in a field.
        this.logoView.setTag(null);
        this.contentLayout.setTag(null);
        // Makes this binding the toolbar's container, so a rebind request from the toolbar is
        // handled through this binding.
        setContainedBinding(this.toolbar);
        this.titleView.setTag(null);
        this.agreeView.setTag(null);
        this.readView.setTag(null);
        this.submitView.setTag(null);
        
        setRootTag(root);
        // Schedules the first full binding pass; nothing is shown until executeBindings runs.
        invalidateAll();
        
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 instead of OR-ing is enough because 0x20 lies inside both masks that
        // executeBindings tests (0x2e and 0x30), so every view of this screen is refreshed.
        synchronized (this) {
                mDirtyFlags = 32L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or, failing that, if the toolbar still has pending
        // bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 4 are the property ids notified by setPresenter and setViewModel; any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (3 == variableId) {
            setPresenter((AutoWithdrawProtocolActivity) variable);
        } else if (4 == variableId) {
            setViewModel((AutoWithdrawViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AutoWithdrawProtocolActivity Presenter) {
        // Only bit 0x10 is set, and it falls in mask 0x30: the next pass re-wires the three click
        // listeners but leaves the texts alone.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AutoWithdrawViewModel ViewModel) {
        // Bit 0x8 falls in mask 0x2e, so the next pass re-reads the LiveData from the new view
        // model and re-registers observers; a null view model clears all three texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
            case 1 :
                return onChangeVieModelAutoWithdrawProtocolLiveDataValue((AutoWithdrawProtocolVO) object, fieldId);
            case 2 :
                return onChangeViewModelAutoWithdrawProtocolLiveData((BaseLiveData<BaseLiveDataWrapper<AutoWithdrawProtocolVO>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBaseBinding Toolbar, int fieldId) {
        // Only whole-object changes (BR._all) count; bit 0x1 is in neither executeBindings mask,
        // so it makes the binding pending and the toolbar is rebound through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVieModelAutoWithdrawProtocolLiveDataValue(AutoWithdrawProtocolVO ViewModelAutoWithdrawProtocolLiveDataValue, int fieldId) {
        // A whole-object change of the protocol value sets 0x2, so the three strings are read
        // again on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoWithdrawProtocolLiveData(BaseLiveData<BaseLiveDataWrapper<AutoWithdrawProtocolVO>> ViewModelAutoWithdrawProtocolLiveData, int fieldId) {
        // A LiveData emission sets 0x4, also in mask 0x2e, so the value chain is walked again from
        // the view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so its LiveData observers follow this screen's
        // lifecycle; LiveData registered in executeBindings is observed only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so a setter called mid-pass cannot change the objects
        // used within this pass.
        AutoWithdrawViewModel viewModel = mViewModel;
        AutoWithdrawProtocolActivity presenter = mPresenter;
        AgreeClickListener presenterAgreeOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelAutoWithdrawProtocolLiveDataValueProtocolTitle = null;
        java.lang.String viewModelAutoWithdrawProtocolLiveDataValueName = null;
        java.lang.String viewModelAutoWithdrawProtocolLiveDataValueIdCard = null;
        LiveData<BaseLiveDataWrapper<AutoWithdrawProtocolVO>> viewModelAutoWithdrawProtocolLiveData = null;
        BaseLiveDataWrapper<AutoWithdrawProtocolVO> viewModelGetAutoWithdrawProtocolLiveData2 = null;
        AutoWithdrawProtocolVO viewModelAutoWithdrawProtocolLiveDataValue = null;

        // Walks viewModel, then LiveData, then wrapper, then data; any null link leaves the rest
        // null, so the texts end up cleared rather than throwing.
        if ((dirtyFlags & 0x2eL) != 0) {
            if (viewModel != null) {
                // read viewModel.getAutoWithdrawProtocolLiveData()
                viewModelAutoWithdrawProtocolLiveData = viewModel.getAutoWithdrawProtocolLiveData();
            }
            // Called even with null, so the observer moves to the new LiveData, or is dropped when
            // there is none.
            updateLiveDataRegistration(2, viewModelAutoWithdrawProtocolLiveData);

            if (viewModelAutoWithdrawProtocolLiveData != null) {
                // read viewModel.getAutoWithdrawProtocolLiveData().getValue()
                viewModelGetAutoWithdrawProtocolLiveData2 = viewModelAutoWithdrawProtocolLiveData.getValue();
            }

            if (viewModelGetAutoWithdrawProtocolLiveData2 != null) {
                // read viewModel.getAutoWithdrawProtocolLiveData().getValue().data
                viewModelAutoWithdrawProtocolLiveDataValue = viewModelGetAutoWithdrawProtocolLiveData2.data;
            }
            // Also observes the value object itself, so its own change notifications (local field
            // 1) refresh the texts without a new LiveData emission.
            updateRegistration(1, viewModelAutoWithdrawProtocolLiveDataValue);

            if (viewModelAutoWithdrawProtocolLiveDataValue != null) {
                // read viewModel.getAutoWithdrawProtocolLiveData().getValue().data.protocolTitle
                viewModelAutoWithdrawProtocolLiveDataValueProtocolTitle = viewModelAutoWithdrawProtocolLiveDataValue.getProtocolTitle();
                // read viewModel.getAutoWithdrawProtocolLiveData().getValue().data.name
                viewModelAutoWithdrawProtocolLiveDataValueName = viewModelAutoWithdrawProtocolLiveDataValue.getName();
                // read viewModel.getAutoWithdrawProtocolLiveData().getValue().data.idCard
                viewModelAutoWithdrawProtocolLiveDataValueIdCard = viewModelAutoWithdrawProtocolLiveDataValue.getIdCard();
            }
        }
        NextClickListener presenterNextOnClickAndroidViewViewOnClickListener = null;
        ProtocolClickListener presenterProtocolOnClickAndroidViewViewOnClickListener = null;

        // Listeners are only built when a presenter exists; with a null presenter and a bit of
        // 0x30 set, the locals stay null and the views below lose their listeners.
        if ((dirtyFlags & 0x30L) != 0 && presenter != null) {
            // read presenter::onClickProtocol
            presenterProtocolOnClickAndroidViewViewOnClickListener = mPresenterProtocolOnClickAndroidViewViewOnClickListener;
            if (presenterProtocolOnClickAndroidViewViewOnClickListener == null) {
                presenterProtocolOnClickAndroidViewViewOnClickListener = new ProtocolClickListener();
                mPresenterProtocolOnClickAndroidViewViewOnClickListener = presenterProtocolOnClickAndroidViewViewOnClickListener;
            }
            // Pointing the cached listener at the current presenter avoids creating a new listener
            // on each presenter change.
            presenterProtocolOnClickAndroidViewViewOnClickListener.value = presenter;

            // read presenter::onClickAgree
            presenterAgreeOnClickAndroidViewViewOnClickListener = mPresenterAgreeOnClickAndroidViewViewOnClickListener;
            if (presenterAgreeOnClickAndroidViewViewOnClickListener == null) {
                presenterAgreeOnClickAndroidViewViewOnClickListener = new AgreeClickListener();
                mPresenterAgreeOnClickAndroidViewViewOnClickListener = presenterAgreeOnClickAndroidViewViewOnClickListener;
            }
            presenterAgreeOnClickAndroidViewViewOnClickListener.value = presenter;

            // read presenter::onClickNext
            presenterNextOnClickAndroidViewViewOnClickListener = mPresenterNextOnClickAndroidViewViewOnClickListener;
            if (presenterNextOnClickAndroidViewViewOnClickListener == null) {
                presenterNextOnClickAndroidViewViewOnClickListener = new NextClickListener();
                mPresenterNextOnClickAndroidViewViewOnClickListener = presenterNextOnClickAndroidViewViewOnClickListener;
            }
            presenterNextOnClickAndroidViewViewOnClickListener.value = presenter;
        }
        // Kept apart from the block above so that a null presenter still reaches
        // setOnClickListener(null).
        if ((dirtyFlags & 0x30L) != 0) {
            // The agree click goes to logoView, the protocol click to readView, and the next click
            // to submitView.
            this.logoView.setOnClickListener(presenterAgreeOnClickAndroidViewViewOnClickListener);
            this.readView.setOnClickListener(presenterProtocolOnClickAndroidViewViewOnClickListener);
            this.submitView.setOnClickListener(presenterNextOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // The id card text goes to titleView, the name to agreeView, and the protocol title to
            // readView; a null string empties the view.
            TextViewBindingAdapter.setText(this.titleView, viewModelAutoWithdrawProtocolLiveDataValueIdCard);
            TextViewBindingAdapter.setText(this.agreeView, viewModelAutoWithdrawProtocolLiveDataValueName);
            TextViewBindingAdapter.setText(this.readView, viewModelAutoWithdrawProtocolLiveDataValueProtocolTitle);
        }
        // Runs the toolbar's own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(toolbar);
    }

    // Listener Stub Implementations
    public static class NextClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings before the listener is attached; each click forwards the
         * clicked view to onClickNext.
         */
        public AutoWithdrawProtocolActivity value;
        @Override
        public void onClick(View arg0) {
            this.value.onClickNext(arg0); 
        }
    }
    public static class AgreeClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding clicks to onClickAgree; executeBindings attaches it to
         * logoView.
         */
        public AutoWithdrawProtocolActivity value;
        @Override
        public void onClick(View arg0) {
            this.value.onClickAgree(arg0); 
        }
    }
    public static class ProtocolClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onClickProtocol; attached to readView, which shows the protocol
         * title.
         */
        public AutoWithdrawProtocolActivity value;
        @Override
        public void onClick(View arg0) {
            this.value.onClickProtocol(arg0); 
        }
    }
}
