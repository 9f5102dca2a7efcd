/*
 * Connects the arrears detail layout to its click behaviour. The view array built by mapBindings
 * fills the parent's view fields, and six PositionClickListener callbacks are attached in
 * executeBindings after a full invalidation. onItemClick then routes each numbered click through
 * the handler set by setHandler to its activity. A long of dirty bits, guarded by synchronized,
 * records what needs rebinding, and the included toolbar binding is invalidated, rebound, checked
 * for pending work and given the lifecycle owner alongside this one. Clicks copy text, open
 * picture previews, start the appeal screens or request the account data through the repository.
 */
package app.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.CommonUtils;

import arrears.detail.MyAccountObserver;
import app.ui.listener.PositionClickListener;
import app.util.OrderHelper;
import app.vm.money.arrears.ArrearsDetailViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.money.AppealRecordActivity;
import quaralix.esaipay.com.app.ui.activity.money.PenaltyAppealActivity;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import quaralix.esaipay.com.app.vm.repository.money.arrears.ArrearsDetailRepository;

/**
 * Implements ClickCallback so that every numbered listener created in the constructor reports back
 * to the single onItemClick switch.
 */
public class ArrearsDetailBindingImpl extends ArrearsDetailBinding implements PositionClickListener.ClickCallback {

    /**
     * Included layouts: the toolbar binding at index 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids mapped to their index in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array has 35 slots, indexes 0 to 34: the layout's tagged views at 0 through 6, the
        // included toolbar at 7, and the id-only views listed below at 8 through 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Index 0 is the view the include sits in, so the toolbar is looked up inside the root
        // layout and stored at slot 7.
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{7}, new int[]{2131493247});
        // Each id maps to the slot mapBindings fills when it finds that view; the 27 entries cover
        // slots 8 through 34, one slot each.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297994, 8);
        sViewsWithIds.put(2131297993, 9);
        sViewsWithIds.put(2131298043, 10);
        sViewsWithIds.put(2131298102, 11);
        sViewsWithIds.put(2131297813, 12);
        sViewsWithIds.put(2131297112, 13);
        sViewsWithIds.put(2131298066, 14);
        sViewsWithIds.put(2131297113, 15);
        sViewsWithIds.put(2131298067, 16);
        sViewsWithIds.put(2131297110, 17);
        sViewsWithIds.put(2131298063, 18);
        sViewsWithIds.put(2131296997, 19);
        sViewsWithIds.put(2131297729, 20);
        sViewsWithIds.put(2131296998, 21);
        sViewsWithIds.put(2131297711, 22);
        sViewsWithIds.put(2131296993, 23);
        sViewsWithIds.put(2131296719, 24);
        sViewsWithIds.put(2131297730, 25);
        sViewsWithIds.put(2131297033, 26);
        sViewsWithIds.put(2131297788, 27);
        sViewsWithIds.put(2131297852, 28);
        sViewsWithIds.put(2131297732, 29);
        sViewsWithIds.put(2131297731, 30);
        sViewsWithIds.put(2131297787, 31);
        sViewsWithIds.put(2131297032, 32);
        sViewsWithIds.put(2131296743, 33);
        sViewsWithIds.put(2131297015, 34);
    }

    // views
    public final LinearLayout mboundView0;
    /**
     * Slot 1; click 1, the copy action, is attached to it.
     */
    public final TextView mboundView1;
    // click callbacks, one per clickable view
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback3;

    /**
     * Holds the view from slot 2; clicking it runs case 2, which calls previewPictures(1).
     */
    public final RelativeLayout mboundView12;
    public final View.OnClickListener mCallback4;

    /**
     * Holds the view from slot 3; clicking it runs case 3, which calls previewPictures(2).
     */
    public final RelativeLayout mboundView4;
    public final View.OnClickListener mCallback1;

