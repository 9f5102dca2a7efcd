/*
 * Wires the owner acceptance screen's views to click handling. A static table maps view ids to
 * slots in a 27-entry binding array. The constructor pulls the views and the included toolbar
 * binding out of that array, and executeBindings attaches thirteen numbered PositionClickListener
 * instances to them. Each click comes back through onItemClick with the listener's number, which
 * reads the presenter field at that moment and forwards the work to the OwnerAcceptanceActivity,
 * its view model or a dialog. mDirtyFlags is the state shared between the setters and
 * executeBindings, guarded by synchronizing on this, and the toolbar binding is invalidated,
 * observed and executed alongside this one.
 */
package app.binding;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.BR;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;
import app.ui.listener.PositionClickListener;
import app.vm.acceptance.owner.OwnerAcceptanceViewModel;
import app.observer.acceptance.alternative.OwnerStringDataObserver;
import quaralix.esaipay.com.app.repository.acceptance.OwnerAcceptanceRepository;
import app.ui.dialog.common.ContentDialog;

/**
 * Implements ClickCallback so the listeners created in the constructor can call back into
 * onItemClick with their own id.
 */
public class OwnerAcceptanceBinding2 extends OwnerAcceptanceBinding implements PositionClickListener.ClickCallback {

    /**
     * Shared by every instance, filled once in the static block and handed to mapBindings by the
     * public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids of views that have no binding expression to their fixed slots, 15 to 26, so
     * mapBindings can place them by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root layout in slot 0 includes include_binding_toolbar, whose binding lands in slot
        // 14 of the 27-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{14}, new int[]{R.layout.include_binding_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acceptance_layout, 15);
        sViewsWithIds.put(R.id.alternative_layout, 16);
        sViewsWithIds.put(R.id.code_layout, 17);
        sViewsWithIds.put(R.id.info_layout, 18);
        sViewsWithIds.put(R.id.info_message, 19);
        sViewsWithIds.put(R.id.share_layout, 20);
        sViewsWithIds.put(R.id.tip_button_layout, 21);
        sViewsWithIds.put(R.id.tip_content, 22);
        sViewsWithIds.put(R.id.tip_layout, 23);
        sViewsWithIds.put(R.id.tip_title, 24);
        sViewsWithIds.put(R.id.tip_usage_info, 25);
        sViewsWithIds.put(R.id.iv_qr_code, 26); // the QR-code image the QR-code observer loads
    }

    /**
     * These views come from slots 0, 1, 10, 11, 3, 8 and 9, and each gets a listener in
     * executeBindings.
     */
    public final LinearLayout rootContainer;
    public final TextView backButton;
    public final TextView closeButton;
    public final TextView submitButton;
    public final TextView acceptButton;
    public final TextView privacyLink;
    public final TextView confirmButton;
    /**
     * One listener per click source id 1 to 13. The number in each name is the id passed to
     * onItemClick, not the order of the views on screen.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    // bit 0: toolbar changed, bit 1: presenter changed, bit 2: rebind everything
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree and returns 27 entries indexed by slot number, which the
     * private constructor then casts to concrete view types.
     */
    public OwnerAcceptanceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private OwnerAcceptanceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the toolbar binding, handled in
        // onFieldChange, and the remaining slots go to the parent's fields in the parent's
        // constructor order.
        super(bindingComponent, view, 1,
                (ToolbarBaseBinding) bindings[14], (ImageView) bindings[4], (LinearLayout) bindings[21], (LinearLayout) bindings[23],
                (LinearLayout) bindings[17], (LinearLayout) bindings[20], (LinearLayout) bindings[19], (LinearLayout) bindings[15],
                (LinearLayout) bindings[16], (LinearLayout) bindings[18], (TextView) bindings[24], (TextView) bindings[22], (TextView) bindings[5],
                (TextView) bindings[25], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[12]);
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Slot 26 is assigned here rather than passed to super.
        this.ivQrCode = (ImageView) bindings[26];
        // Clears the tags mapBindings used to locate each view. The views keep their ids.
        this.agreeIcon.setTag(null);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.backButton = (TextView) bindings[1];
        this.backButton.setTag(null);
        this.closeButton = (TextView) bindings[10];
        this.closeButton.setTag(null);
        this.submitButton = (TextView) bindings[11];
        this.submitButton.setTag(null);
        this.acceptButton = (TextView) bindings[3];
        this.acceptButton.setTag(null);
        this.privacyLink = (TextView) bindings[8];
        this.privacyLink.setTag(null);
        this.confirmButton = (TextView) bindings[9];
        this.confirmButton.setTag(null);
        this.alternativeLayout.setTag(null);
        this.codeLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.privacyHintLayout.setTag(null);
        this.realNameLayout.setTag(null);
        // Stores this binding on the root view, so a later data binding lookup for this view
        // returns this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listeners are created once and reused. Each one holds this and its id, so rebinding
        // reattaches the same objects.
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback13 = new PositionClickListener(this, 13);
        this.mCallback11 = new PositionClickListener(this, 11);
        this.mCallback9 = new PositionClickListener(this, 9);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback12 = new PositionClickListener(this, 12);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback10 = new PositionClickListener(this, 10);
        this.mCallback8 = new PositionClickListener(this, 8);
        this.mCallback7 = new PositionClickListener(this, 7);
        this.mCallback5 = new PositionClickListener(this, 5);
        // Sets the full-rebind bit and schedules the first pass, which is when the listeners are
        // first attached.
        this.invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing it in, so the next executeBindings rewires
     * every listener. It then passes the invalidation to the toolbar before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set or when the toolbar has work of its own. The
     * lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called by the data binding runtime when an observed local field changes. Only id 0, the
     * toolbar, is observed, so any other id returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 and returns true only for BR._all, a whole-object change notification. A change
     * to a specific toolbar property returns false here.
     */
    private boolean onChangeToolbarBinding(ToolbarBaseBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the toolbar, so LiveData observed inside it follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the presenter, sets bit 0x2, notifies observers of property id 6 and schedules a
     * rebind. Because every listener reads this.presenter at click time, a new presenter is used
     * on the next click even before the rebind runs.
     */
    @Override
    public void setPresenter(OwnerAcceptanceActivity.OwnerBindingHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        this.requestRebind();
    }

    /**
     * Takes and clears the flags under the lock, so a change that arrives while binding sets bits
     * for the next pass instead of being lost. Only bit 0x4 leads to work here, and bits 0x1 or
     * 0x2 alone are cleared without touching any listener. The toolbar's pending bindings run on
     * every pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Wiring by id: back 1, share layout 2, accept 3, agree icon 4, alternative layout 5,
            // privacy hint layout 6, code layout 7, privacy link 8, confirm 9, close 10, submit
            // 11, real-name layout 12, info layout 13.
            this.agreeIcon.setOnClickListener(this.mCallback4);
            this.backButton.setOnClickListener(this.mCallback1);
            this.closeButton.setOnClickListener(this.mCallback10);
            this.submitButton.setOnClickListener(this.mCallback11);
            this.acceptButton.setOnClickListener(this.mCallback3);
            this.privacyLink.setOnClickListener(this.mCallback8);
            this.confirmButton.setOnClickListener(this.mCallback9);
            this.alternativeLayout.setOnClickListener(this.mCallback5);
            this.codeLayout.setOnClickListener(this.mCallback7);
            this.infoLayout.setOnClickListener(this.mCallback13);
            this.shareLayout.setOnClickListener(this.mCallback2);
            this.privacyHintLayout.setOnClickListener(this.mCallback6);
            this.realNameLayout.setOnClickListener(this.mCallback12);
        }
        this.toolbarBinding.executePendingBindings();
    }

    /**
     * Dispatches on the id the clicked listener was built with, and the View argument is unused.
     * Each branch copies presenter to a local once and does nothing when it is null, so clicks
     * before setPresenter are ignored.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Ids 1, 3, 9 and 11 (back, accept, confirm and submit) all open the copy-order
            // dialog.
            case 1: {
                OwnerAcceptanceActivity.OwnerBindingHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    presenter.showCopyOrderDialog();
                }
                break;
            }
            case 2: {
                OwnerAcceptanceActivity.OwnerBindingHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    // Opens AndPermission's runtime permission settings screen for the presenter's
                    // activity with request code 1.
                    com.yanzhenjie.permission.AndPermission.with(presenter.activity).runtime().setting().start(1);
                }
                break;
            }
            case 3: {
                OwnerAcceptanceActivity.OwnerBindingHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    presenter.showCopyOrderDialog();
                }
                break;
            }
            case 4: {
                OwnerAcceptanceActivity.OwnerBindingHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    OwnerAcceptanceActivity activity = presenter.activity;
                    // Swaps the agree icon image first, then asks the view model to update the
                    // acceptance type code for this payOrderId.
                    activity.mViewBinding.agreeIcon.setImageResource(2131624145);
                    activity.mViewModel.updateAcceptanceTypeCode(activity.payOrderId);
                }
                break;
            }
            case 5: {
                OwnerAcceptanceActivity.OwnerBindingHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    // The started activity must read the order id under this same "pay_order_id"
                    // key.
                    Intent intent = new Intent(presenter.activity, AlternativeOwnerAcceptanceActivity.class);
                    intent.putExtra("pay_order_id", presenter.activity.payOrderId);
                    presenter.activity.startActivity(intent);
                }
                break;
            }
            case 6: {
                OwnerAcceptanceActivity.OwnerBindingHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    OwnerAcceptanceActivity activity = presenter.activity;
                    // Worked example: the highlight is 2 units, then autoAcceptDays as text, then
                    // 36 units. If autoAcceptDays prints as 15, it is 40 long, and the lead is 30,
                    // so the span covers 30 to 70, exactly to the end of the builder. Changing the
                    // lead's length means changing both offsets.
                    String highlight = "\u8ba2\u5355" + activity.autoAcceptDays
                            + "\u5929\u5185\u672a\u4ea7\u751f\u552e\u540e\u95ee\u9898\uff0c\u5373\u53ef\u5728\u5012\u8ba1\u65f6\u7ed3\u675f\u540e\u81ea\u52a8\u9a8c\u6536\u5e76\u7ed3\u7b97\u5de5\u94b1\u5230\u60a8\u7684\u8d26\u6237\u94b1\u5305\u3002";
                    SpannableStringBuilder builder = new SpannableStringBuilder("\u5982\u679c\u5df2\u7ecf\u5b8c\u6210\u65bd\u5de5\u4f46\u65e0\u6cd5\u9a8c\u6536\u8ba2\u5355\uff0c\u5ba2\u670d\u4f1a\u8054\u7cfb\u4e1a\u4e3b\u6838\u5b9e\u65bd\u5de5\u60c5\u51b5\uff0c"
                            + highlight);
                    // colour the text that follows the 30-character lead sentence
                    builder.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, 2131099888)), 30, highlight.length() + 30, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The title, span items and button text are plain fields set before show(), so
                    // they must be filled in before that call.
                    ContentDialog dialog = new ContentDialog(activity);
                    dialog.title = "\u9690\u79c1\u53f7\u8ba2\u5355\u9a8c\u6536\u8bf4\u660e";
                    SpannableStringBuilder[] contents = {builder};
                    // If filling the list throws, the message is logged under tag TG and the
                    // dialog still shows with whatever spanItems then holds.
                    try {
                        dialog.spanItems = new ArrayList<>();
                        dialog.spanItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                    }
                    dialog.positiveText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                    dialog.show();
                }
                break;
            }
            case 7: {
                OwnerAcceptanceActivity.OwnerBindingHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    // Ids 7 and 13 (the code layout and the info layout) both call
                    // openPromoteHighOpinion.
                    presenter.openPromoteHighOpinion();
                }
                break;
            }
            case 8: {
                OwnerAcceptanceActivity.OwnerBindingHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    OwnerAcceptanceActivity activity = presenter.activity;
                    // Builds the same text, span and dialog as id 6, so the privacy link and the
                    // privacy hint layout show identical content. An edit to one copy has to be
                    // repeated in the other.
                    String highlight = "\u8ba2\u5355" + activity.autoAcceptDays
                            + "\u5929\u5185\u672a\u4ea7\u751f\u552e\u540e\u95ee\u9898\uff0c\u5373\u53ef\u5728\u5012\u8ba1\u65f6\u7ed3\u675f\u540e\u81ea\u52a8\u9a8c\u6536\u5e76\u7ed3\u7b97\u5de5\u94b1\u5230\u60a8\u7684\u8d26\u6237\u94b1\u5305\u3002";
                    SpannableStringBuilder builder = new SpannableStringBuilder("\u5982\u679c\u5df2\u7ecf\u5b8c\u6210\u65bd\u5de5\u4f46\u65e0\u6cd5\u9a8c\u6536\u8ba2\u5355\uff0c\u5ba2\u670d\u4f1a\u8054\u7cfb\u4e1a\u4e3b\u6838\u5b9e\u65bd\u5de5\u60c5\u51b5\uff0c"
                            + highlight);
                    // colour the text that follows the 30-character lead sentence
                    builder.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, 2131099888)), 30, highlight.length() + 30, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ContentDialog dialog = new ContentDialog(activity);
                    dialog.title = "\u9690\u79c1\u53f7\u8ba2\u5355\u9a8c\u6536\u8bf4\u660e";
                    SpannableStringBuilder[] contents = {builder};
                    try {
                        dialog.spanItems = new ArrayList<>();
                        dialog.spanItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                    }
                    dialog.positiveText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                    dialog.show();
                }
                break;
            }
            case 9: {
                OwnerAcceptanceActivity.OwnerBindingHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    presenter.showCopyOrderDialog();
                }
                break;
            }
            case 10: {
                OwnerAcceptanceActivity.OwnerBindingHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    // The close button ends the presenter's activity directly, without a
                    // confirmation step.
                    presenter.activity.finish();
                }
                break;
            }
            case 11: {
                OwnerAcceptanceActivity.OwnerBindingHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    presenter.showCopyOrderDialog();
                }
                break;
            }
            case 12: {
                OwnerAcceptanceActivity.OwnerBindingHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    // The cast expects the view model's repository to be an
                    // OwnerAcceptanceRepository, and any other type throws ClassCastException
                    // here.
                    OwnerAcceptanceViewModel viewModel = presenter.activity.mViewModel;
                    OwnerAcceptanceRepository repository = (OwnerAcceptanceRepository) viewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<BaseStringData>> realNameData = viewModel.stringData;
                    // Starts the request through the repository's rxjava helper, with stringData
                    // as the target LiveData and an OwnerStringDataObserver built on the same
                    // repository and LiveData. The result reaches the screen through
                    // viewModel.stringData, not through this method.
                    repository.rxjava(realNameData, repository.apiService().getRealNameAndAgreement(),
                            new OwnerStringDataObserver(repository, realNameData));
                }
                break;
            }
            case 13: {
                OwnerAcceptanceActivity.OwnerBindingHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    presenter.openPromoteHighOpinion();
                }
                break;
            }
        }
    }

}
