/*
 * Binds the company certification screen. It maps the layout into 21 slots, nests the shared
 * toolbar binding and wires five click listeners whose taps all land in onItemClick with a
 * position number. onItemClick reads mHandler at tap time, and each case does nothing while it is
 * null. Otherwise the case finishes the activity, opens customer service, picks a picture, opens
 * CreditDetailActivity, or sends the certification save request through the activity's view model.
 * Dirty bits are 0x1 for a toolbar change, 0x2 for a new handler and 0x4 for full invalidation,
 * and only 0x4 makes a bind pass attach the listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.CommonUtils;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.certification.CompanyCertificationActivity;
import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.CreditDetailActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.repository.CompanyCertificationRepository;
import app.ui.listener.PositionClickListener;
import app.viewmodel.CompanyCertificationViewModel;
import app.vm.observer.CompanyCertificationBooleanObserver;

public class CompanyCertificationBindingImpl extends CompanyCertificationBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        // Sets up 21 slots in all; the include_binding_toolbar layout, included under the root
        // (index 0), is placed in slot 6.
        includes = new ViewDataBinding.IncludedLayouts(21);
        includes.setIncludes(0, 
            new String[] {"include_binding_toolbar"},
            new int[] {6},
            new int[] {2131493247});
        // Maps a view id to its bindings slot. For example, the view with id 2131297156 lands in
        // slot 7, which the constructor passes on as layoutFour (layoutUpload). Slots 0 to 5 are
        // not listed here; they are found by their binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297156, 7);
        viewIdMap.put(2131298005, 8);
        viewIdMap.put(2131296805, 9);
        viewIdMap.put(2131296852, 10);
        viewIdMap.put(2131296837, 11);
        viewIdMap.put(2131297067, 12);
        viewIdMap.put(2131297798, 13);
        viewIdMap.put(2131297800, 14);
        viewIdMap.put(2131298100, 15);
        viewIdMap.put(2131297119, 16);
        viewIdMap.put(2131297155, 17);
        viewIdMap.put(2131297797, 18);
        viewIdMap.put(2131297799, 19);
        viewIdMap.put(2131298099, 20);
    }
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces the
     * value with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout payButtonLayout;
    @NonNull
    public final TextView titleText;
    // listeners
    public final android.view.View.OnClickListener onClickListener;
    public final android.view.View.OnClickListener onPayClickListener;
    public final android.view.View.OnClickListener onCardClickListener;
    public final android.view.View.OnClickListener onSubmitClickListener;
    public final android.view.View.OnClickListener onLinkClickListener;

    public CompanyCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }
    private CompanyCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding at local id 0. The slot order is not the argument
        // order: slot 9 becomes imageFront, 11 imageBack, 10 imageLicense, 4 infoText5 and 2
        // infoText9.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Makes the toolbar a child binding, so executeBindingsOn runs it inside this binding's
        // pass and its changes come back as local field 0.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payButtonLayout = (android.widget.LinearLayout) bindings[3];
        this.payButtonLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        // titleLayout, infoText5 and infoText9 were found by binding tag like the three views
        // above, so their tags are cleared once mapping is done.
        this.titleLayout.setTag(null);
        this.infoText5.setTag(null);
        this.infoText9.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries the number onItemClick switches on: 5 for titleText, 3 for
        // payButtonLayout, 1 for titleLayout, 4 for infoText5 and 2 for infoText9 (see
        // executeBindings).
        this.onClickListener = new PositionClickListener(this, 5);
        this.onPayClickListener = new PositionClickListener(this, 3);
        this.onCardClickListener = new PositionClickListener(this, 1);
        this.onSubmitClickListener = new PositionClickListener(this, 4);
        this.onLinkClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 rather than OR-ing, so the next pass attaches the
                // listeners. The toolbar is invalidated too because this binding runs its pass.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since only this binding's pass
        // executes it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 marks the toolbar dirty (0x1); any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so any LiveData it observes follows this screen's
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(@Nullable quaralix.esaipay.com.app.ui.activity.certification.CompanyCertificationActivity.BindingCallback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 6 is the handler property id, the same id that OutstandingOrdersBindingImpl.setVariable
        // maps to its handler.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidation. A new handler (0x2) needs no new pass,
        // because onItemClick reads mHandler at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.payButtonLayout.setOnClickListener(onPayClickListener);
            this.titleText.setOnClickListener(onClickListener);
            this.titleLayout.setOnClickListener(onCardClickListener);
            this.infoText5.setOnClickListener(onSubmitClickListener);
            this.infoText9.setOnClickListener(onLinkClickListener);
        }
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View bindingImpl) {
        // Worked example: a tap on infoText9 (btnSubmit) carries 2 and reaches the submit case,
        // while a tap on infoText5 (tvLink) carries 4 and opens CreditDetailActivity.
        switch(position) {
            case 5: {
                // localize variables for thread safety
                // Handler
                CompanyCertificationActivity.BindingCallback handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler != null
                handlerJavaLangObjectNull = (handler) != (null);

                boolean handlerNotNull = handlerJavaLangObjectNull;
                if (handlerNotNull) {
                    // A tap on titleText closes the screen.
                    handler.activity.finish();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Handler
                CompanyCertificationActivity.BindingCallback handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler != null
                handlerJavaLangObjectNull = (handler) != (null);

                boolean handlerNotNull = handlerJavaLangObjectNull;
                if (handlerNotNull) {
                    // A tap on payButtonLayout opens CustomerActivity; the handler is tested for
                    // null but not otherwise used.
                    ActivityUtils.startActivity(CustomerActivity.class);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Handler
                CompanyCertificationActivity.BindingCallback handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler != null
                handlerJavaLangObjectNull = (handler) != (null);

                boolean handlerNotNull = handlerJavaLangObjectNull;
                if (handlerNotNull) {
                    // Title layout tap: calls pickOnePicture with the activity and 16.
                    CommonUtils.pickOnePicture(handler.activity, 16);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Handler
                CompanyCertificationActivity.BindingCallback handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler != null
                handlerJavaLangObjectNull = (handler) != (null);

                boolean handlerNotNull = handlerJavaLangObjectNull;
                if (handlerNotNull) {
                    // A tap on infoText5 opens CreditDetailActivity without using the handler's
                    // fields.
                    ActivityUtils.startActivity(CreditDetailActivity.class);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Handler
                CompanyCertificationActivity.BindingCallback handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler != null
                handlerJavaLangObjectNull = (handler) != (null);

                boolean handlerNotNull = handlerJavaLangObjectNull;
                if (handlerNotNull) {
                    CompanyCertificationActivity activity = handler.activity;
                    // only submit when the activity allows it
                    if (activity.hasPendingImage) {
                        // The view model's repository field is cast to
                        // CompanyCertificationRepository, so any other type there throws
                        // ClassCastException.
                        CompanyCertificationViewModel viewModel = activity.mViewModel;
                        CompanyCertificationRepository repository = (CompanyCertificationRepository) viewModel.mRepository;
                        BaseLiveData<BaseLiveDataWrapper<BooleanBean>> saveResult = viewModel.authResult;
                        // Passes the authResult LiveData, the save request from the repository's
                        // API service, and an observer built on the same repository and LiveData
                        // to repository.rxjava. With no pending image, the tap sends nothing.
                        repository.rxjava(saveResult,
                                repository.apiService().postSaveLocksmithTraderInfo(),
                                new CompanyCertificationBooleanObserver(repository, saveResult));
                    }
                }
                break;
            }
        }
    }
}
