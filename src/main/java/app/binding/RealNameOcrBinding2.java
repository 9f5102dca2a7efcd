/*
 * Binds the real-name OCR screen: two image panels and a submit text go to RealNameOCRActivity
 * callbacks, and the name and id texts show data from the view model's auto-withdraw protocol
 * LiveData. The data is watched at two levels, with the LiveData in local field 2 and the protocol
 * object it holds in field 1. Both feed the same text refresh. Separate flag masks let a handler
 * change rebind only listeners and a data change refresh only text. LiveData is only observed once
 * a lifecycle owner is set, which this binding passes on to the included toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.ui.activity.withdraw.RealNameOCRActivity;
import quaralix.esaipay.com.app.vo.AutoWithdrawProtocolVO;
import app.viewmodel.AutoWithdrawViewModel;

public class RealNameOcrBinding2 extends RealNameOcrBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Fourteen slots: 0 is the root, 1 to 5 are the tagged views, 6 is the included toolbar,
        // and 7 to 13 are the id-mapped views listed below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{6}, new int[]{R.layout.include_binding_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_title, 7);
        VIEW_IDS.put(R.id.iv_front, 8);
        VIEW_IDS.put(R.id.iv_back, 9);
        VIEW_IDS.put(R.id.tv_instructions, 10);
        VIEW_IDS.put(R.id.iv_name, 11);
        VIEW_IDS.put(R.id.iv_id, 12);
        VIEW_IDS.put(R.id.tv_tips, 13);
    }

    // views
    @NonNull
    public final RelativeLayout frontLayout;
    @NonNull
    public final RelativeLayout backLayout;

    // variables
    // mDirtyFlags标记 1:代表需要更新 0:代表不需要更新
    public long mDirtyFlags = -1L;
    @Nullable
    public LogoFrontListener logoFrontListener;
    @Nullable
    public LogoBackListener logoBackListener;
    @Nullable
    public SubmitListener submitListener;

    public RealNameOcrBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // ViewDataBinding#j 返回View数组
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    private RealNameOcrBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // varNum 3 reserves local fields 0 to 2 (toolbar, protocol object, LiveData), which match
        // the cases in onFieldChange. Slots 3 and 4 are the front and back panels, which this
        // class keeps itself.
        super(bindingComponent, root, 3, (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[8],
                (ImageView) bindings[9], (LinearLayout) bindings[0], (ToolbarBinding) bindings[6], (TextView) bindings[13],
                (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        this.frontLayout = (RelativeLayout) bindings[3];
        this.frontLayout.setTag(null);
        this.backLayout = (RelativeLayout) bindings[4];
        this.backLayout.setTag(null);
        // toolbar 的外层绑定指向当前绑定
        if (this.toolbarBinding != null) {
            // Links the toolbar to this binding so toolbar changes come back through onFieldChange
            // as field 0.
            setContainedBinding(this.toolbarBinding);
        }
        this.nameText.setTag(null);
        this.idText.setTag(null);
        this.etSubmit.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter that runs during the pass
        // dirties the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags; // 本地变量保存状态
            this.mDirtyFlags = 0; // 状态恢复0
        }
        final RealNameOCRActivity localHandler = this.handler; // handler赋值本地变量
        final AutoWithdrawViewModel localViewModel = this.viewModel; // ViewModel赋值本地变量
        String localName = null;
        String userInfId = null; // 从LiveData中取出的值
        LogoFrontListener localLogoFrontListener = null;
        LogoBackListener localLogoBackListener = null;
        SubmitListener localSubmitListener = null;

        // Mask 0x28 is invalidateAll's 0x20 plus setHandler's 0x8. Example: setHandler alone gives
        // 0x8, 0x8 & 0x28 is nonzero, and listeners rebind, while 0x8 & 0x36 is 0, so the text is
        // left alone.
        long ifDirty = dirtyFlags & 0x28L;
        // 初始化控件的事件
        if (ifDirty != 0 && localHandler != null) {
            localLogoFrontListener = this.logoFrontListener;
            if (localLogoFrontListener == null) {
                localLogoFrontListener = new LogoFrontListener();
                this.logoFrontListener = localLogoFrontListener;
            }
            // The listeners are created once and reused, and only the target activity is updated.
            localLogoFrontListener.activity = localHandler;

            localLogoBackListener = this.logoBackListener;
            if (localLogoBackListener == null) {
                localLogoBackListener = new LogoBackListener();
                this.logoBackListener = localLogoBackListener;
            }
            localLogoBackListener.activity = localHandler;

            localSubmitListener = this.submitListener;
            if (localSubmitListener == null) {
                localSubmitListener = new SubmitListener();
                this.submitListener = localSubmitListener;
            }
            localSubmitListener.activity = localHandler;
        }

        // ViewModel 和 ViewModel Data
        long ifDirtyOne = dirtyFlags & 0x36L;
        // Mask 0x36 is 0x20 (all), 0x10 (view model), 0x4 (LiveData changed) and 0x2 (protocol
        // object changed).
        if (ifDirtyOne != 0) {
            LiveData<BaseLiveDataWrapper<AutoWithdrawProtocolVO>> mutabledata = null;
            if (localViewModel != null) {
                // With a null view model, nothing is registered in field 2 and both texts are
                // later set to null.
                mutabledata = localViewModel.getAutoWithdrawProtocolLiveData2();
            }
            // Switches the observation in field 2 to the current LiveData. Its changes call
            // onFieldChange(2), which sets bit 0x4.
            updateLiveDataRegistration(2, mutabledata);
            // BaseLiveDataWrapper<AutoWithdrawProtocolVO> -> AutoWithdrawProtocolVO
            BaseLiveDataWrapper<AutoWithdrawProtocolVO> wrapper = null;
            if (mutabledata != null) {
                wrapper = mutabledata.getValue();
            }
            AutoWithdrawProtocolVO localViewModelAutoWithData = null;
            if (wrapper != null) {
                localViewModelAutoWithData = wrapper.data;
            }
            // Also watches the protocol object itself, so changes to its fields set bit 0x2 and
            // refresh the texts without a new LiveData value.
            updateRegistration(1, localViewModelAutoWithData);
            if (localViewModelAutoWithData != null) {
                localName = localViewModelAutoWithData.getName();
                userInfId = localViewModelAutoWithData.getIdCard();
            }
        }

        // A null handler attaches null listeners, which removes clicks from both panels and from
        // submit.
        if (ifDirty != 0) {
            // 控件对应的事件
            this.frontLayout.setOnClickListener(localLogoFrontListener);
            this.backLayout.setOnClickListener(localLogoBackListener);
            this.etSubmit.setOnClickListener(localSubmitListener);
        }
        // The name and id card values may be null when there is no data, and in that case the
        // texts are set to null.
        if (ifDirtyOne != 0) {
            // 控件对应的填充数据
            TextViewBindingAdapter.setText(this.nameText, localName);
            TextViewBindingAdapter.setText(this.idText, userInfId);
        }
        // Always flushed, because the toolbar bit 0x1 lies outside both masks.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the bit shared by both masks, so a full refresh rebinds the listeners and
            // reloads the texts.
            this.mDirtyFlags = 0x20L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot sets its own dirty bit. Ids other than 0 to 2 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAutoWithdrawProtocolLiveDataData((AutoWithdrawProtocolVO) object, fieldId);
            case 2 :
                return onChangeViewModelAutoWithdrawProtocolLiveData((BaseLiveData<BaseLiveDataWrapper<AutoWithdrawProtocolVO>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in neither mask; the toolbar refreshes through its own
                // executePendingBindings call.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAutoWithdrawProtocolLiveDataData(AutoWithdrawProtocolVO autoWithdrawProtocolData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only field id 0, the whole-object change of the protocol object, marks the texts
                // dirty.
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAutoWithdrawProtocolLiveData(BaseLiveData<BaseLiveDataWrapper<AutoWithdrawProtocolVO>> autoWithdrawProtocolLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A new value in the LiveData sets 0x4, and the next pass reads it and
                // re-registers the object it holds.
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner lets the toolbar observe its own LiveData.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable AutoWithdrawViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            // Bit 0x10 refreshes only the LiveData-backed texts and does not touch the listeners.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setHandler(@Nullable RealNameOCRActivity Variable) {
        this.handler = Variable;
        synchronized (this) {
            // Bit 0x8 rebinds only the listeners.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    /**
     * The activity is read on each click and is only attached while it is non-null.
     */
    public static class LogoFrontListener implements View.OnClickListener{
        public RealNameOCRActivity activity;

        @Override
        public void onClick(View arg0) {
            this.activity.onClickLogoFront(arg0);
        }
    }
    public static class LogoBackListener implements View.OnClickListener{
        public RealNameOCRActivity activity;

        @Override
        public void onClick(View arg0) {
            this.activity.onClickLogoBack(arg0);
        }
    }
    public static class SubmitListener implements View.OnClickListener{
        public RealNameOCRActivity activity;

        @Override
        public void onClick(View arg0) {
            this.activity.onClickSubmit(arg0);
        }
    }
}
