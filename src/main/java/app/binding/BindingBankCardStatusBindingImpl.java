/*
 * Data binding for the bank-card status screen: it maps the inflated views, embeds the toolbar
 * binding, and wires three views to onItemClick through PositionClickListener source ids. Source 1
 * starts WithdrawToBankActivity. Sources 2 and 3 each send a request through the screen's
 * repository, and the response goes to an observer built with either realNameAuthInfo or
 * cardBindingStatus from the view model. The constructor ends with invalidateAll, so the first
 * executeBindings attaches the listeners, and each tap reads the handler at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.didi.chameleon.weex.R;


import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardStatusActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardStatusRepository;

import app.ui.listener.PositionClickListener;
import app.withdraw.observer.BindingBankCardStatusBooleanObserver;
import app.withdraw.observer.BindingBankCardStatusRealNameObserver;
import app.vm.withdraw.bankcard.BindingBankCardStatusViewModel;

public class BindingBankCardStatusBindingImpl extends BaseBindingBankCardStatusBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // bit 0: toolbar changed, bit 1: handler changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final View.OnClickListener checkUnbindClickListener;
    public final View.OnClickListener withdrawClickListener;
    public final View.OnClickListener realNameClickListener;

    static {
        // Eight slots: 0 to 3 hold the tagged views, 4 the toolbar, and 5 to 7 the id-mapped
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                8
        );
        sIncludes.setIncludes(
                0,
                new java.lang.String[] { "include_binding_toolbar" },
                new int[] { 4 },
                new int[] { R.layout.include_binding_toolbar }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_card_layout, 5);
        sViewsWithIds.put(R.id.tv_binding_status, 6);
        sViewsWithIds.put(R.id.tv_binding_message, 7);
    }

    public BindingBankCardStatusBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings returns an 8-element array indexed by the slots declared in the static
        // tables.
        this(component, root, ViewDataBinding.mapBindings(
                component,
                root,
                8,
                sIncludes,
                sViewsWithIds
        ));
    }

    private BindingBankCardStatusBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // localFieldCount is 1 because only the toolbar, local field 0, is observed. Each cast
        // must match the view the layout puts in that slot, or inflation throws
        // ClassCastException.
        super(
                component,
                root,
                1,
                (ToolbarBaseBinding) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );

        // Links the included toolbar binding to this one as its container.
        final ViewDataBinding includedToolbar = (ViewDataBinding) this.includedToolbar;
        if (includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the binding tags on the tagged views removes the markers used to find them.
        this.realNameButton.setTag(null);
        this.withdrawButton.setTag(null);
        this.unbindText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets
        // DataBindingUtil.getBinding(root) return it.
        root.setTag(
                androidx.databinding.library.R.id.dataBinding,
                this
        );
        // Source ids are 3 for the unbind check, 1 for the withdraw screen and 2 for the real-name
        // fetch. The id decides the onItemClick branch.
        this.checkUnbindClickListener = new PositionClickListener(
                this,
                3
        );
        this.withdrawClickListener = new PositionClickListener(
                this,
                1
        );
        this.realNameClickListener = new PositionClickListener(
                this,
                2
        );
        // Must follow every field assignment, because invalidateAll calls
        // includedToolbar.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 4 alone, the only value executeBindings tests.
            this.mDirtyFlags = 4;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 before invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work also counts, since each pass forwards to it.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the toolbar is observed; any other local id returns false.
                return onChangeIncludedToolbar((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(ToolbarBaseBinding includedToolbar, int fieldId) {
        // Sets bit 0 and asks for a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit set during binding for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached on the full-rebind pass only. Each one calls back into this
        // object, so a later handler change needs no reattachment.
        if ((dirtyFlags & 4) != 0) {
            this.realNameButton.setOnClickListener(realNameClickListener);
            this.withdrawButton.setOnClickListener(checkUnbindClickListener);
            this.unbindText.setOnClickListener(withdrawClickListener);
        }
        // Forwarded on every pass, whatever the flags.
        this.includedToolbar.executePendingBindings();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each branch needs a non-null handler, and any other source id does nothing.
        switch (sourceId) {
            case 1: {
                BindingBankCardStatusActivity.ClickHandler handler = this.handler;
                if (handler != null) {
                    ActivityUtils.startActivity(WithdrawToBankActivity.class);
                }
                break;
            }
            case 2: {
                BindingBankCardStatusActivity.ClickHandler handler = this.handler;
                if (handler != null) {
                    BaseDataBindingActivity activity = handler.activity;
                    // Assumes the handler's activity holds a BindingBankCardStatusViewModel whose
                    // repository is a BindingBankCardStatusRepository. Otherwise these casts throw
                    // ClassCastException.
                    BindingBankCardStatusViewModel viewModel = (BindingBankCardStatusViewModel) activity.mViewModel;
                    BindingBankCardStatusRepository repository = (BindingBankCardStatusRepository) viewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<GetRealNameAuthInfo>> realNameAuthInfo = viewModel.realNameAuthInfo;
                    // rxjava sends the real-name info request. The response goes to an observer
                    // built with the same repository and the live data passed as the first
                    // argument.
                    repository.rxjava(realNameAuthInfo, repository.apiService().getRealNameAuthInfo(),
                            new BindingBankCardStatusRealNameObserver(repository, realNameAuthInfo));
                }
                break;
            }
            case 3: {
                BindingBankCardStatusActivity.ClickHandler handler = this.handler;
                if (handler != null) {
                    BaseDataBindingActivity activity = handler.activity;
                    BindingBankCardStatusViewModel viewModel = (BindingBankCardStatusViewModel) activity.mViewModel;
                    BindingBankCardStatusRepository repository = (BindingBankCardStatusRepository) viewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<BooleanBean>> unbindCheckResult = viewModel.cardBindingStatus;
                    // Same pattern as source 2, but it calls checkUnBindBankCard and passes
                    // cardBindingStatus, a live data of BooleanBean.
                    repository.rxjava(unbindCheckResult, repository.apiService().checkUnBindBankCard(),
                            new BindingBankCardStatusBooleanObserver(repository, unbindCheckResult));
                }
                break;
            }
        }
    }

    @Override
    public void setHandler(BindingBankCardStatusActivity.ClickHandler handler) {
        // Written before the flags. Taps read the field directly, so the new handler takes effect
        // on the next tap.
        this.handler = handler;
        synchronized(this) {
            // Bit 1 is not tested by executeBindings, so the rebind requested below only repeats
            // the toolbar pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
