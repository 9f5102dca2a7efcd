/*
 * Binds the screen for changing real-name identity data. It maps 17 views, puts
 * PositionClickListeners on six of them, and onItemClick turns each source id into an action on
 * the activity held by the ClickProxy handler. Ids 1 and 2 show a fixed toast, 3 and 4 open a
 * single-picture picker, 5 checks and submits identity data through the view model's repository,
 * and 6 opens CustomerActivity. Submit replies travel from repository.rxjava through a status or
 * result observer into the view model's submitResult live data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import java.util.HashMap;
import java.util.Objects;

import app.util.CommonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.ui.listener.PositionClickListener;
import app.util.OrderHelper;
import app.vm.realname.ModifyRealNameViewModel;
import realname.modify.ModifyRealNameResultObserver;
import realname.modify.ModifyRealNameStatusObserver;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifyRealNameActivity.ClickProxy;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.vm.repository.real_name.ModifyRealNameRepository;

@SuppressWarnings("unchecked")
public class ModifyRealNameBindingImpl extends ModifyRealNameBinding implements PositionClickListener.ClickCallback {

    /**
     * Root slot 0 includes the toolbar at view index 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to indices 8 to 16 of the 17-entry
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutMain;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{7}, new int[]{R.layout.include_binding_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.front_upload_layout, 8);
        sViewsWithIds.put(R.id.front_upload_icon, 9);
        sViewsWithIds.put(R.id.back_upload_layout, 10);
        sViewsWithIds.put(R.id.back_upload_icon, 11);
        sViewsWithIds.put(R.id.front_image, 12);
        sViewsWithIds.put(R.id.front_placeholder, 13);
        sViewsWithIds.put(R.id.back_image, 14);
        sViewsWithIds.put(R.id.back_placeholder, 15);
        sViewsWithIds.put(R.id.back_delete_icon, 16);
    }

    public ModifyRealNameBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills 17 entries: indices 1 to 6 are the tagged clickable views, 7 is the
        // toolbar and 8 to 16 come from sViewsWithIds.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ModifyRealNameBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass assigns these arguments by position, so reordering them changes which
        // view each field holds. From the array, helpLayout is index 6, submitLayout 5,
        // backUploadLayout 4, frontUploadLayout 3, nameLockText 2 and idCardLockText 1.
        super(dataBindingComponent, view, 1, (ToolbarBinding) objArr[7], (ImageView) objArr[16], (ImageView) objArr[12], (ImageView) objArr[13], (ImageView) objArr[9], (ImageView) objArr[15], (ImageView) objArr[11], (ImageView) objArr[14], (ImageView) objArr[10], (LinearLayout) objArr[6], (LinearLayout) objArr[5], (RelativeLayout) objArr[4], (RelativeLayout) objArr[3], (TextView) objArr[8], (TextView) objArr[2], (TextView) objArr[1]);
        // Every bit is dirty until invalidateAll below narrows the flags to 4.
        this.mDirtyFlags = -1;
        setContainedBinding(this.includeToolbar);
        this.helpLayout.setTag(null);
        this.submitLayout.setTag(null);
        this.layoutMain = (LinearLayout) objArr[0];
        this.layoutMain.setTag(null);
        this.backUploadLayout.setTag(null);
        this.frontUploadLayout.setTag(null);
        this.nameLockText.setTag(null);
        this.idCardLockText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field suffixes do not match the ids, for example mCallback2 carries id 5 and
        // mCallback1 carries id 6. onItemClick switches on the id, so follow the id when tracing a
        // tap.
        this.mCallback2 = new PositionClickListener(this, 5);
        this.mCallback1 = new PositionClickListener(this, 6);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback5 = new PositionClickListener(this, 2);
        this.mCallback6 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // From the executeBindings wiring, id 1 is idCardLockText, 2 nameLockText, 3
        // frontUploadLayout, 4 backUploadLayout, 5 submitLayout and 6 helpLayout.
        switch (sourceId) {
            case 1: {
                ClickProxy clickProxy = this.mActivity;
                // The handler is read at tap time, and when it is null every case does nothing.
                if ((clickProxy == null ? 0 : 1) != 0) {
                    // Both lock texts show this same fixed message, so tapping either one gives
                    // identical feedback.
                    OrderHelper.showToast(clickProxy.activity, "身份信息已上传，不可修改", 0);
                }
                return;
            }
            case 2: {
                ClickProxy clickProxy = this.mActivity;
                if ((clickProxy == null ? 0 : 1) != 0) {
                    OrderHelper.showToast(clickProxy.activity, "身份信息已上传，不可修改", 0);
                }
                return;
            }
            // The front and back uploads differ only in the value passed to pickOnePicture: 11 for the front
            // layout and 22 for the back.
            case 3: {
                ClickProxy clickProxy = this.mActivity;
                if ((clickProxy != null ? 1 : 0) != 0) {
                    CommonUtils.pickOnePicture(clickProxy.activity, 11);
                }
                return;
            }
            case 4: {
                ClickProxy clickProxy = this.mActivity;
                if ((clickProxy != null ? 1 : 0) != 0) {
                    CommonUtils.pickOnePicture(clickProxy.activity, 22);
                }
                return;
            }
            case 5: {
                ClickProxy clickProxy = this.mActivity;
                if ((clickProxy != null ? 1 : 0) == 0) {
                    return;
                }
                // isTrimEmpty counts null, empty and whitespace-only values as blank. Both
                // activity values must be non-blank before any request is sent, and they are
                // checked in order, so when both are missing only the first toast appears.
                if (StringUtils.isTrimEmpty(clickProxy.activity.realName)) {
                    OrderHelper.showToastApp("请上传身份证人像面");
                    return;
                }
                if (StringUtils.isTrimEmpty(clickProxy.activity.idCardNumber)) {
                    OrderHelper.showToastApp("请上传身份证国徽面");
                    return;
                }
                // For modifyType "id_info", only the two image values are sent, to
                // updateIdentityInvalidation, and ModifyRealNameStatusObserver handles the reply.
                // submitEnabled is not checked on this path.
                if (StringUtils.equals("id_info", clickProxy.activity.modifyType)) {
                    HashMap identityMap = new HashMap<>();
                    identityMap.put("identityNationalEmblemSideImg", clickProxy.activity.idCardNumber);
                    identityMap.put("identityPersonSideImg", clickProxy.activity.realName);
                    ModifyRealNameViewModel viewModel = clickProxy.activity.mViewModel;
                    // The map is serialized with Gson into a JSON request body declared as UTF-8.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(identityMap));
                    ModifyRealNameRepository repository = (ModifyRealNameRepository) viewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<BaseBean>> submitResult = viewModel.submitResult;
                    repository.rxjava(submitResult, repository.apiService().updateIdentityInvalidation(requestBody), new ModifyRealNameStatusObserver(repository, submitResult));
                    return;
                }
                // For any other modifyType, nothing is sent unless the activity's submitEnabled
                // flag is true. Otherwise the tap simply returns.
                if (clickProxy.activity.submitEnabled) {
                    HashMap realInfoMap = new HashMap<>();
                    realInfoMap.put("identityName", clickProxy.activity.backImageUrl);
                    realInfoMap.put("identity", clickProxy.activity.frontImageUrl);
                    realInfoMap.put("identityNationalEmblemSideImg", clickProxy.activity.idCardNumber);
                    realInfoMap.put("identityPersonSideImg", clickProxy.activity.realName);
                    // requestType is added only for "info" and "name". Any other modifyType sends
                    // the four fields without it.
                    if (StringUtils.equals("info", clickProxy.activity.modifyType)) {
                        realInfoMap.put("requestType", "PING_AN_BLANK_UPDATE");
                    } else if (StringUtils.equals("name", clickProxy.activity.modifyType)) {
                        realInfoMap.put("requestType", "ALIPAY_WITHDRAWAL_UPDATE");
                    }
                    ModifyRealNameViewModel viewModel2 = clickProxy.activity.mViewModel;
                    RequestBody requestBody2 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(realInfoMap));
                    ModifyRealNameRepository repository2 = (ModifyRealNameRepository) viewModel2.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<BaseBean>> submitResult2 = viewModel2.submitResult;
                    // The reply reaches submitResult through ModifyRealNameResultObserver, a
                    // different observer from the one on the id_info path.
                    repository2.rxjava(submitResult2, repository2.apiService().updateRealInfo(requestBody2), new ModifyRealNameResultObserver(repository2, submitResult2));
                }
                return;
            }
            case 6: {
                ClickProxy clickProxy = this.mActivity;
                if ((clickProxy != null ? 1 : 0) != 0) {
                    // This cannot throw, because the enclosing check already excluded null.
                    Objects.requireNonNull(clickProxy);
                    ActivityUtils.startActivity(CustomerActivity.class);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 comes only from invalidateAll, so all six listeners are attached on the first pass
        // and after each full refresh. The bit 2 set by setHandler does not re-run this.
        if ((dirtyFlags & 4) != 0) {
            this.helpLayout.setOnClickListener(this.mCallback1);
            this.submitLayout.setOnClickListener(this.mCallback2);
            this.backUploadLayout.setOnClickListener(this.mCallback4);
            this.frontUploadLayout.setOnClickListener(this.mCallback3);
            this.nameLockText.setOnClickListener(this.mCallback5);
            this.idCardLockText.setOnClickListener(this.mCallback6);
        }
        // The toolbar's bindings run on every pass, whatever bits were set.
        executeBindingsOn(this.includeToolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The toolbar is invalidated as well, so a full refresh also rebinds the included layout.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setHandler(ClickProxy clickProxy) {
        this.mActivity = clickProxy;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Reports property id 6 to registered property callbacks, then schedules a rebind.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                // Only toolbar field id 0 sets bit 1. Any other field id leaves the flags
                // unchanged and returns false.
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
