/*
 * Data binding for the bank-card binding form: it maps the inflated layout into view fields,
 * embeds the toolbar binding, and routes taps on four views through PositionClickListener to
 * onItemClick by a fixed source id. The constructor maps the views, links the toolbar as a
 * contained binding and ends with invalidateAll, so the first executeBindings attaches the
 * listeners. onItemClick reads the handler at tap time. It then opens the picture picker, opens
 * the bank chooser, or validates the form and posts a bind request whose response goes to
 * BindingBankCardResultObserver along with the view model's stringData.
 */
package app.binding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.weex.R;

import com.luck.picture.lib.config.PictureConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;


import app.util.CommonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.ui.listener.PositionClickListener;
import app.ui.dialog.common.ContentDialog;
import com.hjq.toast.ToastUtils;
import app.withdraw.observer.BindingBankCardResultObserver;
import app.vm.withdraw.bankcard.BindingBankCardViewModel;
import app.wallet.bankcard.callback.BindingDialogConfirmListener;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.ChooseOpenBankActivity;
import quaralix.esaipay.com.app.view.edit_text.AutoBoldEditText;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardRepository;

import org.json.JSONObject;

public class BindingBankCardBindingImpl extends BindingBankCardBinding implements PositionClickListener.ClickCallback {

    /**
     * Puts the included toolbar layout in slot 5 of the bindings array, inside the root at index
     * 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 6 to 9 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    // bit 0: toolbar changed, bit 1: handler changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    /**
     * Each of the four listeners holds this binding and a fixed source id from 1 to 4, which it
     * hands to onItemClick on a tap. The id, not the field name, picks the branch.
     */
    public final View.OnClickListener openBankClickListener;
    public final View.OnClickListener cardNumberClickListener;
    public final View.OnClickListener chooseOpenBankClickListener;
    public final View.OnClickListener submitClickListener;

