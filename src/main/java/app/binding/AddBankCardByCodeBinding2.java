/*
 * Binds the add-bank-card-by-code screen: it wires a help text and a submit text to one click
 * callback and forwards refreshes to the included toolbar. Both clicks land in onItemClick, which
 * tells them apart by the source id given to each PositionClickListener (1 for help, 2 for
 * submit). Help shows a popup that is built once and then reused. Submit reads the code field and
 * posts it to the wallet API, with the result going into the view model's booleanData. Dirty flags
 * are kept under a lock so that setters and executeBindings can run in either order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardByCodeActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;
import quaralix.esaipay.com.app.vm.repository.withdraw.AddBankCardByCodeRepository;

import org.json.JSONObject;

import app.format.AppHelper;
import app.util.OrderHelper;
import app.vm.withdraw.bankcard.AddBankCardByCodeViewModel;
import app.withdraw.observer.AddBankCardByCodeBooleanObserver;
import app.ui.listener.PositionClickListener;
import app.wallet.bankcard.callback.DismissClickListener;
import app.wallet.bankcard.callback.IgnoreClickListener;

public class AddBankCardByCodeBinding2 extends AddBankCardByCodeBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Seven binding slots: 0 is the root container, 1 and 2 are the tagged help and submit
        // texts, 3 is the included toolbar, and 4 to 6 are the id-mapped views listed below. The
        // include entry places the toolbar layout into slot 3 under root slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{3}, new int[]{R.layout.include_binding_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 4);
        VIEW_IDS.put(R.id.edit_card_number, 5);
        VIEW_IDS.put(R.id.tv_time, 6);
    }

    // views
    @NonNull
    public final LinearLayout containerLayout;

    // variables
    // mDirtyFlags标记 1:代表需要更新 0:代表不需要更新
    public long mDirtyFlags = -1L;

    public final TextView helpView;
    public final TextView submitView;
    /**
     * Built in the constructor with source id 1, so a click on helpView arrives in onItemClick as
     * sourceId 1.
     */
    public final View.OnClickListener helpClickListener;
    @Override
    public final void onItemClick(int sourceId, View view) {
        // The handler is read at click time, not bind time, so a handler set after binding is used
        // at once. While it is null, both ids do nothing.
        AddBankCardByCodeActivity.AddBankCardByCodeHandler localActivity = this.mActivity;
        if (sourceId == 1) {
            if (localActivity != null) {
                // 首次点击时创建弹窗
                AddBankCardByCodeActivity activity = localActivity.activity;
                // The popup is built on the first help click and reused afterwards.
                if (activity.popupWindow == null) {
                    // The popup is as wide as the screen and only as tall as its content, and it
                    // is stored on the activity, so later help clicks reuse it.
                    View contentView = LayoutInflater.from(activity).inflate(2131493501, null);
                    View clickView = contentView.findViewById(2131298351);
                    TextView actionText = (TextView) contentView.findViewById(2131298282);
                    activity.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    clickView.setOnClickListener(IgnoreClickListener.INSTANCE);
                    actionText.setOnClickListener(new DismissClickListener(activity));
                    activity.popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                // The activity is read again here because the branch above may have just assigned
                // its popupWindow.
                AddBankCardByCodeActivity outerActivity = localActivity.activity;
                // The popup is shown over the decor view with no offset.
                outerActivity.popupWindow.showAtLocation(outerActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        } else if (sourceId == 2) {
            if (localActivity != null) {
                BaseDataBindingActivity activity = localActivity.activity;
                // Id 2 submits. An empty code field only shows a toast, and no request is sent.
                if (AppHelper.isEmpty(((AddBankCardByCodeBinding) activity.mViewBinding).codeEdit)) {
                    OrderHelper.showToastApp("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                } else {
                    // 提交验证码校验
                    AddBankCardByCodeActivity outerActivity = localActivity.activity;
                    AddBankCardByCodeViewModel mViewModel = outerActivity.mViewModel;
                    String businessNo = outerActivity.businessNo;
                    String code = outerActivity.mViewBinding.codeEdit.getText().toString();
                    AddBankCardByCodeRepository mRepository = (AddBankCardByCodeRepository) mViewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<BaseBooleanData>> checkResult = mViewModel.booleanData;
                    // Example: businessNo "B1" and code "1234" give a JSON object with the keys
                    // businessNo and verificationCode. It is posted as application/json, and the
                    // observer writes the boolean outcome into mViewModel.booleanData.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("businessNo", businessNo);
                    map.put("verificationCode", code);
                    mRepository.rxjava(checkResult,
                            mRepository.apiService()
                            .postCheckVerificationCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                            new JSONObject(map).toString())), new AddBankCardByCodeBooleanObserver(mRepository, checkResult));
                }
            }
        }
    }

    public final View.OnClickListener submitClickListener;

    public AddBankCardByCodeBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // ViewDataBinding#j 返回View数组
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private AddBankCardByCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // varNum 1 reserves one observable slot, local field 0, which is the included toolbar that
        // onFieldChange handles. Constructor slots 5, 3, 6 and 4 map to the code edit, toolbar,
        // countdown text and title.
        super(bindingComponent, root, 1, (EditText) bindings[5], (ToolbarBinding) bindings[3],
                (CountDownTextView) bindings[6], (TextView) bindings[4]);
        // toolbar 的外层绑定指向当前绑定
        if (this.toolbarBinding != null) {
            // Makes this binding the toolbar's container, so toolbar changes reach onFieldChange
            // and the toolbar rebinds along with this one.
            setContainedBinding(this.toolbarBinding);
        }
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.helpView = (TextView) bindings[1];
        this.helpView.setTag(null);
        this.submitView = (TextView) bindings[2];
        this.submitView.setTag(null);
        // Registers this binding on the root view, so the data binding library can find it again
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // 监听接口
        this.submitClickListener = new PositionClickListener(this, 2);
        this.helpClickListener = new PositionClickListener(this, 1);
        // invalidateAll
        invalidateAll();
    }

    // 核心刷新 view & var & listener
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared in one locked step. A setter that runs during the
        // rest of executeBindings sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags; // 本地变量保存状态
            this.mDirtyFlags = 0; // 状态恢复0
        }

        // Only bit 0x4, which invalidateAll sets, attaches the listeners. setHandler sets 0x2 and
        // toolbar changes set 0x1, and neither reattaches them; onItemClick reads mActivity on
        // every click, so attaching once is enough.
        long ifDirty = dirtyFlags & 0x4L;
        if (ifDirty != 0) {
            // 控件对应的事件
            this.helpView.setOnClickListener(this.helpClickListener);
            this.submitView.setOnClickListener(this.submitClickListener);
        }
        // Runs on every pass, whatever the flags, so the toolbar's own pending changes are always
        // flushed together with this binding.
        this.toolbarBinding.executePendingBindings(); // toolbar 更新数据
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the included toolbar still has work to do.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all the bits with 0x4, the full-refresh bit, then invalidates the toolbar
            // too before scheduling a rebind.
            this.mDirtyFlags = 0x4L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable; any other id reports no change.
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // Field id 0 is the library's whole-object change. Other field ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner to observe any LiveData it binds.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(@Nullable AddBankCardByCodeActivity.AddBankCardByCodeHandler Variable) {
        this.mActivity = Variable;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Sets bit 0x2 and notifies the bindable property id before scheduling a rebind.
        notifyPropertyChanged(6);
        requestRebind();
    }
}