    public final View.OnClickListener mCallback5;
    /**
     * Bit 0x1 marks a toolbar property change, 0x2 a new handler and 0x4 a full invalidation; the
     * starting value -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * @param bindingComponent binding component
     * @param view root view
     */
    public ArrearsDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Builds the 35-slot view array from the root view, then hands it to the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds));
    }

    /**
     * @param bindingComponent binding component
     * @param view root view
     * @param bindings views found in the layout, by index
     */
    private ArrearsDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 gives one observed slot, index 0, which onFieldChange treats as the
        // toolbar; the other arguments are slot views in the order the parent constructor declares
        // them.
        super(bindingComponent, view, 1
                , (ToolbarBinding) bindings[7]
                , (ImageView) bindings[24]
                , (ImageView) bindings[33]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[22]
                , (TextView) bindings[5]
                , (TextView) bindings[20]
                , (TextView) bindings[25]
                , (TextView) bindings[30]
                , (TextView) bindings[29]
                , (TextView) bindings[31]
                , (TextView) bindings[27]
                , (TextView) bindings[12]
                , (TextView) bindings[28]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
        );
        // the included toolbar binding belongs to this binding
        if (toolbarBinding != null) {
            // Registers this as the toolbar's containing binding, so its rebind requests are
            // coordinated through this binding.
            setContainedBinding(this.toolbarBinding);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are found. The root view then carries this binding under
        // androidx.databinding.library.R.id.dataBinding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[2];
        this.mboundView12.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[3];
        this.mboundView4.setTag(null);
        this.contactText.setTag(null);
        this.detailText.setTag(null);
        this.historyText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each listener is the case onItemClick runs for its view;
        // executeBindings decides which view gets which listener.
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback3 = new PositionClickListener(this, 3);
        // Sets only the full-invalidation bit, so the first executeBindings attaches the
        // listeners, and schedules that pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a bit set by another thread after
        // this point is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // listeners are set once, after a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // Pairs views with cases: mboundView1 to 1, mboundView12 to 2, mboundView4 to 3,
            // historyText to 4, contactText to 5, detailText to 6. The listeners read mHandler
            // only when clicked, so a later setHandler (bit 0x2) needs no new listeners.
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView12.setOnClickListener(this.mCallback2);
            this.mboundView4.setOnClickListener(this.mCallback3);
            this.contactText.setOnClickListener(this.mCallback5);
            this.detailText.setOnClickListener(this.mCallback6);
            this.historyText.setOnClickListener(this.mCallback4);
        }
        // Including Binding
        this.toolbarBinding.executePendingBindings();
    }

    /**
     *
     * @return 是否有绑定在等待
     */
    @Override
    public boolean hasPendingBindings() {
        // 本身是否有绑定在等待
        synchronized (this) {
            // Any set bit, including the 0x1 toolbar bit that executeBindings does not act on,
            // counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // 子binding是否有绑定在等待
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 刷新所有的binding设置
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR leaves only 0x4, the one bit executeBindings acts on;
            // earlier 0x1 or 0x2 bits are replaced.
            this.mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full refresh covers the included layout before
        // the rebind is requested.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * @param localFieldId index of the observed field; 0 is the toolbar binding
     * @param localFieldObject the observed object
     * @param fieldId id of the changed property
     * @return whether the change marks this binding dirty
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Only slot 0 is handled; any other localFieldId returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0:
                return RoomBinding(
                        (ToolbarBaseBinding) localFieldObject
                        , fieldId
                );
        }
        return false;
    }

    /**
     * Marks the toolbar binding as changed.
     * @param localFieldObject the toolbar binding
     * @param fieldId id of the changed property
     * @return whether the change was recorded
     */
    private boolean RoomBinding(ToolbarBaseBinding localFieldObject, int fieldId) {
        // Only property id 0 sets the 0x1 bit and reports a change; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // the toolbar binding gets the same lifecycle owner
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setHandler(ArrearsDetailActivity.PicturePreviewHelper handler) {
        // The handler is stored before the flags change, so a click that arrives after this line
        // already reaches the new handler.
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Every case first checks mHandler, so while no handler is set, each click does nothing.
        switch (viewId) {
            case 1:
                // copy the text and confirm with a toast
                ArrearsDetailActivity.PicturePreviewHelper handler1 = this.mHandler;
                boolean observer1 = handler1 != null;
                if (observer1) {
                    ArrearsDetailActivity activity = handler1.activity;
                    // Copies only when the text is non-null and the StringUtils.isTrimEmpty check returns false.
                    // Otherwise nothing is copied and no toast appears.
                    if (activity.mViewBinding.copyText.getText() != null
                            && !StringUtils.isTrimEmpty(activity.mViewBinding.copyText.getText().toString())) {
                        CommonUtils.copyToClipboard(activity, activity.mViewBinding.copyText.getText().toString());
                        OrderHelper.showToast(activity, "复制成功", 0);
                    }
                }
                break;
            case 2:
                // Cases 2 and 3 differ only in the number passed to previewPictures.
                ArrearsDetailActivity.PicturePreviewHelper handler2 = this.mHandler;
                boolean observer2 = handler2 != null;
                if (observer2) {
                    handler2.previewPictures(1);
                }
                break;
            case 3:
                ArrearsDetailActivity.PicturePreviewHelper handler3 = this.mHandler;
                boolean observer3 = handler3 != null;
                if (observer3) {
                    handler3.previewPictures(2);
                }
                break;
            case 4:
                // appeal record
                ArrearsDetailActivity.PicturePreviewHelper handler4 = this.mHandler;
                boolean observer4 = handler4 != null;
                if (observer4) {
                    ArrearsDetailActivity activity = handler4.activity;
                    Intent intent1 = new Intent(activity, AppealRecordActivity.class);
                    // The pay order id comes from penaltyBean and the penalty id from the activity
                    // field; case 5 sends the same two keys to the appeal screen.
                    intent1.putExtra("str_payOrderId", activity.penaltyBean.getPayOrderId());
                    intent1.putExtra("str_traderPenaltyId", activity.penaltyId);
                    activity.startActivity(intent1);
                }
                break;
            case 5:
                // appeal
                ArrearsDetailActivity.PicturePreviewHelper handler5 = this.mHandler;
                boolean observer5 = handler5 != null;
                if (observer5) {
                    ArrearsDetailActivity activity = handler5.activity;
                    Intent intent = new Intent(activity, PenaltyAppealActivity.class);
                    intent.putExtra("str_traderPenaltyId", activity.penaltyId);
                    intent.putExtra("str_payOrderId", activity.penaltyBean.getPayOrderId());
                    // The penalty money goes through doubleValue() and CommonUtils.formatMoney before being
                    // sent as str_debtMoney.
                    intent.putExtra("str_debtMoney", CommonUtils.formatMoney(
                            activity.penaltyBean.getPenaltyMoney().doubleValue()
                    ));
                    activity.startActivity(intent);
                }
                break;
            case 6:
                // load the account when a penalty is owed
                ArrearsDetailActivity.PicturePreviewHelper handler6 = this.mHandler;
                boolean observer6 = handler6 != null;
                // The checks run left to right, so penaltyBean is read only when a handler exists;
                // a penalty of 0.0 or below sends no request.
                if (observer6 && handler6.activity.penaltyBean.getPenaltyMoney() > 0.0) {
                    ArrearsDetailViewModel mViewModel = handler6.activity.mViewModel;
                    // The view model's repository is cast to ArrearsDetailRepository to reach
                    // rxjava and apiService.
                    ArrearsDetailRepository mRepository = (ArrearsDetailRepository) mViewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<MyAccountBean>> myAccountData = mViewModel.myAccount;
                    // rxjava receives the myAccount live data, the getMyAccount request and a
                    // MyAccountObserver built on that same repository and live data.
                    mRepository.rxjava(myAccountData, mRepository.apiService().getMyAccount(),
                            new MyAccountObserver(mRepository, myAccountData));
                }
                break;
            default:
                break;
        }
    }
}