    static {
        // Ten slots: 0 to 4 hold the tagged views, 5 the toolbar, and 6 to 9 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                10
        );
        sIncludes.setIncludes(
                0,
                new java.lang.String[] { "include_binding_toolbar" },
                new int[] { 5 },
                new int[] { R.layout.include_binding_toolbar }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrows, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.name_edit, 8);
        sViewsWithIds.put(R.id.amount_card, 9);
    }

    public BindingBankCardBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings walks the root view and returns a 10-element array indexed by the slots
        // declared in the static tables.
        this(component, root, ViewDataBinding.mapBindings(
                component,
                root,
                10,
                sIncludes,
                sViewsWithIds
        ));
    }

    private BindingBankCardBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // localFieldCount is 1 because the toolbar binding is the only field onFieldChange
        // handles, as local field 0. Each cast must match the view the layout places in that slot,
        // or inflation throws ClassCastException.
        super(
                component,
                root,
                1,
                (AutoBoldEditText) bindings[8],
                (AutoBoldEditText) bindings[9],
                (ToolbarBaseBinding) bindings[5],
                (ImageView) bindings[1],
                (LinearLayout) bindings[2],
                (AutoBoldEditText) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[6]
        );

        // Links the included toolbar binding to this one as its container.
        final ViewDataBinding toolbarBinding = (ViewDataBinding) this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // Clearing the binding tags on the tagged views removes the markers mapBindings used to
        // find them.
        this.clearIcon.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardEdit.setTag(null);
        this.tipText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets
        // DataBindingUtil.getBinding(root) return it.
        root.setTag(
                androidx.databinding.library.R.id.dataBinding,
                this
        );
        this.openBankClickListener = new PositionClickListener(
                this,
                2
        );
        this.cardNumberClickListener = new PositionClickListener(
                this,
                1
        );
        this.chooseOpenBankClickListener = new PositionClickListener(
                this,
                3
        );
        this.submitClickListener = new PositionClickListener(
                this,
                4
        );
        // This must come after every field is assigned, because invalidateAll calls
        // toolbarBinding.invalidateAll(). It sets the full-rebind flag, so the first pass attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them. Any toolbar or handler bit is dropped,
            // which loses nothing because executeBindings only tests the value 4.
            this.mDirtyFlags = 4;
        }
        // The toolbar is invalidated as well, so a full rebind refreshes it too.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, since executeBindings always forwards to it.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id is reported as not handled.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBaseBinding toolbarBinding, int fieldId) {
        // Sets bit 0 and returns true so a rebind is requested; other field ids are ignored.
        // executeBindings does not test bit 0, so the effect is only a pending pass that forwards
        // to the toolbar.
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
            // Reading and clearing under the lock means a bit set while binding runs is kept for
            // the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A handler change needs no reattachment,
        // because onItemClick reads this.handler at tap time.
        if ((dirtyFlags & 4) != 0) {
            // A tap on clearIcon goes to source 1 (picture picker). actionLayout goes to 2 and
            // cardEdit to 3, and both open the bank chooser. tipText goes to 4, which submits the
            // form.
            this.clearIcon.setOnClickListener(cardNumberClickListener);
            this.actionLayout.setOnClickListener(openBankClickListener);
            this.cardEdit.setOnClickListener(chooseOpenBankClickListener);
            this.tipText.setOnClickListener(submitClickListener);
        }
        // Runs on every pass whatever the flags, so the toolbar's pending changes are applied
        // together with this binding's.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the PositionClickListener that fired, and an unknown id does
        // nothing. Every branch also does nothing while handler is null.
        switch (sourceId) {
            case 1: {
                BindingBankCardActivity.BindingBankCardHandler handler = this.handler;
                if (handler != null) {
                    // Opens the picture picker from the hosting activity, with
                    // PictureConfig.CHOOSE_REQUEST as the request code.
                    CommonUtils.pickOnePicture(handler.outerActivity, PictureConfig.CHOOSE_REQUEST);
                }
                break;
            }
            case 2:
            // Sources 2 and 3 share one branch. The handler only gates the call and is not passed
            // to the chooser.
            case 3: {
                BindingBankCardActivity.BindingBankCardHandler handler = this.handler;
                if (handler != null) {
                    ActivityUtils.startActivity(ChooseOpenBankActivity.class);
                }
                break;
            }
            case 4: {
                BindingBankCardActivity.BindingBankCardHandler handler = this.handler;
                if (handler != null) {
                    // The checks run in order and stop at the first failure: cardholder name, card
                    // number, opening bank, then mobile. isTrimEmpty treats an entry made only of
                    // spaces as empty.
                    if (StringUtils.isTrimEmpty(handler.outerActivity.realName)) {
                        // cardholder name could not be loaded: ask the user to retry
                        BindingBankCardActivity activity = handler.outerActivity;
                        ContentDialog dialog = new ContentDialog(activity);
                        dialog.title = "\u63d0\u793a";
                        String[] contents = {"\u6301\u5361\u4eba\u59d3\u540d\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002"};
                        // listItems is assigned before items are added. If adding throws, the
                        // error is logged and the dialog still shows with whatever items were
                        // added.
                        try {
                            ArrayList<String> contentList = new ArrayList<>();
                            dialog.listItems = contentList;
                            contentList.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog.positiveText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                        // The confirm listener is built with the same handler that received the
                        // tap.
                        dialog.listener = new BindingDialogConfirmListener(handler);
                        dialog.show();
                    } else if (StringUtils.isTrimEmpty(handler.outerActivity.mViewBinding.cardNumberEdit.getText().toString())) {
                        ToastUtils.show("\u8bf7\u8f93\u5165\u94f6\u884c\u5361\u53f7");
                    } else if (StringUtils.isTrimEmpty(handler.outerActivity.mViewBinding.cardEdit.getText().toString())) {
                        ToastUtils.show("\u8bf7\u9009\u62e9\u5f00\u6237\u94f6\u884c");
                    } else if (StringUtils.isTrimEmpty(handler.outerActivity.mViewBinding.mobileEdit.getText().toString())) {
                        ToastUtils.show("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
                    } else {
                        BindingBankCardActivity activity = handler.outerActivity;
                        // bankInfoId comes from selectedBank, so when it is null the tap ends here
                        // and nothing is sent.
                        if (activity.selectedBank != null) {
                            BindingBankCardViewModel viewModel = activity.mViewModel;
                            String cardholder = activity.realName;
                            // Spaces are stripped only from the card number, e.g. "6222 0212 3456"
                            // becomes "622202123456". The other fields are sent as typed.
                            String cardNumber = activity.mViewBinding.cardNumberEdit.getText().toString().replaceAll(" ", "");
                            String bankInfoId = handler.outerActivity.selectedBank.getId();
                            String openingBank = handler.outerActivity.mViewBinding.cardEdit.getText().toString();
                            String mobile = handler.outerActivity.mViewBinding.mobileEdit.getText().toString();
                            BindingBankCardRepository repository = (BindingBankCardRepository) viewModel.mRepository;
                            BaseLiveData<BaseLiveDataWrapper<BaseStringData>> bindResult = viewModel.stringData;
                            // The map becomes a JSON object with six string fields, and
                            // signChannel is the constant "1".
                            HashMap<String, String> map = new HashMap<>();
                            map.put("cardholder", cardholder);
                            map.put("bankCardNumber", cardNumber);
                            map.put("bankInfoId", bankInfoId);
                            map.put("openingBank", openingBank);
                            map.put("reservedMobile", mobile);
                            map.put("signChannel", "1");
                            // rxjava sends the POST with a UTF-8 JSON body. The response goes to a
                            // BindingBankCardResultObserver built with the repository and the same
                            // stringData passed as the first argument.
                            repository.rxjava(bindResult,
                                    repository.apiService()
                                    .postBindBankCard(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                                    new JSONObject(map).toString())), new BindingBankCardResultObserver(repository, bindResult));
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void setHandler(BindingBankCardActivity.BindingBankCardHandler handler) {
        // The field is written first, and taps read it live. The new handler therefore applies to
        // the next tap without waiting for the rebind.
        this.handler = handler;
        synchronized(this) {
            // Sets bit 1, which executeBindings does not test, so the requested rebind only
            // repeats the toolbar pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
