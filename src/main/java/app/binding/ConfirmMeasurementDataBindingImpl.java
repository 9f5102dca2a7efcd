/*
 * Wires the four clickable views of the measurement confirmation layout to numbered callbacks and
 * routes each click through the presenter to its activity. The constructor maps a 9-slot view
 * array, links the included toolbar and invalidates everything. executeBindings then attaches the
 * listeners once the 0x4 bit is set, and it rebinds the toolbar on every pass. Clicks close the
 * screen, record a choice through select, or submit the chosen verdict to postFinishAndSettle
 * through the view model's repository.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.observer.ConfirmDataObserver;
import app.ui.listener.PositionClickListener;
import app.util.ToastUtils;
import app.viewmodel2.ConfirmMeasureViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.repository.ConfirmMeasurementDataRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.measure.ConfirmMeasurementDataActivity;

/**
 * 实现binding监听器
 * ConfirmMeasurementDataBinding
 */
public class ConfirmMeasurementDataBindingImpl extends ConfirmMeasurementDataBinding implements PositionClickListener.ClickCallback {

    /**
     * Included layouts: the toolbar binding at index 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids mapped to their index in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 4 are the layout's tagged views, slot 5 is the included toolbar and slots 6
        // to 8 are the id-only views below, 9 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}
                , new int[]{5}, new int[]{2131493247});
        sViewsWithIds = new SparseIntArray();
        // By the casts in the private constructor, slot 6 becomes measureList, 7 becomes
        // nextButton and 8 becomes backButton.
        sViewsWithIds.put(2131297500, 6);
        sViewsWithIds.put(2131296746, 7);
        sViewsWithIds.put(2131296744, 8);
    }

    // root view
    public final LinearLayout mboundView0;
    // views
    public final LinearLayout mboundView2;
    // views
    public final LinearLayout mboundView3;

    // click callbacks, one per clickable view
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;

    public final View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks a toolbar property change, 0x2 a new presenter and 0x4 a full invalidation;
     * the starting value -1 lasts only until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ConfirmMeasurementDataBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     *
     * @param bindingComponent 绑定组件
     * @param view
     * @param bindings views found in the layout, by index
     */
    private ConfirmMeasurementDataBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // toolbar
        super(bindingComponent, view, 1
                , (ToolbarBaseBinding) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]);
        // the included toolbar binding belongs to this binding
        if (toolbarBinding != null) {
            // Registers this as the toolbar's containing binding, so rebind requests are
            // coordinated through it.
            setContainedBinding(this.toolbarBinding);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Marks the root view as owned by this binding, after the tags used for view lookup have
        // been cleared.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each number here is the case onItemClick runs when its view is clicked.
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps any bit set concurrently for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // listeners are set once, after a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // Pairs views with cases: mboundView2 to 2, mboundView3 to 3, titleText to 1,
            // subtitleText to 4. The callbacks read presenter at click time, so the 0x2 bit from
            // setPresenter needs no new listeners.
            this.mboundView2.setOnClickListener(this.mCallback2);
            this.mboundView3.setOnClickListener(this.mCallback3);
            this.titleText.setOnClickListener(this.mCallback1);
            this.subtitleText.setOnClickListener(this.mCallback4);


        }
        // 子binding的step
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // 自身或子binding是否有绑定
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // toolbarBinding是否有绑定
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 刷新view
     */
    @Override
    public void invalidateAll() {
        // 默认值
        synchronized (this) {
            // Assignment keeps only 0x4, the bit executeBindings acts on.
            this.mDirtyFlags = 0x4L;
        }
        // The toolbar is refreshed together with this binding, so a full rebind covers both.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * 局部变量发生改变
     * @param index index of the observed field; 0 is the toolbar binding
     * @param localFieldObject the observed object
     * @param localFieldId id of the changed property
     * @return whether the change marks this binding dirty
     */
    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int localFieldId) {
        // Index 0 is the toolbar, matching the localFieldCount of 1 passed to the parent; other
        // indexes return false.
        switch (index) {
            case 0:
                return RoomBinding((ToolbarBaseBinding) localFieldObject, localFieldId);
        }
        return false;
    }

    /**
     *
     * @param localFieldObject the toolbar binding
     * @param localFieldId id of the changed property
     * @return whether the change was recorded
     */
    private boolean RoomBinding(ToolbarBaseBinding localFieldObject, int localFieldId) {
        // Only property id 0 sets the 0x1 bit and reports the change.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // the toolbar binding gets the same lifecycle owner
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(ConfirmMeasurementDataActivity.MeasureTypeSelector presenter) {
        // The presenter is stored before the flags change, so any click after this line sees the
        // new presenter.
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(6);
        // 刷新同步
        this.requestRebind();
    }

    /**
     * @param sender position of the clicked view
     * @param view
     */
    @Override
    public final void onItemClick(int sender, View view) {
        // Every case does nothing while no presenter is set; numbers outside 1 to 4 match no case
        // and do nothing.
        switch (sender) {
            case 4:
                // submit the measurement verdict
                ConfirmMeasurementDataActivity.MeasureTypeSelector handler1 = this.presenter;
                boolean observer1 = handler1 != null;
                if (observer1) {
                    ConfirmMeasurementDataActivity activity = handler1.activity;
                    int measureType = activity.measureType;
                    if (measureType == 0) {
                        // nothing selected yet
                        ToastUtils.showToast(activity, "请判断原师傅测量数据是否正确");
                        // Leaves the switch without sending a request.
                        break;
                    }
                    //正确
                    String dataCorrect = measureType == 1
                            ? "CORRECT"
                            : "INCORRECT";
                    ConfirmMeasureViewModel mViewModel = activity.mViewModel;
                    String orderId = activity.orderId;
                    String dateS = dataCorrect;
                    ConfirmMeasurementDataRepository repository2 = (ConfirmMeasurementDataRepository) mViewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<BaseBean>> data2 = mViewModel.baseData;
                    // rxjava receives the baseData live data, the postFinishAndSettle request for
                    // this order and verdict, and a ConfirmDataObserver built on the same
                    // repository and live data.
                    repository2.rxjava(data2
                            , repository2.apiService()
                                    .postFinishAndSettle(orderId, dateS)
                            , new ConfirmDataObserver(repository2, data2));

                    break;
                }
                break;
            case 3:
                ConfirmMeasurementDataActivity.MeasureTypeSelector handler2 = this.presenter;
                boolean observer2 = handler2 != null;
                if (observer2) {
                    // Cases 3 and 2 differ only in the value passed to select: 2 here and 1 for
                    // case 2.
                    handler2.select(2);
                }
                break;
            case 2:
                ConfirmMeasurementDataActivity.MeasureTypeSelector handler3 = this.presenter;
                boolean observer3 = handler3 != null;
                if (observer3) {
                    handler3.select(1);
                }
                break;
            case 1:
                // close the screen
                ConfirmMeasurementDataActivity.MeasureTypeSelector handler4 = this.presenter;
                boolean observer4 = handler4 != null;
                if (observer4) {
                    // Case 1 ends the activity directly, without going through the view model.
                    handler4.activity.finish();
                }
                break;
        }
    }
}
