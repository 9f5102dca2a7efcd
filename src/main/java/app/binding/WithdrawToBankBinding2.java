/*
 * Binds a withdraw-to-bank screen: it maps twelve views, including an included toolbar binding,
 * and routes three click listeners through onItemClick to the WithdrawToBankActivity held by the
 * handler. Position 1 opens either the bank-card status screen or the add-card screen. Position 2
 * fills the amount field with the formatted balance. Position 3 checks the amount and balance,
 * then asks the wallet service whether a pay password is set. mDirtyFlags, guarded by
 * synchronizing on this, uses bit 1 for a toolbar change, bit 2 for a new handler and bit 4 for a
 * full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.util.CommonUtils;

import app.format.AppHelper;
import app.util.OrderHelper;
import app.withdraw.observer.WithdrawToBankSuccessObserver;
import app.vm.withdraw.bankcard.WithdrawToBankViewModel;
import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardStatusActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;
import quaralix.esaipay.com.app.vm.repository.withdraw.WithdrawToBankRepository;
import app.ui.listener.PositionClickListener;

public class WithdrawToBankBinding2 extends WithdrawToBankBinding implements PositionClickListener.ClickCallback {


    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long mDirtyFlags = -1L;

    public final LinearLayout mboundView0;
    public final LinearLayout layoutBack;
    public final TextView allAmountText;
    public final TextView mboundView3;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener allAmountClickListener;
    public final View.OnClickListener withdrawAllClickListener;

    static {
        INCLUDES = new IncludedLayouts(12);
        // Slot 0 includes the toolbar layout, and its binding goes to index 4 of the mapped array.
        INCLUDES.setIncludes(0, new String[] {"include_binding_toolbar"}, new int[] {4}, new int[] {2131493247});

        VIEWS_WITH_IDS = new SparseIntArray();
        // Seven views found by id fill indexes 5 to 11; indexes 0 to 3 are the tagged views
        // assigned in the constructor.
        VIEWS_WITH_IDS.put(2131297005, 5);
        VIEWS_WITH_IDS.put(2131297747, 6);
        VIEWS_WITH_IDS.put(2131297707, 7);
        VIEWS_WITH_IDS.put(2131296553, 8);
        VIEWS_WITH_IDS.put(2131297742, 9);
        VIEWS_WITH_IDS.put(2131298109, 10);
        VIEWS_WITH_IDS.put(2131298200, 11);

    }

    public WithdrawToBankBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    // Views are mapped once and passed on, so the included toolbar binding is created only once.
    private WithdrawToBankBinding2(DataBindingComponent bindingComponent, View root, Object[] bs) {
        // A local field count of 1 reserves local field 0 for the toolbar binding, the only field
        // onFieldChange handles.
        super(bindingComponent, root, 1, (EditText) bs[8],
                (ToolbarBaseBinding) bs[4],
                (LinearLayout) bs[5],
                (TextView) bs[7],
                (TextView) bs[9],
                (TextView) bs[6],
                (TextView) bs[10],
                (TextView) bs[11]);

        // Registers the toolbar as a contained child binding; setLifecycleOwner and
        // executeBindings below also pass work on to it.
        setContainedBinding(toolbar);

        mboundView0 = (LinearLayout) bs[0];

        mboundView0.setTag(null);

        layoutBack = (LinearLayout) bs[1];
        layoutBack.setTag(null);

        allAmountText = (TextView) bs[2];
        allAmountText.setTag(null);

        mboundView3 = (TextView) bs[3];
        mboundView3.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Positions 1 to 3 select the branches of onItemClick; executeBindings attaches these
        // listeners to layoutBack, allAmountText and mboundView3.
        submitClickListener = new PositionClickListener(this, 1);
        allAmountClickListener = new PositionClickListener(this, 2);
        withdrawAllClickListener = new PositionClickListener(this, 3);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which is what makes executeBindings attach the three listeners; the
            // toolbar is invalidated separately.
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setHandler((WithdrawToBankActivity.WithdrawClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the toolbar (local field 0) is tracked. A field-0 change on it sets bit 1, which
        // executeBindings does not read, but the bit still makes hasPendingBindings true until the
        // next pass.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBinding = (ToolbarBaseBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(WithdrawToBankActivity.WithdrawClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 2 alone triggers no work in executeBindings, since the listeners read
            // this.handler only when clicked.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }


    @Override
    public void onItemClick(int position, View v) {
        switch (position) {
            case 1: {
                // The field is copied into a local so the null check and the uses below see the
                // same value.
                WithdrawToBankActivity.WithdrawClickHandler handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                    boolean hasPendingRequest = handler.activity.hasPendingRequest;
                    if (hasPendingRequest) {
                        ActivityUtils.startActivity(BindingBankCardStatusActivity.class);
                    } else {
                        ActivityUtils.startActivity(AddBankCardActivity.class);
                    }
                }

                return;
            }
            case 2: {
                WithdrawToBankActivity.WithdrawClickHandler handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                    WithdrawToBankActivity activity = handler.activity;
                    int pointStatus = WithdrawToBankActivity.DEFAULT_STATUS;
                    // The cursor position comes from a second formatMoney call on the same
                    // balance, so it equals the length of the text just set. If the formatted
                    // value has five characters, the cursor lands at 5, the end.
                    activity.mViewBinding.inputAmount.setText(CommonUtils.formatMoney(activity.balance));
                    WithdrawToBankActivity activity2 = handler.activity;
                    activity2.mViewBinding.inputAmount.setSelection(CommonUtils.formatMoney(activity2.balance).length());
                }
                return;
            }
            case 3: {
                WithdrawToBankActivity.WithdrawClickHandler handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                    BaseDataBindingActivity activity = handler.activity;
                    int pointStatus = WithdrawToBankActivity.DEFAULT_STATUS;

                    // The checks run in order, and each failure shows a toast and returns: first
                    // empty input, then a balance of zero or less, then an input that parses to
                    // zero or less.
                    boolean inputAmountIsNull = AppHelper.isTextEmpty(((WithdrawToBankBinding) activity.mViewBinding).inputAmount);
                    if (inputAmountIsNull) {
                        OrderHelper.showToastApp("请输入提现金额");
                        return;
                    }

                    WithdrawToBankActivity activity1 = handler.activity;
                    double amount = activity1.balance;
                    boolean balanceIsZero = amount <= 0;

                    if(balanceIsZero) {
                        OrderHelper.showToastApp("暂无余额可提现");
                        return;
                    }

                    // A parse failure is handled like an empty amount: for input "abc",
                    // Double.parseDouble throws, the error is logged with tag TG, and the same
                    // toast appears.
                    try {
                        if (Double.parseDouble(activity1.mViewBinding.inputAmount.getText().toString()) <= 0) {
                            OrderHelper.showToastApp("请输入提现金额");
                            return;
                        }
                    } catch (Exception e) {
                          AppHelper.logError(e, AppHelper.buildMessage("onWithdraw: "), "TG");
                          OrderHelper.showToastApp("请输入提现金额");
                          return;
                    }

                    // With input "50" and a balance of 100, every check passes; the repository and
                    // the payloadBoolean live data are then taken from the activity's view model.
                    WithdrawToBankViewModel viewModel = handler.activity.mViewModel;
                    WithdrawToBankRepository repository = (WithdrawToBankRepository) viewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<PayloadAsBooleanBean>> action = viewModel.payloadBoolean;

                    IWalletApiService apiService = repository.apiService();

                    WithdrawToBankSuccessObserver successObserver = new WithdrawToBankSuccessObserver(repository, action);
                    // repository.rxjava receives the live data, the getIsSetPayPassword call, and
                    // an observer built from the same repository and live data.
                    repository.rxjava(action, apiService.getIsSetPayPassword(), successObserver);
                }
                return;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full invalidation, as the constructor does; the
        // toolbar's bindings run on every pass.
        if ((dirtyFlags & 4) != 0) {
            layoutBack.setOnClickListener(submitClickListener);
            allAmountText.setOnClickListener(allAmountClickListener);
            mboundView3.setOnClickListener(withdrawAllClickListener);
        }
        executeBindingsOn(toolbar);
   
    }

 
}
