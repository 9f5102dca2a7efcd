/*
 * Wires the cancel-account layout to click handlers and keeps its included toolbar binding in
 * step. The constructor maps the inflated views, creates two PositionClickListener instances whose
 * ids 1 and 2 route back into onItemClick, and ends with invalidateAll, so the first
 * executeBindings pass attaches those listeners. Clicks read the current handler at click time, so
 * setHandler never has to rewire views. dirtyFlags is shared under this object's lock by
 * invalidateAll, onFieldChange, setHandler and executeBindings, and every pass also runs the
 * toolbar's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.account.cancel.handlers.CodeSubmitListener;
import app.format.AppHelper;
import app.ui.listener.PositionClickListener;
import app.util.OrderHelper;
import app.vm.observer.account.cancel.CancelAccountCodeObserver;
import app.vm.cancel.CancelAccountConfirmViewModel;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount3Activity;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount3Repository;

public class CancelAccount3Binding2 extends CancelAccount3Binding implements PositionClickListener.ClickCallback {

    /**
     * Includes declared under the root (slot 0): include_binding_toolbar goes to index 3 of the
     * six-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by id instead of by binding tag: amountEdit lands at index 4 and confirmText at
     * index 5.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final View.OnClickListener clickListenerGetCode;
    public final View.OnClickListener clickListenerSubmit;
    /**
     * Bit 1 marks a toolbar change, bit 2 a new handler and bit 4 a full invalidation; only bit 4
     * makes executeBindings attach the click listeners.
     */
    public long dirtyFlags;
    public final LinearLayout llRoot;
    public final TextView tvConfirm;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{3}, new int[]{R.layout.include_binding_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.amountEdit, 4);
        sparseIntArray.put(R.id.confirmText, 5);
    }

    public CancelAccount3Binding2(DataBindingComponent dataBindingComponent, View view) {
        // 6 is one more than the highest index used (5), so every mapped view has a slot.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views found by mapBindings
    private CancelAccount3Binding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar binding at local id 0 that
        // onFieldChange checks.
        super(dataBindingComponent, view, 1, (EditText) bindings[5], (ToolbarBaseBinding) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        // -1 sets every bit until invalidateAll at the end of the constructor narrows it to 4.
        this.dirtyFlags = -1L;
        ToolbarBaseBinding toolbarBaseBinding = this.toolbar;
        if (toolbarBaseBinding != null) {
            setContainedBinding(toolbarBaseBinding);
        }

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.llRoot = linearLayout;
        // Removes the data binding tags the layout left on these views now that mapBindings has
        // resolved them.
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[2];
        this.tvConfirm = textView;
        textView.setTag((Object) null);
        this.confirmText.setTag((Object) null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id, not the field name, picks the branch in onItemClick: 1 requests a code, 2 opens
        // the confirmation dialog.
        this.clickListenerSubmit = new PositionClickListener(this, 1);
        this.clickListenerGetCode = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The handler is read into a local once per click; with no handler set, the click does
        // nothing.
        boolean hasHandler = false;
        if (sourceId == 1) {
            CancelAccount3Activity.ActionProxy actionProxy = this.handler;
            if (actionProxy != null) {
                hasHandler = true;
            }
            if (hasHandler) {
                // String.contains is case-sensitive, so a label such as "59S" still requests a
                // code while "59s" is ignored.
                CancelAccount3Activity activity = actionProxy.activity;
                // A code is requested only when the text is null, StringUtils.isTrimEmpty is true for it, or it has
                // no "s". Otherwise the click does nothing.
                if (activity.mViewBinding.confirmText.getText() == null
                        || StringUtils.isTrimEmpty(actionProxy.activity.mViewBinding.confirmText.getText().toString())
                        || !actionProxy.activity.mViewBinding.confirmText.getText().toString().contains("s")) {
                    // Builds the code request for the activity's stored phone with a fixed JSON
                    // body sent as application/json in UTF-8, and passes it to the repository's
                    // rxjava call together with the view model's sendVerifyCode LiveData and a
                    // CancelAccountCodeObserver holding that same LiveData.
                    CancelAccount3Activity activity1 = actionProxy.activity;
                    CancelAccountConfirmViewModel viewModel = activity1.mViewModel;
                    String phone = activity1.phone;
                    CancelAccount3Repository cancelAccount3Repository = (CancelAccount3Repository) viewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<SendVerifyCodeBean>> unregisterVerifyCode = viewModel.sendVerifyCode;
                    cancelAccount3Repository.rxjava(unregisterVerifyCode,
                            cancelAccount3Repository.apiService()
                                    .postSendSmsCaptcha(phone,
                                            RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                                                    "{\"templateCode\":\"SMS_200181176\",\"signName\":\"示例服务\"}")),
                            new CancelAccountCodeObserver(cancelAccount3Repository, unregisterVerifyCode));
                }
            }
        } else if (sourceId == 2) {
            CancelAccount3Activity.ActionProxy actionProxy = this.handler;
            if (actionProxy != null) {
                CancelAccount3Activity activity = actionProxy.activity;
                // When AppHelper.isTextValid returns true for amountEdit, a toast is shown and no
                // dialog opens.
                if (AppHelper.isTextValid(activity.mViewBinding.amountEdit)) {
                    OrderHelper.showToastApp("请输入验证码");
                    return;
                }
                CancelAccount3Activity activity1 = actionProxy.activity;
                // The dialog gets a title, one body line, cancel and confirm button texts, and a
                // CodeSubmitListener that keeps actionProxy; what confirming does is left to that
                // listener.
                ContentDialog contentDialog = new ContentDialog(activity1);
                contentDialog.title = "注销账号确认";
                String[] contentArray = {"注销账号后，您将无法恢复示例服务账号下的所有内容或信息以及已自动放弃的相关权益（如信用积分等），确定注销吗？"};
                // listItems is replaced with a fresh list on every click; if filling it throws,
                // the error is logged with the CommonDialog-setContent prefix and the dialog is
                // still shown.
                try {
                    (contentDialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contentArray));
                } catch (Exception e) {
                    AppHelper.logException(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.negativeText = "取消";
                contentDialog.positiveText = "确定注销";
                contentDialog.listener = new CodeSubmitListener(actionProxy);
                contentDialog.show();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a flag set after this point survives for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the constructor leaves 4 and setHandler adds 2, giving 6; 6 & 4 = 4, so
        // listeners are attached. A later setHandler alone leaves 2, and 2 & 4 = 0 skips rewiring,
        // which still works because clicks read handler directly.
        if ((dirtyFlags & 4) != 0) {
            // tvConfirm gets id 2 and confirmText id 1, so tapping confirmText requests a code and
            // tapping tvConfirm opens the dialog.
            this.tvConfirm.setOnClickListener(this.clickListenerGetCode);
            this.confirmText.setOnClickListener(this.clickListenerSubmit);
        }
        // Runs on every pass, so toolbar changes are flushed even when this binding's own flags
        // were 0.
        this.toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops bits 1 and 2; bit 4 alone already forces the listener pass.
            this.dirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0 (the toolbar) with field id 0 sets bit 1; returning true makes the
        // base class schedule a rebind. The cast result is unused.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBaseBinding = (ToolbarBaseBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included toolbar observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(CancelAccount3Activity.ActionProxy actionProxy) {
        // No executeBindings branch tests bit 2; setting it only makes hasPendingBindings report
        // work, and the handler takes effect on the next click.
        this.handler = actionProxy;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
