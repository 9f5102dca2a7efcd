/*
 * Binds the auto-grab order screen to an AutoGrabOrderVO and routes every click on it to an
 * AutoGrabOrderActivity.ClickHandler presenter. Property changes on the order or the included
 * toolbar set bits in mDirtyFlags, and executeBindings later reads those bits to refresh only the
 * affected TextViews. Click listeners are attached only on a full rebind. Each listener carries a
 * numeric source id that onItemClick maps to a navigation, a popup, a network save or a start/stop
 * dialog. Every click path does nothing until setPresenter has been called with a non-null
 * handler.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.CommonUtils;

import app.ui.auto.callback.AutoGrabTipListener;
import app.ui.auto.callback.StopReceiveCallback;
import app.ui.listener.PositionClickListener;
import app.util.OrderHelper;
import app.vm.observer.AutoGrabBaseObserver;
import app.viewmodel.AutoGrabOrderViewModel;
import app.ui.dialog.common.ContentDialog;
import common.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;
import quaralix.esaipay.com.app.vo.AutoGrabOrderVO;

/**
 * One onItemClick serves every PositionClickListener built in the constructor. The int each
 * listener is built with is the sourceId that the switch there tests.
 */
public class ActivityAutoGrabOrderBinding extends AutoGrabOrderBinding implements PositionClickListener.ClickCallback {
    public final LinearLayout toolbarLayout;
    public final TextView titleText;
    public final ImageView backImage;
    public final ImageView helpImage;
    public final ImageView settingsImage;
    public final ImageView infoImage;
    public final ImageView closeImage;
    public final TextView subtitleText;
    public final TextView statusText;
    public final ImageView arrowImage;
    public final ImageView iconImage;
    /**
     * The listener field names do not match the views they are attached to or what they trigger.
     * For example, mHelpClickListener (id 12) goes on settingsImage and ends in showSkillPopup,
     * and mFixedPriceListener (id 1) goes on titleText.
     */
    public final View.OnClickListener mHelpClickListener;
    /**
     * Bit layout: 1 is the included toolbar, 2 is the whole order object, 4 is the presenter, 8
     * through 4096 are single order properties, and 8192 is the full rebind set by invalidateAll.
     * Every read and write of this field is done under synchronized(this).
     */
    public long mDirtyFlags;
    public final View.OnClickListener mBackClickListener;
    public final View.OnClickListener mHomeClickListener;
    public final View.OnClickListener mToggleDisplayListener;
    public final View.OnClickListener mTipListener;
    public final View.OnClickListener mRulesListener;
    public final View.OnClickListener mDetailsListener;
    public final View.OnClickListener mRefreshListener;
    public final View.OnClickListener mActionListener;
    public final View.OnClickListener mInfoListener;
    public final View.OnClickListener mLeftListener;
    public final View.OnClickListener mBottomListener;
    public final View.OnClickListener mTimeListener;
    public final View.OnClickListener mSecondListener;
    public final View.OnClickListener mCashListener;
    public final View.OnClickListener mWalletListener;
    public final View.OnClickListener mFixedPriceListener;
    /**
     * The size of 33 matches the slot count passed to mapBindings. Layout slot 0 includes one
     * layout whose binding is stored in slot 20.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{20}, new int[]{2131493247});
        // These entries map view ids to slots 21 through 32, the views this binding reaches by id
        // rather than by binding tag.
        sViewsWithIds.put(2131297157, 21);
        sViewsWithIds.put(2131297977, 22);
        sViewsWithIds.put(2131297176, 23);
        sViewsWithIds.put(2131297803, 24);
        sViewsWithIds.put(2131297139, 25);
        sViewsWithIds.put(2131297021, 26);
        sViewsWithIds.put(2131297768, 27);
        sViewsWithIds.put(2131297022, 28);
        sViewsWithIds.put(2131297015, 29);
        sViewsWithIds.put(2131297154, 30); // ll_status, ll_success_tip, ll_time: the views the auto-grab observers switch (opened, success, timeout)
        sViewsWithIds.put(2131297158, 31);
        sViewsWithIds.put(2131297165, 32);
    }

    public ActivityAutoGrabOrderBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 33-slot array. Slots 0–19 hold tagged views, slot 20 holds the
        // included toolbar binding, and slots 21–32 hold the id-only views registered in the
        // static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    private ActivityAutoGrabOrderBinding(DataBindingComponent bindingComponent, View view, Object[] objArrMapBindings) {
        // The 2 passed to super is the number of observable local fields: slot 0 for the included
        // toolbar and slot 1 for the order. These are the localFieldId values that onFieldChange
        // tests.
        super(bindingComponent, view, 2, (ToolbarBinding) objArrMapBindings[20], (ImageView) objArrMapBindings[4], (LinearLayout) objArrMapBindings[29], (LinearLayout) objArrMapBindings[26], (LinearLayout) objArrMapBindings[28], (LinearLayout) objArrMapBindings[25], (LinearLayout) objArrMapBindings[21], (LinearLayout) objArrMapBindings[23], (TextView) objArrMapBindings[15], (TextView) objArrMapBindings[19], (TextView) objArrMapBindings[27], (TextView) objArrMapBindings[9], (TextView) objArrMapBindings[24], (TextView) objArrMapBindings[7], (TextView) objArrMapBindings[22], (TextView) objArrMapBindings[5], (TextView) objArrMapBindings[11], (TextView) objArrMapBindings[17], (TextView) objArrMapBindings[13]);
        // Setting every bit marks everything dirty until invalidateAll at the end of the
        // constructor replaces the value with 8192.
        this.mDirtyFlags = -1L;
        this.autoGrabOpenedLayout = (LinearLayout) objArrMapBindings[30];
        this.successOrderLayout = (LinearLayout) objArrMapBindings[31];
        this.timeoutLayout = (LinearLayout) objArrMapBindings[32];
        // Registering the include as a contained binding lets its changes come back through
        // onFieldChange with localFieldId 0.
        ViewDataBinding viewDataBinding = this.includedBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Clearing the tags removes the placeholder tags the layout used to locate bound views.
        // The same is done for each bound view below.
        this.rootView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArrMapBindings[0];
        this.toolbarLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objArrMapBindings[1];
        this.titleText = textView;
        textView.setTag(null);
        ImageView imageView = (ImageView) objArrMapBindings[10];
        this.backImage = imageView;
        imageView.setTag(null);
        ImageView imageView2 = (ImageView) objArrMapBindings[12];
        this.helpImage = imageView2;
        imageView2.setTag(null);
        ImageView imageView3 = (ImageView) objArrMapBindings[14];
        this.settingsImage = imageView3;
        imageView3.setTag(null);
        ImageView imageView4 = (ImageView) objArrMapBindings[16];
        this.infoImage = imageView4;
        imageView4.setTag(null);
        ImageView imageView5 = (ImageView) objArrMapBindings[18];
        this.closeImage = imageView5;
        imageView5.setTag(null);
        TextView textView2 = (TextView) objArrMapBindings[2];
        this.subtitleText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArrMapBindings[3];
        this.statusText = textView3;
        textView3.setTag(null);
        ImageView imageView6 = (ImageView) objArrMapBindings[6];
        this.arrowImage = imageView6;
        imageView6.setTag(null);
        ImageView imageView7 = (ImageView) objArrMapBindings[8];
        this.iconImage = imageView7;
        imageView7.setTag(null);
        this.merchantExpectedQuotation.setTag(null);
        this.actionButton.setTag(null);
        this.freight.setTag(null);
        this.walletButton.setTag(null);
        this.expressTotal.setTag(null);
        this.expressActionLayout.setTag(null);
        this.timeText.setTag(null);
        this.secondText.setTag(null);
        // Storing this instance on the root view under the data binding tag lets the data binding
        // library return this binding for that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Attachments made in executeBindings: 1 titleText, 2 rootView, 3 expressTotal, 4
        // arrowImage, 5 walletButton, 6 iconImage, 7 freight, 8 backImage, 9 expressActionLayout,
        // 10 helpImage, 11 secondText, 12 settingsImage, 13 merchantExpectedQuotation, 14
        // infoImage, 15 timeText, 16 closeImage, 17 actionButton.
        this.mHelpClickListener = new PositionClickListener(this, 12);
        this.mBackClickListener = new PositionClickListener(this, 8);
        this.mHomeClickListener = new PositionClickListener(this, 7);
        this.mToggleDisplayListener = new PositionClickListener(this, 2);
        this.mTipListener = new PositionClickListener(this, 16);
        this.mRulesListener = new PositionClickListener(this, 13);
        this.mDetailsListener = new PositionClickListener(this, 9);
        this.mRefreshListener = new PositionClickListener(this, 3);
        this.mActionListener = new PositionClickListener(this, 17);
        this.mInfoListener = new PositionClickListener(this, 14);
        this.mLeftListener = new PositionClickListener(this, 10);
        this.mBottomListener = new PositionClickListener(this, 4);
        this.mTimeListener = new PositionClickListener(this, 15);
        this.mSecondListener = new PositionClickListener(this, 11);
        this.mCashListener = new PositionClickListener(this, 6);
        this.mWalletListener = new PositionClickListener(this, 5);
        this.mFixedPriceListener = new PositionClickListener(this, 1);
        // This sets the flags to 8192 and schedules the first pass, which is the pass that
        // attaches all click listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        String topTip;
        String mainActButtonShowStatus;
        String amountStatus;
        String bottomButtonText;
        String completedOrdersNumberTip;
        String depositStatus;
        String realNameStatus;
        String scopeStatus;
        String serviceType;
        String typeStatus;
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock. A change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AutoGrabOrderVO autoGrabOrderVO = this.order;
        // The mask 0x3ffa covers bit 2, bits 8 through 4096 and bit 8192, but not bits 1 or 4. A
        // pass triggered only by the toolbar or the presenter therefore reads nothing from the
        // order. Each per-property mask is 8192 | 2 | that property's bit; for example, topTip's
        // 0x200a is 8192 + 8 + 2.
        if ((dirtyFlags & 0x3ffaL) != 0) {
            // A value stays null when its mask is not hit or the order is null. When the order is
            // set to null, every text whose mask is hit is cleared.
            amountStatus = ((dirtyFlags & 0x2402L) == 0 || autoGrabOrderVO == null) ? null : autoGrabOrderVO.getAmountStatus();
            bottomButtonText = ((dirtyFlags & 0x3002L) == 0 || autoGrabOrderVO == null) ? null : autoGrabOrderVO.getBottomButtonText();
            topTip = ((dirtyFlags & 0x200aL) == 0 || autoGrabOrderVO == null) ? null : autoGrabOrderVO.getTopTip();
            scopeStatus = ((dirtyFlags & 0x2102L) == 0 || autoGrabOrderVO == null) ? null : autoGrabOrderVO.getScopeStatus();
            depositStatus = ((dirtyFlags & 0x2042L) == 0 || autoGrabOrderVO == null) ? null : autoGrabOrderVO.getDepositStatus();
            realNameStatus = ((dirtyFlags & 0x2022L) == 0 || autoGrabOrderVO == null) ? null : autoGrabOrderVO.getRealNameStatus();
            serviceType = ((dirtyFlags & 0x2802L) == 0 || autoGrabOrderVO == null) ? null : autoGrabOrderVO.getServiceType();
            completedOrdersNumberTip = ((dirtyFlags & 0x2082L) == 0 || autoGrabOrderVO == null) ? null : autoGrabOrderVO.getCompletedOrdersNumberTip();
            typeStatus = ((dirtyFlags & 0x2202L) == 0 || autoGrabOrderVO == null) ? null : autoGrabOrderVO.getTypeStatus();
            mainActButtonShowStatus = ((dirtyFlags & 0x2012L) == 0 || autoGrabOrderVO == null) ? null : autoGrabOrderVO.getMainActButtonShowStatus();
        } else {
            topTip = null;
            mainActButtonShowStatus = null;
            amountStatus = null;
            bottomButtonText = null;
            completedOrdersNumberTip = null;
            depositStatus = null;
            realNameStatus = null;
            scopeStatus = null;
            serviceType = null;
            typeStatus = null;
        }
        // Only a full invalidation reaches this block. The listeners are final and read the
        // presenter at click time, so replacing the presenter needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.backImage.setOnClickListener(this.mBackClickListener);
            this.helpImage.setOnClickListener(this.mLeftListener);
            this.settingsImage.setOnClickListener(this.mHelpClickListener);
            this.infoImage.setOnClickListener(this.mInfoListener);
            this.closeImage.setOnClickListener(this.mTipListener);
            this.arrowImage.setOnClickListener(this.mBottomListener);
            this.iconImage.setOnClickListener(this.mCashListener);
            this.merchantExpectedQuotation.setOnClickListener(this.mRulesListener);
            this.actionButton.setOnClickListener(this.mActionListener);
            this.freight.setOnClickListener(this.mHomeClickListener);
            this.walletButton.setOnClickListener(this.mWalletListener);
            this.expressTotal.setOnClickListener(this.mRefreshListener);
            this.expressActionLayout.setOnClickListener(this.mDetailsListener);
            this.timeText.setOnClickListener(this.mTimeListener);
            this.secondText.setOnClickListener(this.mSecondListener);
            this.rootView.setOnClickListener(this.mToggleDisplayListener);
            this.titleText.setOnClickListener(this.mFixedPriceListener);
        }
        // For example, when onChangeOrder receives field id 30 it sets bit 8. The next pass then
        // sees flags 8, which hit 0x3ffa and 0x200a, so only subtitleText is refreshed. setOrder
        // sets bit 2 instead, which refreshes all ten texts.
        if ((dirtyFlags & 0x200aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, topTip);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, mainActButtonShowStatus);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            TextViewBindingAdapter.setText(this.merchantExpectedQuotation, amountStatus);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, bottomButtonText);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            TextViewBindingAdapter.setText(this.freight, completedOrdersNumberTip);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            TextViewBindingAdapter.setText(this.walletButton, depositStatus);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            TextViewBindingAdapter.setText(this.expressTotal, realNameStatus);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            TextViewBindingAdapter.setText(this.expressActionLayout, scopeStatus);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, serviceType);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, typeStatus);
        }
        // The included toolbar binds in the same pass, after this binding's own views.
        this.includedBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true if this binding has pending bits; otherwise it reports the included
        // toolbar's state.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, is used because bit 8192 alone already forces every branch
            // in executeBindings.
            this.mDirtyFlags = 8192L;
        }
        // The include is invalidated too, so its views are rebound in the pass that
        // executeBindings triggers.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the included toolbar and local field 1 is the order registered by
        // setOrder. Any other id returns false, which means no rebind.
        if (localFieldId == 0) {
            return onChangeToolbarLayout((ToolbarBinding) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeOrder((AutoGrabOrderVO) obj, fieldId);
    }

    private boolean onChangeToolbarLayout(ToolbarBinding toolbarBinding, int fieldId) {
        // Field id 0 is the whole-object notification. It sets bit 1 and returns true so that a
        // rebind pass is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Field ids map to bits as follows: 0→2 (all texts), 30→8 topTip, 12→16
     * mainActButtonShowStatus, 22→32 realNameStatus, 9→64 depositStatus, 7→128
     * completedOrdersNumberTip, 23→256 scopeStatus, 34→512 typeStatus, 2→1024 amountStatus,
     * 24→2048 serviceType, and 5→4096 bottomButtonText.
     */
    private boolean onChangeOrder(AutoGrabOrderVO autoGrabOrderVO, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId == 30) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        if (fieldId == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        if (fieldId == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        if (fieldId == 34) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        // An unrecognized field id returns false, so the change triggers no rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included toolbar binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(AutoGrabOrderActivity.ClickHandler clickHandler) {
        // The presenter sets bit 4, which no mask in executeBindings tests. Setting it refreshes
        // no text; it only changes what later clicks call.
        this.presenter = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setOrder(AutoGrabOrderVO autoGrabOrderVO) {
        // The order is registered under local id 1, which replaces any listener on a previous
        // order. Its property changes then arrive in onChangeOrder.
        updateRegistration(1, autoGrabOrderVO);
        this.order = autoGrabOrderVO;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Every branch first reads the current presenter and does nothing when it is null. Paired
        // cases share one action for two views; the attachment list above the listener creation in
        // the constructor gives the view for each id.
        switch (sourceId) {
            case 1:
                AutoGrabOrderActivity.ClickHandler clickHandler = this.presenter;
                // Opening the fixed-price screen needs a non-empty orderId on the activity. That
                // id and a fixed list type are passed as extras.
                if (clickHandler != null && !StringUtils.isEmpty(clickHandler.activity.orderId)) {
                    Intent intent = new Intent(clickHandler.activity, FixedPriceActivity.class);
                    intent.putExtra("Id", clickHandler.activity.orderId);
                    intent.putExtra("listType", "waitingOrderList");
                    clickHandler.activity.startActivity(intent);
                }
                break;
            case 2:
                AutoGrabOrderActivity.ClickHandler clickHandler2 = this.presenter;
                if (clickHandler2 != null) {
                    AutoGrabOrderActivity activity = clickHandler2.activity;
                    AutoGrabOrderViewModel viewModel = activity.mViewModel;
                    // display is true when the current main-button status is not the fixed label.
                    // A click therefore posts the opposite of the state currently shown.
                    boolean display = !StringUtils.textEquals("\uff08\u663e\u793a\u4e2d\uff09",
                            activity.orderInfo.getMainActButtonShowStatus());
                    AutoGrabOrderRepository repository = (AutoGrabOrderRepository) viewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<BaseBean>> saveDisplayData = viewModel.saveSettingsResult;
                    // The save request runs through the repository's rxjava helper.
                    // AutoGrabBaseObserver delivers the result into saveSettingsResult, where the
                    // activity can observe it.
                    repository.rxjava(saveDisplayData,
                            repository.apiService().postSaveDisplay(display),
                            new AutoGrabBaseObserver(repository, saveDisplayData));
                }
                break;
            case 3:
                AutoGrabOrderActivity.ClickHandler clickHandler3 = this.presenter;
                if (clickHandler3 == null) {
                } else {
                    clickHandler3.checkRealName();
                }
                break;
            case 4:
                AutoGrabOrderActivity.ClickHandler clickHandler4 = this.presenter;
                if (clickHandler4 == null) {
                } else {
                    clickHandler4.checkRealName();
                }
                break;
            case 5:
            // Source ids 5 (walletButton) and 6 (iconImage) both open the cash deposit screen.
            case 6:
                AutoGrabOrderActivity.ClickHandler clickHandler5 = this.presenter;
                if (clickHandler5 != null) {
                    CashActivity.openCashDeposit(clickHandler5.activity);
                }
                break;
            case 7:
            // Source ids 7 (freight) and 8 (backImage) both start MainActivity with index 0.
            case 8:
                AutoGrabOrderActivity.ClickHandler clickHandler6 = this.presenter;
                if (clickHandler6 != null) {
                    Intent intent = new Intent(clickHandler6.activity, MainActivity.class);
                    intent.putExtra("index", 0);
                    clickHandler6.activity.startActivity(intent);
                }
                break;
            case 9:
            // Source ids 9 (expressActionLayout) and 10 (helpImage) both call
            // checkLocksmithAddress.
            case 10:
                AutoGrabOrderActivity.ClickHandler clickHandler7 = this.presenter;
                if (clickHandler7 == null) {
                } else {
                    clickHandler7.checkLocksmithAddress();
                }
                break;
            case 11:
            // Source ids 11 (secondText) and 12 (settingsImage) both call showSkillPopup.
            case 12:
                AutoGrabOrderActivity.ClickHandler clickHandler8 = this.presenter;
                if (clickHandler8 == null) {
                } else {
                    clickHandler8.showSkillPopup();
                }
                break;
            case 13:
            // Source ids 13 (merchantExpectedQuotation) and 14 (infoImage) both call
            // showDistancePopup.
            case 14:
                AutoGrabOrderActivity.ClickHandler clickHandler9 = this.presenter;
                if (clickHandler9 == null) {
                } else {
                    clickHandler9.showDistancePopup();
                }
                break;
            case 15:
            // Source ids 15 (timeText) and 16 (closeImage) both call showServicePopup.
            case 16:
                AutoGrabOrderActivity.ClickHandler clickHandler10 = this.presenter;
                if (clickHandler10 == null) {
                } else {
                    clickHandler10.showServicePopup();
                }
                break;
            case 17:
                AutoGrabOrderActivity.ClickHandler clickHandler11 = this.presenter;
                if (clickHandler11 != null) {
                    AutoGrabOrderActivity activity = clickHandler11.activity;
                    // When the bottom button text equals this fixed label, the start path runs.
                    // Any other text falls through to the stop confirmation dialog below.
                    if (StringUtils.textEquals("\u5f00\u59cb\u62a2\u5355", activity.orderInfo.getBottomButtonText())) {
                        // Every setting must be filled in before auto grabbing can start
                        if (StringUtils.textEquals("\u672a\u8bbe\u7f6e", activity.orderInfo.getScopeStatus())) {
                            // Scope, type, amount and service type are checked in that order. The
                            // first status equal to the fixed marker shows its toast and breaks,
                            // so one click shows at most one toast.
                            OrderHelper.showToast(activity, "\u8bf7\u8bbe\u7f6e\u62a2\u5355\u8303\u56f4", 0);
                            break;
                        }
                        if (StringUtils.textEquals("\u672a\u8bbe\u7f6e", activity.orderInfo.getTypeStatus())) {
                            OrderHelper.showToast(activity, "\u8bf7\u8bbe\u7f6e\u62a2\u5355\u54c1\u7c7b", 0);
                            break;
                        }
                        if (StringUtils.textEquals("\u672a\u8bbe\u7f6e", activity.orderInfo.getAmountStatus())) {
                            OrderHelper.showToast(activity, "\u8bf7\u8bbe\u7f6e\u62a2\u5355\u4ef7\u683c", 0);
                            break;
                        }
                        if (StringUtils.textEquals("\u672a\u8bbe\u7f6e", activity.orderInfo.getServiceType())) {
                            OrderHelper.showToast(activity, "\u8bf7\u8bbe\u7f6e\u670d\u52a1\u7c7b\u578b", 0);
                            break;
                        }
                        // When grabStatusLayout is visible or invisible rather than GONE, the
                        // start path ends after the checks without starting anything.
                        if (activity.mViewBinding.grabStatusLayout.getVisibility() == View.GONE) {
                            // The stored long defaults to 0 when the key is absent. When
                            // CommonUtils.wasReadToday returns true for it, grabbing starts without the tip
                            // dialog.
                            if (CommonUtils.wasReadToday(activity.getSharedPreferences("esaipay_worker", Context.MODE_PRIVATE)
                                    .getLong("key_string_readAutoGrabOrderTip", 0L))) {
                                // Grabbing starts directly through the view model, and no dialog
                                // is shown.
                                activity.mViewModel.startAutoReceiveOrder();
                                break;
                            }
                            // The dialog is configured through public fields, and the settings
                            // take effect when show() is called.
                            ContentDialog tipDialog = new ContentDialog(activity);
                            tipDialog.title = "\u62a2\u5355\u8bf4\u660e";
                            String[] tipContents = {"1\u3001\u7cfb\u7edf\u4f1a\u4f18\u5148\u5e2e\u5b8c\u6210\u7387\u9ad8\u3001\u88ab\u6295\u8bc9\u7387\u4f4e\u7684\u5e08\u5085\u62a2\u5355\uff1b",
                                    "2\u3001\u81ea\u52a8\u62a2\u5355\u6210\u529f\u540e\uff0c\u8bf7\u5728\u89c4\u5b9a\u65f6\u95f4\u5185\u5c3d\u5feb\u5b8c\u6210\u8ba2\u5355\u9884\u7ea6\uff0c\u5982\u8d85\u65f6\u4e0d\u9884\u7ea6\uff0c\u5f53\u65e5\u4e0d\u80fd\u518d\u4f7f\u7528\u81ea\u52a8\u62a2\u5355\u529f\u80fd\uff1b",
                                    "3\u3001\u81ea\u52a8\u62a2\u5355\u6210\u529f\u4e00\u7b14\u8ba2\u5355\u540e\uff0c\u6216\u62a2\u5355\u8fc7\u7a0b\u4e2d\u4ea7\u751f\u552e\u540e\u3001\u6b20\u6b3e\u4f1a\u81ea\u52a8\u6682\u505c\u62a2\u5355\uff0c\u76f4\u5230\u60a8\u9884\u7ea6\u65bd\u5de5\u65f6\u95f4\u540e\uff0c\u518d\u6765\u5f00\u542f\u81ea\u52a8\u62a2\u5355\uff1b",
                                    "4\u3001\u8bf7\u6ce8\u610f\uff1a\u81ea\u52a8\u62a2\u5355\u662f\u4e3a\u5e08\u5085\u8bbe\u7f6e\u7684\u9ad8\u6548\u62a2\u5355\u529f\u80fd\uff0c\u5982\u65e0\u610f\u613f\u5b8c\u6210\u8ba2\u5355\uff0c\u968f\u610f\u62a2\u5355\u5c06\u9762\u4e34\u5e73\u53f0\u4e25\u5389\u60e9\u7f5a\u3002"};
                            try {
                                ArrayList<String> contentList = new ArrayList<>();
                                // listItems is assigned before it is filled, so the dialog already
                                // holds the list object even if addAll throws. Any exception is
                                // logged with a fixed prefix and does not stop the dialog from
                                // showing.
                                tipDialog.listItems = contentList;
                                contentList.addAll(Arrays.asList(tipContents));
                            } catch (Exception e) {
                                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                            }
                            tipDialog.negativeText = "\u4eca\u65e5\u4e0d\u518d\u63d0\u9192";
                            tipDialog.positiveText = "\u5f00\u59cb\u62a2\u5355";
                            // The dialog's button handling is delegated to AutoGrabTipListener,
                            // which receives the activity.
                            tipDialog.listener = new AutoGrabTipListener(activity);
                            tipDialog.show();
                        }
                        break;
                    }
                    // The stop path builds the same kind of dialog with one content line and its
                    // own button labels.
                    ContentDialog stopDialog = new ContentDialog(activity);
                    stopDialog.title = "\u505c\u6b62\u62a2\u5355";
                    String[] stopContents = {"\u786e\u5b9a\u505c\u6b62\u81ea\u52a8\u62a2\u5355\u5417\uff1f"};
                    try {
                        ArrayList<String> contentList = new ArrayList<>();
                        stopDialog.listItems = contentList;
                        contentList.addAll(Arrays.asList(stopContents));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    stopDialog.negativeText = "\u53d6\u6d88";
                    stopDialog.positiveText = "\u786e\u5b9a";
                    // Unlike the tip dialog, this callback receives the click handler rather than
                    // the activity.
                    stopDialog.listener = new StopReceiveCallback(clickHandler11);
                    stopDialog.show();
                }
                break;
        }
    }
}
