/*
 * Binds the pick-up acceptance screen and handles its five clickable views. The layout is mapped
 * into thirteen slots, and the constructor creates one PositionClickListener per clickable view,
 * each with a distinct id. The first full pass attaches them. onItemClick, the callback this
 * binding hands to each listener, switches on those ids. It reads the presenter at click time, so
 * a presenter change needs no re-wiring. The clicks choose the check type, request sample
 * pictures, hide the guide, or check the choice and pictures before starting the confirm flow.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import quaralix.esaipay.com.app.BR;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.SamplePicturesBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsAcceptanceActivity;
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsAcceptanceRepository;
import app.order.pickup.PickUpConfirmListener;
import app.ui.listener.PositionClickListener;
import app.util.OrderHelper;
import app.util.ToastUtils;
import app.vm.observer.SamplePicturesObserver;
import app.viewmodel.PickUpGoodsAcceptanceViewModel;

public class PickUpGoodsAcceptanceBinding2 extends PickUpGoodsAcceptanceBinding implements PositionClickListener.ClickCallback {

    /**
     * The toolbar include in root slot 0 lands in slot 6; sViewsWithIds fills slots 7 to 12.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    /**
     * Ids given to the listeners: mCallback7 1, mCallback8 2, mCallback11 3, mCallback9 4,
     * mCallback13 5.
     */
    public final android.view.View.OnClickListener mCallback13;

    public final android.view.View.OnClickListener mCallback11;

    public final android.view.View.OnClickListener mCallback9;

    public final android.view.View.OnClickListener mCallback7;

    public final android.view.View.OnClickListener mCallback8;

    /**
     * Bits: 0x1 toolbar, 0x2 presenter, 0x4 full refresh; only 0x4 drives this binding's own
     * views.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_binding_toolbar"},
            new int[] {6},
            new int[] {R.layout.include_binding_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPaymentAmount, 7);
        sViewsWithIds.put(R.id.llOrderPicture, 8);
        sViewsWithIds.put(R.id.llResult, 9);
        sViewsWithIds.put(R.id.edtRefundReason, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
        sViewsWithIds.put(R.id.rlGuide, 12);
    }

    public PickUpGoodsAcceptanceBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                13,
                sIncludes,
                sViewsWithIds
        ));
    }

    private PickUpGoodsAcceptanceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, handled as slot 0 in onFieldChange.
        super(
                bindingComponent,
                root,
                1,
                (EditText) bindings[10],
                (ToolbarBinding) bindings[6],
                (ImageView) bindings[8],
                (ImageView) bindings[7],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[9],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[1],
                (RecyclerView) bindings[11]
        );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvProtocol.setTag(null);
        this.tvSubmit.setTag(null);
        
        setRootTag(root);
        // listeners
        mCallback13 = new PositionClickListener(this, 5);
        mCallback11 = new PositionClickListener(this, 3);
        mCallback9 = new PositionClickListener(this, 4);
        mCallback7 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 2);
        // Comes after the listeners exist, since the first pass attaches them.
        invalidateAll();
        
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the only bit executeBindings tests for its own views, so a full refresh
                // re-attaches all five listeners.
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
    public void setPresenter(@Nullable PickUpGoodsAcceptanceActivity.CheckTypeHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 makes the binding pending, but no view update depends on it: the click
            // handling reads mPresenter when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBaseBinding Toolbar, int fieldId) {
        // Whole-object toolbar changes set 0x1; the toolbar itself is rebound through
        // executeBindingsOn.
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
        // Forwarded so the toolbar's LiveData observers use the same owner.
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
        // Attachment: mboundView3 gets id 3, mboundView4 id 4, mboundView5 id 5, tvProtocol id 2,
        // tvSubmit id 1.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback13);
            this.tvProtocol.setOnClickListener(mCallback8);
            this.tvSubmit.setOnClickListener(mCallback7);
        }
        // Toolbar bindings run on every pass, whatever this binding's bits are.
        executeBindingsOn(toolbar);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        // Every case checks this local copy for null first, so a click before a presenter is set
        // does nothing.
        PickUpGoodsAcceptanceActivity.CheckTypeHandler presenter = mPresenter;
        switch(sourceId)
        {
            // Id 5 (mboundView5) hides the guide row in the activity's own view binding.
            case 5:
            {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    PickUpGoodsAcceptanceActivity activity = presenter.getActivity();
                    activity.mViewBinding.llGuide.setVisibility(View.GONE);
                }
                break;
            }
            // Id 3 (mboundView3) requests sample pictures by passing the view model's
            // samplePictures LiveData, the API call and an observer built on both to
            // repository.rxjava.
            case 3:
            {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    PickUpGoodsAcceptanceActivity activity = presenter.getActivity();
                    PickUpGoodsAcceptanceViewModel viewModel = activity.mViewModel;
                    PickUpGoodsAcceptanceRepository repository = (PickUpGoodsAcceptanceRepository) viewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<SamplePicturesBean>> samplePictures = viewModel.samplePictures;
                    repository.rxjava(samplePictures,
                            repository.apiService().getSamplePictures("Logistics_acceptance"),
                            new SamplePicturesObserver(repository, samplePictures));
                }
                break;
            }
            // Id 4 (mboundView4) checks in order that checkType is at least 1 and that at least
            // two pictures are present, showing a toast on the first failure. Example: checkType 2
            // with one picture stops at the picture toast; with two pictures the order check
            // starts.
            case 4:
            {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    PickUpGoodsAcceptanceActivity activity = presenter.getActivity();
                    if (activity.checkType < 1) {
                        ToastUtils.show(activity, "\u8bf7\u9009\u62e9\u9a8c\u6536\u7ed3\u679c");
                    } else {
                        ArrayList<LocalMedia> pictures = activity.getLocalMediaList();
                        if (pictures.size() < 2) {
                            ToastUtils.show(presenter.getActivity(), "\u6700\u5c11\u4e0a\u4f202\u5f20\u56fe\u7247");
                        } else {
                            PickUpGoodsAcceptanceActivity confirmActivity = presenter.getActivity();
                            // The order check receives payOrderId and a PickUpConfirmListener
                            // holding the presenter and the picture list.
                            OrderHelper.checkRefundApplyMvvm(confirmActivity, confirmActivity.payOrderId,
                                    new PickUpConfirmListener(presenter, pictures));
                        }
                    }
                }
                break;
            }
            // Id 1 (tvSubmit) passes check type 1 to the presenter's setCheckType; id 2
            // (tvProtocol) below passes 2.
            case 1:
            {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setCheckType(1);
                }
                break;
            }
            case 2:
            {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setCheckType(2);
                }
                break;
            }
        }
    }
}
