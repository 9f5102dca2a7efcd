/*
 * Handles clicks for the second account-cancellation step. The public constructor maps fifteen
 * view slots. The private constructor stores them, creates five PositionClickListener instances
 * keyed 1 to 5 and calls invalidateAll, after which executeBindings attaches the listeners. Each
 * click lands in onItemClick, which uses the current ReasonSelector to open customer service,
 * record a reason, or check the choice and start CancelAccount3Activity with the phone and reason
 * as extras. dirtyFlags is guarded by synchronized(this).
 */
package app.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.format.AppHelper;
import app.ui.listener.PositionClickListener;
import app.util.OrderHelper;
import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.BR;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount3Activity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

public class CancelAccount2BindingImpl extends CancelAccount2Binding implements PositionClickListener.ClickCallback {
    /**
     * The size 15 must equal the count given to mapBindings; the root in slot 0 includes the
     * toolbar layout into slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(15);

    /**
     * Views located by id fill slots 7 to 14 in the order put here, e.g. et_phone lands in slot 14
     * and becomes reasonInput.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[]{"include_binding_toolbar"},
                new int[]{6}, new int[]{R.layout.include_binding_toolbar});
        viewIdMap.put(R.id.rv_select_reason, 7);
        viewIdMap.put(R.id.view_space, 8);
        viewIdMap.put(R.id.rv_cancel, 9);
        viewIdMap.put(R.id.iv_select_4, 10);
        viewIdMap.put(R.id.iv_select_2, 11);
        viewIdMap.put(R.id.iv_select_1, 12);
        viewIdMap.put(R.id.ll_select_em, 13);
        viewIdMap.put(R.id.et_phone, 14);
    }

    /**
     * Bit 0x1 means the toolbar changed, 0x2 that the handler was replaced and 0x4 a full
     * invalidation; -1 sets every bit until invalidateAll stores 0x4.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout layoutOption1;

    @NonNull
    public final LinearLayout layoutOption2;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final View.OnClickListener onOption3Click;

    @NonNull
    public final View.OnClickListener onOption1Click;

    @NonNull
    public final View.OnClickListener onOption2Click;

    @NonNull
    public final View.OnClickListener onOption4Click;

    @NonNull
    public final View.OnClickListener onSubmitClick;

    public CancelAccount2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, includedLayouts, viewIdMap));
    }

    private CancelAccount2BindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The slot-to-field mapping follows the parameter order of the base constructor, e.g. slot
        // 7 (rv_select_reason) becomes reasonLayout2 and slot 9 (rv_cancel) becomes reasonLayout6.
        super(bindingComponent, root, 1, (EditText) bindings[14], (ToolbarBinding) bindings[6], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[10], (LinearLayout) bindings[13], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[9], (RecyclerView) bindings[8]);
        if (toolbarBinding != null) setContainedBinding(toolbarBinding);
        this.reasonLayout3.setTag(null);
        this.reasonLayout4.setTag(null);
        this.reasonLayout5.setTag(null);
        this.layoutOption1 = (LinearLayout) bindings[0];
        this.layoutOption1.setTag(null);

        layoutOption2 = (LinearLayout) bindings[1];
        layoutOption2.setTag(null);

        submitText = (TextView) bindings[5];
        submitText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Keys select onItemClick branches: 1 opens customer service, 2 to 4 choose reasons 1 to
        // 3, and 5 submits.
        onOption1Click = new PositionClickListener(this, 4);
        onSubmitClick = new PositionClickListener(this, 5);
        onOption2Click = new PositionClickListener(this, 2);
        onOption3Click = new PositionClickListener(this, 3);
        onOption4Click = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all from the toolbar sets bit 0x1; any other id leaves the flags untouched.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all other bits; only 0x4 triggers the listener wiring in executeBindings.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean variableSet = true;
        // Id 6 is cancelAccount, matching the notifyPropertyChanged call in setCancelAccount; any
        // other id returns false.
        if (6 == variableId) {
            setCancelAccount((CancelAccount2Activity.ReasonSelector) data);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCancelAccount(@Nullable CancelAccount2Activity.ReasonSelector cancelAccount) {
        this.cancelAccount = cancelAccount;
    synchronized(this) {
        // executeBindings ignores bit 0x2 because the listeners read cancelAccount at click time,
        // so a new handler needs no view update.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under the lock leaves bits for the next pass when a change
            // arrives mid-pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Row 3 picks reason 2, row 4 reason 3 and row 5 reason 1, layoutOption2 opens
            // customer service and submitText submits; the listeners are attached only on a full
            // invalidation.
            this.reasonLayout3.setOnClickListener(this.onOption3Click);
            this.reasonLayout4.setOnClickListener(this.onOption1Click);
            this.reasonLayout5.setOnClickListener(this.onOption2Click);
            this.layoutOption2.setOnClickListener(this.onOption4Click);
            this.submitText.setOnClickListener(this.onSubmitClick);
        }
        // The toolbar binding runs its own pending work on every pass, whatever the flags.
        toolbarBinding.executePendingBindings();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Each case sets flag only when cancelAccount is non-null, so a click before
        // setCancelAccount does nothing.
        boolean flag = false;
        CancelAccount2Activity.ReasonSelector cancelAccount;
        switch (id) {
            case 1:
                if (this.cancelAccount == null) {
                    flag = false;
                } else {
                    flag = true;
                }
                if (flag) {
                    cancelAccount = this.cancelAccount;
                    // Starts CustomerActivity through ActivityUtils without passing a context; the
                    // handler is only null-checked here.
                    ActivityUtils.startActivity(CustomerActivity.class);
                }
                break;
            case 2:
                if (this.cancelAccount == null) {
                    flag = false;
                } else {
                    flag = true;
                }
                if (flag) {
                    // selectReason receives 1, 2 or 3 from these branches; 3 is the free-text
                    // reason that the submit branch checks.
                    this.cancelAccount.selectReason(1);
                }
                break;
            case 3:
                if (this.cancelAccount == null) {
                    flag = false;
                } else {
                    flag = true;
                }
                if (flag) {
                    this.cancelAccount.selectReason(2);
                }
                break;
            case 4:
                if (this.cancelAccount == null) {
                    flag = false;
                } else {
                    flag = true;
                }
                if (flag) {
                    this.cancelAccount.selectReason(3);
                }
                break;
            case 5:
                if (this.cancelAccount != null) {
                    flag = true;
                }
                if (flag) {
                    cancelAccount = this.cancelAccount;
                    CancelAccount2Activity activity = cancelAccount.activity;
                    int reason = activity.selectedReason;
                    // A value below 1 means no choice was made: for example, selectedReason 0
                    // shows the toast "Please select a cancellation reason" and nothing is
                    // started.
                    if (reason < 1) {
                        OrderHelper.showToastApp("请选择注销原因");
                    } else {
                        // reason 3 is the free-text "other" reason
                        if (reason == 3) {
                            // When AppHelper.isTextValid returns true for the input, the toast
                            // "Please enter the other reason" appears and the click ends before
                            // anything is stored or started.
                            if (AppHelper.isTextValid(activity.mViewBinding.reasonInput)) {
                                OrderHelper.showToastApp("请输入其他原因");
                                return;
                            }
                            // Only reason 3 overwrites selectedReasonText with the typed text; for
                            // reasons 1 and 2 whatever value the field already holds is sent.
                            cancelAccount.activity.selectedReasonText = cancelAccount.activity.mViewBinding.reasonInput.getText().toString();
                        }
                        // The next step receives the phone number under the key "string_phone" and
                        // the reason text under "string_reason".
                        Intent intent = new Intent(cancelAccount.activity, CancelAccount3Activity.class);
                        intent.putExtra("string_phone", cancelAccount.activity.phone);
                        intent.putExtra("string_reason", cancelAccount.activity.selectedReasonText);
                        cancelAccount.activity.startActivity(intent);
                    }
                }
                break;
        }
    }
}
