/*
 * Binds the change-contact-phone screen: four PositionClickListener ids route taps from
 * sendCodeLayout, tvGetCode, submitText and tvConfirm into onItemClick, which reads the activity's
 * views through the current handler. Depending on the id, a tap clears the phone field, requests a
 * code through sendSmsCaptcha or sendVoiceCaptcha2, or submits phone and code through the
 * repository. The constructor maps views and ends with invalidateAll, so the bit-4 pass of
 * executeBindings attaches the listeners, and every pass flushes the included toolbar binding.
 * dirtyFlags is shared under this object's lock by invalidateAll, onFieldChange, setHandler and
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import java.util.HashMap;

import app.util.CommonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.text.StringsKt;
import app.util.OrderHelper;
import app.ui.listener.PositionClickListener;
import app.vm.observer.ModifyContactPhoneBaseObserver;
import app.vm.observer.SendVerifyCodeObserver;
import app.viewmodel.ModifyContactPhoneViewModel;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.ui.activity.phone.ModifyContactPhoneActivity;
import quaralix.esaipay.com.app.vm.repository.ModifyContactPhoneRepository;

public class ModifyContactPhoneBinding2 extends ModifyContactPhoneBinding implements PositionClickListener.ClickCallback {

    /**
     * include_binding_toolbar, declared under the root at slot 0, lands at index 5 of the ten-slot
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Id-found views take indexes 6 to 9; indexes 1 to 4 are tagged views and 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final View.OnClickListener clickListenerBack;
    public final View.OnClickListener clickListenerClear;
    public final View.OnClickListener clickListenerGetCodeAction;
    public final View.OnClickListener clickListenerPhoneTip;
    /**
     * Bit 1 marks a toolbar change, bit 2 a new handler and bit 4 a full invalidation; only bit 4
     * triggers listener wiring.
     */
    public long dirtyFlags;
    public final LinearLayout llRoot;
    public final TextView tvConfirm;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{5}, new int[]{R.layout.include_binding_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.codeEdit, 6);
        sparseIntArray.put(R.id.amountEdit, 7);
        sparseIntArray.put(R.id.confirmText, 8);
        sparseIntArray.put(R.id.oilHistoryTitle, 9);
    }

    public ModifyContactPhoneBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 10 is one past the highest index used (9), so every mapped view has a slot.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views found by mapBindings
    private ModifyContactPhoneBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observed local field, the toolbar at local id 0. The superclass receives id-found
        // views (8, 6, 5, 9, 7) mixed with tagged ones (1, 2, 3).
        super(dataBindingComponent, view, 1, (EditText) bindings[8], (EditText) bindings[6], (ToolbarBaseBinding) bindings[5], (LinearLayout) bindings[9], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3]);
        // -1 sets every bit until invalidateAll at the end of the constructor leaves 4.
        this.dirtyFlags = -1L;
        ToolbarBaseBinding toolbarBaseBinding = this.toolbar;
        if (toolbarBaseBinding != null) {
            setContainedBinding(toolbarBaseBinding);
        }
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.llRoot = linearLayout;
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[4];
        this.tvConfirm = textView;
        textView.setTag((Object) null);
        // Removes the data binding tags the layout left on these views now that mapBindings has
        // resolved them.
        this.sendCodeLayout.setTag((Object) null);
        this.tvGetCode.setTag((Object) null);
        this.submitText.setTag((Object) null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id passed here, not the field name, picks the branch in onItemClick; executeBindings
        // decides which view carries which id.
        this.clickListenerBack = new PositionClickListener(this, 3);
        this.clickListenerClear = new PositionClickListener(this, 4);
        this.clickListenerPhoneTip = new PositionClickListener(this, 1);
        this.clickListenerGetCodeAction = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // A click with no handler set falls through every branch and does nothing.
        boolean hasHandler = false;
        // Id 1 clears the phone input and hides tvPhoneTip.
        if (sourceId == 1) {
            ModifyContactPhoneActivity.ClickProxy clickProxy = this.handler;
            if (clickProxy != null) {
                hasHandler = true;
            }
            if (hasHandler) {
                clickProxy.activity.mViewBinding.etPhone.getText().clear();
                clickProxy.activity.mViewBinding.tvPhoneTip.setVisibility(View.GONE);
            }
        } else if (sourceId == 2) {
            // Guards run in order: button label, empty phone, phone equal to contactPhone, phone
            // equal to emergencyPhone; the first match ends the click. Because the label check
            // comes first, an empty phone gives no toast while the label contains "s".
            ModifyContactPhoneActivity.ClickProxy clickProxy2 = this.handler;
            if (clickProxy2 != null) {
                // When StringUtils.isTrimEmpty is false for the button text and its text contains "s", the click is
                // ignored and nothing is sent.
                if (!StringUtils.isTrimEmpty(clickProxy2.activity.mViewBinding.tvGetCode.getText().toString())) {
                    // ignoreCase is false, so a label such as "60S" passes on to the phone checks.
                    if (StringsKt.contains(clickProxy2.activity.mViewBinding.tvGetCode.getText().toString(), "s", false)) {
                        return;
                    }
                }
                // An empty-looking phone entry, per StringUtils.isTrimEmpty, shows a toast and stops before any
                // request.
                if (StringUtils.isTrimEmpty(clickProxy2.activity.mViewBinding.etPhone.getText().toString())) {
                    OrderHelper.showToast(clickProxy2.activity, "请输入手机号/固定电话", 0);
                    return;
                }
                ModifyContactPhoneActivity modifyContactPhoneActivity3 = clickProxy2.activity;
                String contactPhone = modifyContactPhoneActivity3.contactPhone;
                // When StringUtils.equals holds for the entry against contactPhone or emergencyPhone, it
                // returns silently with no toast.
                if (StringUtils.equals(contactPhone, modifyContactPhoneActivity3.mViewBinding.etPhone.getText().toString())) {
                    return;
                }
                ModifyContactPhoneActivity modifyContactPhoneActivity4 = clickProxy2.activity;
                String emergencyPhone = modifyContactPhoneActivity4.emergencyPhone;
                if (StringUtils.equals(emergencyPhone, modifyContactPhoneActivity4.mViewBinding.etPhone.getText().toString())) {
                    return;
                }
                // When the button text equals this fixed label exactly, the click calls
                // sendVoiceCaptcha2 instead of the sendSmsCaptcha request below.
                if (StringUtils.equals("语音验证码", clickProxy2.activity.mViewBinding.tvGetCode.getText().toString())) {
                    ModifyContactPhoneViewModel modifyContactPhoneViewModel2 = clickProxy2.activity.mViewModel;
                    modifyContactPhoneViewModel2.sendVoiceCaptcha2(clickProxy2.activity.mViewBinding.etPhone.getText().toString());
                    return;
                }
                // Sends the current phone text with the same fixed JSON body the cancel-account
                // binding uses, through the repository's rxjava call with the sendResult LiveData
                // and a SendVerifyCodeObserver holding that same LiveData.
                ModifyContactPhoneViewModel modifyContactPhoneViewModel3 = clickProxy2.activity.mViewModel;
                String phone = clickProxy2.activity.mViewBinding.etPhone.getText().toString();
                ModifyContactPhoneRepository modifyContactPhoneRepository = (ModifyContactPhoneRepository) modifyContactPhoneViewModel3.mRepository;
                BaseLiveData<BaseLiveDataWrapper<SendVerifyCodeBean>> baseLiveData = modifyContactPhoneViewModel3.sendResult;
                modifyContactPhoneRepository.rxjava(baseLiveData,
                        modifyContactPhoneRepository.apiService()
                                .sendSmsCaptcha(phone,
                                        RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                                                "{\"templateCode\":\"SMS_200181176\",\"signName\":\"示例服务\"}")),
                        new SendVerifyCodeObserver(modifyContactPhoneRepository, baseLiveData));
            }
        } else if (sourceId == 3) {
            // Id 3 repeats id 2's phone guards without the label check, then calls
            // sendVoiceCaptcha2 whatever the button shows. Example: a phone equal to
            // emergencyPhone returns with no toast and no request.
            ModifyContactPhoneActivity.ClickProxy clickProxy3 = this.handler;
            if (clickProxy3 != null) {
                if (StringUtils.isTrimEmpty(clickProxy3.activity.mViewBinding.etPhone.getText().toString())) {
                    OrderHelper.showToast(clickProxy3.activity, "请输入手机号/固定电话", 0);
                    return;
                }
                ModifyContactPhoneActivity modifyContactPhoneActivity = clickProxy3.activity;
                String contactPhone = modifyContactPhoneActivity.contactPhone;
                if (StringUtils.equals(contactPhone, modifyContactPhoneActivity.mViewBinding.etPhone.getText().toString())) {
                    return;
                }
                ModifyContactPhoneActivity modifyContactPhoneActivity2 = clickProxy3.activity;
                String emergencyPhone = modifyContactPhoneActivity2.emergencyPhone;
                if (StringUtils.equals(emergencyPhone, modifyContactPhoneActivity2.mViewBinding.etPhone.getText().toString())) {
                    return;
                }
                ModifyContactPhoneViewModel modifyContactPhoneViewModel = clickProxy3.activity.mViewModel;
                modifyContactPhoneViewModel.sendVoiceCaptcha2(clickProxy3.activity.mViewBinding.etPhone.getText().toString());
            }
        } else if (sourceId == 4) {
            // Id 4 submits the new contact phone. Both the phone and the code must pass StringUtils.isTrimEmpty
            // before the request.
            ModifyContactPhoneActivity.ClickProxy clickProxy4 = this.handler;
            if (clickProxy4 != null) {
                // Example: phone "  " gives the phone toast; a filled phone with an empty code
                // gives the code toast; only when both are non-blank is the request built.
                if (StringUtils.isTrimEmpty(clickProxy4.activity.mViewBinding.etPhone.getText().toString())) {
                    OrderHelper.showToast(clickProxy4.activity, "请输入手机号/固定电话", 0);
                    return;
                }
                if (StringUtils.isTrimEmpty(clickProxy4.activity.mViewBinding.etCode.getText().toString())) {
                    OrderHelper.showToast(clickProxy4.activity, "请输入验证码", 0);
                    return;
                }
                ModifyContactPhoneViewModel modifyContactPhoneViewModel4 = clickProxy4.activity.mViewModel;
                String phone = clickProxy4.activity.mViewBinding.etPhone.getText().toString();
                String code = clickProxy4.activity.mViewBinding.etCode.getText().toString();
                ModifyContactPhoneRepository modifyContactPhoneRepository2 = (ModifyContactPhoneRepository) modifyContactPhoneViewModel4.mRepository;
                BaseLiveData<BaseLiveDataWrapper<BaseBean>> baseLiveData2 = modifyContactPhoneViewModel4.baseResult;
                // Body keys are locksmithPhone and verifyCode, turned into a request body by
                // CommonUtils.createJsonBody. Unlike ids 2 and 3, no comparison with contactPhone
                // or emergencyPhone is made here. The result goes to baseResult through a
                // ModifyContactPhoneBaseObserver holding that same LiveData.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("locksmithPhone", phone);
                hashMap.put("verifyCode", code);
                modifyContactPhoneRepository2.rxjava(baseLiveData2, modifyContactPhoneRepository2.apiService().updateContactPhone(CommonUtils.createJsonBody(hashMap)), new ModifyContactPhoneBaseObserver(modifyContactPhoneRepository2, baseLiveData2));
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
        // listeners are attached. A later setHandler alone leaves 2 and skips this block, which
        // still works because clicks read handler directly.
        if ((dirtyFlags & 4) != 0) {
            // tvConfirm gets id 4 (submit), sendCodeLayout id 1 (clear phone), tvGetCode id 2
            // (code request) and submitText id 3 (sendVoiceCaptcha2).
            this.tvConfirm.setOnClickListener(this.clickListenerClear);
            this.sendCodeLayout.setOnClickListener(this.clickListenerPhoneTip);
            this.tvGetCode.setOnClickListener(this.clickListenerGetCodeAction);
            this.submitText.setOnClickListener(this.clickListenerBack);
        }
        // Runs on every pass, so toolbar changes are flushed even when this binding's own flags
        // were 0.
        this.toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either this binding or the included toolbar still has work.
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
            // Plain assignment drops bits 1 and 2; bit 4 alone already forces the listener pass,
            // and the toolbar is invalidated too.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar observes the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(ModifyContactPhoneActivity.ClickProxy clickProxy) {
        // No executeBindings branch tests bit 2; setting it only makes hasPendingBindings report
        // work, and the new handler takes effect on the next click.
        this.handler = clickProxy;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
