/*
 * Binds the identity-verification screen and handles its two clicks. The first full pass attaches
 * two PositionClickListeners, with ids 1 and 2, to the submit button and a second text view, and
 * onItemClick reads the presenter at click time. Id 1 asks the server to send an SMS code to the
 * activity's phone number when the button text allows it. Id 2 submits the typed code for
 * checking. Both hand their call to the repository together with a view-model LiveData and an
 * observer for the result.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.BR;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.bean.VerifyOldPhoneBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.real_name.VerifyIdentityActivity;
import quaralix.esaipay.com.app.vm.repository.real_name.VerifyIdentityRepository;
import app.format.AppHelper;
import app.ui.listener.PositionClickListener;
import app.util.OrderHelper;
import realname.modify.VerifyIdentityCodeObserver;
import realname.modify.VerifyOldPhoneObserver;
import app.vm.realname.VerifyIdentityViewModel;

public class VerifyIdentityBinding2 extends VerifyIdentityBinding implements PositionClickListener.ClickCallback {

    /**
     * The toolbar include in root slot 0 lands in slot 3; slots 4 and 5 are the id-only tip text
     * and code field.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    /**
     * mCallback4 carries id 1 and goes on submitButton; mCallback3 carries id 2 and goes on
     * mboundView2.
     */
    public final android.view.View.OnClickListener mCallback4;

    public final android.view.View.OnClickListener mCallback3;

    /**
     * Bits: 0x1 toolbar, 0x2 presenter, 0x4 full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_binding_toolbar"},
            new int[] {3},
            new int[] {R.layout.include_binding_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvVerifyTip, 4);
        sViewsWithIds.put(R.id.edtCode, 5);
    }

    public VerifyIdentityBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                6,
                sIncludes,
                sViewsWithIds
        ));
    }

    private VerifyIdentityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, handled as slot 0 in onFieldChange.
        super(
                bindingComponent,
                root,
                1,
                (EditText) bindings[5],
                (ToolbarBinding) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[4]
        );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.submitButton.setTag(null);
        
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
        // Runs after the listeners are built, since the first pass attaches them.
        invalidateAll();
        
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone is enough: it is the only bit executeBindings checks for its own
                // views.
                mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public void setPresenter(@Nullable VerifyIdentityActivity.VerifyIdentityPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets 0x2, which only marks the binding pending; clicks read mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the property id setPresenter notifies; any other id returns false.
        if (6 == variableId) {
            setPresenter((VerifyIdentityActivity.VerifyIdentityPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-object toolbar changes set 0x1, which no view update here tests; the toolbar rebinds
     * through executeBindingsOn.
     */
    private boolean onChangeToolbar(ToolbarBaseBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar shares this owner for its LiveData observers.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh; the listener fields are final, so the
        // objects never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback3);
            this.submitButton.setOnClickListener(mCallback4);
        }
        // Toolbar bindings run on every pass.
        executeBindingsOn(toolbar);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        // Each case checks this local copy first, so clicks before a presenter is set are ignored.
        VerifyIdentityActivity.VerifyIdentityPresenter presenter = mPresenter;

        switch(sourceId)
        {
            // Id 1 (submitButton) requests an SMS code.
            case 1:
            {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    VerifyIdentityActivity activity = presenter.activity;
                    // a code is only requested while the button offers to get or resend one
                    if (AppHelper.isTextEqual(activity.mViewBinding.submitButton, "\u83b7\u53d6\u9a8c\u8bc1\u7801")
                            || AppHelper.isTextEqual(presenter.activity.mViewBinding.submitButton, "\u91cd\u65b0\u83b7\u53d6")) {
                        // The activity is read from the presenter at click time, so the call uses
                        // its current view model and phone.
                        VerifyIdentityActivity requestActivity = presenter.activity;
                        VerifyIdentityViewModel viewModel = requestActivity.mViewModel;
                        String phone = requestActivity.phone;
                        VerifyIdentityRepository repository = (VerifyIdentityRepository) viewModel.mRepository;
                        BaseLiveData<BaseLiveDataWrapper<SendVerifyCodeBean>> sendCodeData = viewModel.sendVerifyCode;
                        // The JSON body carries the signName and templateCode pairs, serialized
                        // with Gson and sent as application/json in UTF-8.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("signName", "\u793a\u4f8b\u670d\u52a1");
                        map.put("templateCode", "YOUR_SMS_TEMPLATE_CODE");
                        RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(map));
                        // The request is sendSmsCaptcha with the activity's phone and that body;
                        // VerifyIdentityCodeObserver is built on the repository and the
                        // sendVerifyCode LiveData the call targets.
                        repository.rxjava(sendCodeData,
                                repository.apiService()
                                        .sendSmsCaptcha(phone,
                                                RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(map))),
                                new VerifyIdentityCodeObserver(repository, sendCodeData));
                    }
                }
                break;
            }
            // Id 2 (mboundView2) verifies the typed code; an empty field shows a toast and sends
            // nothing.
            case 2:
            {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    VerifyIdentityActivity activity = presenter.activity;
                    if (AppHelper.isTextEmpty(activity.mViewBinding.edtCode)) {
                        OrderHelper.showToast(presenter.activity, "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801", 0);
                    } else {
                        VerifyIdentityActivity verifyActivity = presenter.activity;
                        VerifyIdentityViewModel viewModel = verifyActivity.mViewModel;
                        String phone = verifyActivity.phone;
                        // The code is read as plain text from edtCode at click time.
                        String code = verifyActivity.mViewBinding.edtCode.getText().toString();
                        VerifyIdentityRepository repository = (VerifyIdentityRepository) viewModel.mRepository;
                        BaseLiveData<BaseLiveDataWrapper<VerifyOldPhoneBean>> verifyData = viewModel.oldPhoneVerify;
                        // verifySmsCaptcha receives phone and code; the call goes through the
                        // repository with the oldPhoneVerify LiveData and a
                        // VerifyOldPhoneObserver.
                        repository.rxjava(verifyData, repository.apiService().verifySmsCaptcha(phone, code),
                                new VerifyOldPhoneObserver(repository, verifyData));
                    }
                }
                break;
            }
        }
    }
}
