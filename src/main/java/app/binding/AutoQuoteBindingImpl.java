/*
 * Binds the auto-quote screen: it maps the inflated view tree into the fields of AutoQuoteBinding,
 * embeds a toolbar binding, and routes clicks on six views through one onItemClick switch. The
 * constructor builds six PositionClickListener objects, each carrying a position id from 1 to 6
 * that is passed back to onItemClick. executeBindings attaches these listeners only when the
 * rebind-all bit 0x4 is set, and invalidateAll sets that bit. mDirtyFlags is shared state guarded
 * by synchronized(this): setters and field-change callbacks OR bits into it, and executeBindings
 * snapshots and clears it. Every click reads the callback stored by setQuote, and through its
 * outerActivity, and does nothing while that callback is null.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.AutoQuoteDetailBean;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.IntegerListBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.auto.QuoteCategoryAndPriceActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import quaralix.esaipay.com.app.repository.AutoQuoteRepository;
import app.util.OrderHelper;
import app.ui.listener.PositionClickListener;
import app.ui.auto.callback.AutoQuoteDialogListener;
import app.ui.auto.callback.QuoteStopActionListener;
import app.ui.auto.callback.ServiceAreaActionListener;
import app.ui.auto.callback.SkillsActionListener;
import app.ui.dialog.common.ContentDialog;
import app.viewmodel.AutoQuoteViewModel;
import app.vm.observer.AutoQuoteBaseObserver;
import app.vm.observer.AutoQuoteIntegerListObserver;

public class AutoQuoteBindingImpl extends AutoQuoteBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 24 matches the count passed to mapBindings. Slot 0, the root, includes a
        // single layout, and that layout's binding lands in bindings[7], which the super call
        // casts to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{7}, new int[]{2131493247});
        // Views registered here are found by their id and stored in slots 8 through 23, rather
        // than through binding tags. Every slot value must stay below the array size of 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298236, 8);
        sViewsWithIds.put(2131297064, 9);
        sViewsWithIds.put(2131297908, 10);
        sViewsWithIds.put(2131297909, 11);
        sViewsWithIds.put(2131297176, 12);
        sViewsWithIds.put(2131298101, 13);
        sViewsWithIds.put(2131297803, 14);
        sViewsWithIds.put(2131297802, 15);
        sViewsWithIds.put(2131297139, 16);
        sViewsWithIds.put(2131298122, 17);
        sViewsWithIds.put(2131298247, 18);
        sViewsWithIds.put(2131297020, 19);
        sViewsWithIds.put(2131297021, 20);
        sViewsWithIds.put(2131297768, 21);
        sViewsWithIds.put(2131297765, 22);
        sViewsWithIds.put(2131297015, 23);
    }

    // views
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView4;
    /**
     * This field holds bindings[5], not bindings[6]. Slot 6 is passed to the superclass as a
     * TextView, and setTag(null) is later applied to it as startQuoteText.
     */
    public final LinearLayout mboundView6;
    // listeners
    public final View.OnClickListener mCallback38;
    public final View.OnClickListener mCallback36;
    public final View.OnClickListener mCallback34;
    public final View.OnClickListener mCallback40;
    public final View.OnClickListener mCallback37;
    public final View.OnClickListener mCallback35;

    public AutoQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view hierarchy once and fills a 24-slot array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AutoQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the toolbar binding alone, which is observed as local
        // field id 0 in onFieldChange. Each cast depends on the slot numbers above, so a reordered
        // layout needs matching changes here and in sViewsWithIds.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            );
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            // Registering the toolbar as a contained binding ties its changes and rebinds to this
            // binding.
            setContainedBinding(toolbar);
        }
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.backIcon.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[5];
        this.mboundView6.setTag(null);
        this.startQuoteText.setTag(null);
        // Tagging the root with this instance lets the data-binding library look this binding up
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback38 = new PositionClickListener(this, 3);
        mCallback36 = new PositionClickListener(this, 1);
        mCallback34 = new PositionClickListener(this, 5);
        mCallback40 = new PositionClickListener(this, 2);
        mCallback37 = new PositionClickListener(this, 6);
        mCallback35 = new PositionClickListener(this, 4);
        // This call comes last so that all listener fields exist before the first executeBindings
        // can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones initial value with just the rebind-all bit.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so that a full rebind also refreshes the embedded
        // layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any dirty bit or the toolbar still has
        // unexecuted bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding binding, int fieldId) {
        // Field id 0 signals a change to the whole toolbar object. The 0x1 bit is only recorded:
        // executeBindings tests nothing but 0x4, so this bit's effect is that returning true asks
        // the framework for a rebind pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that the toolbar's observers follow the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setQuote(AutoQuoteActivity.ViewBindingCallback Quote) {
        this.mQuote = Quote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. Bits set by another thread during
        // binding then survive for the next pass instead of being cleared half-way.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are fixed at construction, so they are attached only on a full rebind,
        // such as the one invalidateAll requests.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backIcon.setOnClickListener(mCallback36);
            this.mboundView2.setOnClickListener(mCallback40);
            this.mboundView3.setOnClickListener(mCallback38);
            this.mboundView4.setOnClickListener(mCallback35);
            this.mboundView6.setOnClickListener(mCallback34);
            this.startQuoteText.setOnClickListener(mCallback37);
        }
        // The toolbar's bindings are run after this binding's own.
        toolbarBinding.executePendingBindings();
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int id, View view) {
        // Do not execute if listener is null.
        switch (id) {
            // This branch handles backIcon. It posts the inverse of payload.isDisplay(); for
            // example, when isDisplay() is true, false is sent. The response lands in
            // viewModel.quoteResult through AutoQuoteBaseObserver.
            case 1: {
                // quote != null
                boolean quoteJavaLangObjectNull = false;
                // quote
                AutoQuoteActivity.ViewBindingCallback quote = mQuote;

                quoteJavaLangObjectNull = (quote) != (null);
                // Nothing is sent until the activity's payload has been loaded.
                if (quoteJavaLangObjectNull && quote.outerActivity.payload != null) {
                    // request the opposite of the current display state
                    AutoQuoteActivity activity = quote.outerActivity;
                    AutoQuoteViewModel viewModel = activity.mViewModel;
                    boolean display = !activity.payload.isDisplay();
                    AutoQuoteRepository repository = (AutoQuoteRepository) viewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<BaseBean>> displayResult = viewModel.quoteResult;
                    repository.rxjava(displayResult, repository.apiService().postAutoQuoteDisplay(display),
                            new AutoQuoteBaseObserver(repository, displayResult));
                }
                break;
            }
            // This branch handles mboundView2. It opens RealNameActivity only when the payload's
            // name-status message differs from a fixed status string.
            case 2: {
                // quote != null
                boolean quoteJavaLangObjectNull = false;
                // quote
                AutoQuoteActivity.ViewBindingCallback quote = mQuote;

                quoteJavaLangObjectNull = (quote) != (null);
                if (quoteJavaLangObjectNull) {
                    AutoQuoteDetailBean.PayloadBean detail = quote.outerActivity.payload;
                    if (detail != null && !StringUtils.equals("\u5df2\u8ba4\u8bc1", detail.getNameStatusMsg())) {
                        ActivityUtils.startActivity(RealNameActivity.class);
                    }
                }
                break;
            }
            // This branch handles mboundView3. It starts MainActivity with extra "index" 0 before
            // finishing all other activities, so MainActivity is already started when this screen
            // is closed.
            case 3: {
                // quote != null
                boolean quoteJavaLangObjectNull = false;
                // quote
                AutoQuoteActivity.ViewBindingCallback quote = mQuote;

                quoteJavaLangObjectNull = (quote) != (null);
                if (quoteJavaLangObjectNull) {
                    Intent intent = new Intent(quote.outerActivity, MainActivity.class);
                    intent.putExtra("index", 0);
                    quote.outerActivity.startActivity(intent);
                    ActivityUtils.finishOtherActivities(MainActivity.class);
                }
                break;
            }
            // This branch handles mboundView4 and has three outcomes. Without an address, a dialog
            // is shown whose listener is a ServiceAreaActionListener. With an address and a
            // non-empty scopeValues list, the range popup is shown. With an address but a null or
            // empty list, the range options are fetched instead.
            case 4: {
                // quote != null
                boolean quoteJavaLangObjectNull = false;
                // quote
                AutoQuoteActivity.ViewBindingCallback quote = mQuote;

                quoteJavaLangObjectNull = (quote) != (null);
                if (quoteJavaLangObjectNull) {
                    AutoQuoteDetailBean.PayloadBean detail = quote.outerActivity.payload;
                    if (detail != null) {
                        if (detail.isHasAddress()) {
                            List<Integer> rangeList = quote.outerActivity.scopeValues;
                            if (rangeList != null && rangeList.size() > 0) {
                                AutoQuoteActivity activity = quote.outerActivity;
                                // The popup is built on first use and reused afterwards.
                                // showScopePopup must assign activity.popupWindow, because the
                                // next statements dereference it.
                                if (activity.popupWindow == null) {
                                    AutoQuoteActivity.showScopePopup(activity);
                                }
                                AutoQuoteActivity current = quote.outerActivity;
                                current.popupWindow.showAtLocation(current.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                // This break skips the range fetch below, which runs only when no
                                // options are loaded yet.
                                break;
                            }
                            // no range options loaded yet: fetch them
                            AutoQuoteViewModel viewModel = quote.outerActivity.mViewModel;
                            AutoQuoteRepository repository = (AutoQuoteRepository) viewModel.mRepository;
                            BaseLiveData<BaseLiveDataWrapper<IntegerListBean>> rangeResult = viewModel.quoteIntegerList;
                            // The fetched list is delivered into viewModel.quoteIntegerList
                            // through AutoQuoteIntegerListObserver. No popup is shown on this
                            // click.
                            repository.rxjava(rangeResult,
                                    repository.apiService().getAutoQuoteRange(),
                                    new AutoQuoteIntegerListObserver(repository, rangeResult));
                            break;
                        }
                        // no address yet: ask the user to set one first
                        AutoQuoteActivity activity = quote.outerActivity;
                        ContentDialog dialog = new ContentDialog(activity);
                        dialog.title = "\u63d0\u793a";
                        String[] content = {"\u8bf7\u8bbe\u7f6e\u5c45\u4f4f\u5730\u5740\u540e\u518d\u8bbe\u7f6e\u62a2\u5355\u8303\u56f4\u54e6\uff01"};
                        // If filling the content list throws, the error is logged with a fixed
                        // prefix and the dialog is still configured and shown.
                        try {
                            (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(content));
                        } catch (Exception e) {
                            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                        }
                        dialog.negativeText = "\u53d6\u6d88";
                        dialog.positiveText = "\u8bbe\u7f6e\u5c45\u4f4f\u5730\u5740";
                        dialog.listener = new ServiceAreaActionListener(quote);
                        dialog.show();
                    }
                }
                break;
            }
            // This branch handles mboundView6. It opens QuoteCategoryAndPriceActivity when the
            // payload reports a service skill; otherwise it shows a dialog whose listener is a
            // SkillsActionListener.
            case 5: {
                // quote != null
                boolean quoteJavaLangObjectNull = false;
                // quote
                AutoQuoteActivity.ViewBindingCallback quote = mQuote;

                quoteJavaLangObjectNull = (quote) != (null);
                if (quoteJavaLangObjectNull) {
                    AutoQuoteDetailBean.PayloadBean detail = quote.outerActivity.payload;
                    if (detail != null) {
                        if (detail.isHasServiceSkill()) {
                            ActivityUtils.startActivity(QuoteCategoryAndPriceActivity.class);
                            break;
                        }
                        // no service skill yet: ask the user to set one first
                        AutoQuoteActivity activity = quote.outerActivity;
                        ContentDialog dialog = new ContentDialog(activity);
                        dialog.title = "\u63d0\u793a";
                        String[] content = {"\u8bf7\u8bbe\u7f6e\u670d\u52a1\u6280\u80fd\u540e\u518d\u8bbe\u7f6e\u62a5\u4ef7\u54c1\u7c7b\u53ca\u4ef7\u683c"};
                        try {
                            (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(content));
                        } catch (Exception e) {
                            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                        }
                        dialog.negativeText = "\u53d6\u6d88";
                        dialog.positiveText = "\u8bbe\u7f6e\u670d\u52a1\u6280\u80fd";
                        dialog.listener = new SkillsActionListener(quote);
                        dialog.show();
                    }
                }
                break;
            }
            // This branch handles startQuoteText. Whether the button's current text equals a fixed
            // label decides between the start flow and the stop confirmation, so that text acts as
            // the running-state flag.
            case 6: {
                // quote != null
                boolean quoteJavaLangObjectNull = false;
                // quote
                AutoQuoteActivity.ViewBindingCallback quote = mQuote;

                quoteJavaLangObjectNull = (quote) != (null);
                if (quoteJavaLangObjectNull) {
                    BaseDataBindingActivity activity = quote.outerActivity;
                    // the button text tells whether quoting is to be started or stopped
                    if (app.util.OutlinedCalls.hasText(((AutoQuoteBinding) activity.mViewBinding).startQuoteText, "\u5f00\u59cb\u62a5\u4ef7")) {
                        AutoQuoteDetailBean.PayloadBean detail = quote.outerActivity.payload;
                        if (detail != null) {
                            // The start checks run in order, and the first one to fail ends the
                            // click. For example, with a range of 0, a toast is shown and the
                            // quote-category check is never reached.
                            if (detail.getRange().intValue() <= 0) {
                                OrderHelper.showToast(quote.outerActivity, "\u8bf7\u8bbe\u7f6e\u8ba2\u5355\u8303\u56f4", 0);
                                break;
                            }
                            if (!quote.outerActivity.payload.isHasQuoteCategory()) {
                                OrderHelper.showToast(quote.outerActivity,
                                        "\u8bf7\u8bbe\u7f6e\u62a5\u4ef7\u54c1\u7c7b\u53ca\u4ef7\u683c", 0);
                                break;
                            }
                            // The stored time is read from private shared preferences, with 0 as
                            // the default when it was never written. If wasReadToday accepts it,
                            // quoting starts at once through startAutoQuote2 and the tip dialog is
                            // skipped.
                            if (CommonUtils.wasReadToday(quote.outerActivity.getSharedPreferences("esaipay_worker", Context.MODE_PRIVATE)
                                    .getLong("key_string_readAutoQuoteTip", 0L))) {
                                quote.outerActivity.mViewModel.startAutoQuote2();
                                break;
                            }
                            AutoQuoteActivity tipActivity = quote.outerActivity;
                            ContentDialog dialog = new ContentDialog(tipActivity);
                            dialog.title = "\u62a5\u4ef7\u8bf4\u660e";
                            String[] content = {"1\u3001\u7cfb\u7edf\u4f1a\u4f18\u5148\u5e2e\u5b8c\u6210\u7387\u9ad8\u3001\u88ab\u6295\u8bc9\u7387\u4f4e \u7684\u5e08\u5085\u81ea\u52a8\u62a5\u4ef7\uff1b",
                                    "2\u3001\u8bf7\u5728\u53ca\u65f6\u5173\u6ce8\u8ba2\u5355\u52a8\u6001\uff0c\u5546\u5bb6\u96c7\u4f63\u540e\u8ba2\u5355\u4f1a\u51fa\u73b0\u5728\u60a8\u7684\u5f85\u9884\u7ea6\u5217\u8868\u4e2d\uff1b",
                                    "3\u3001\u81ea\u52a8\u62a5\u4ef7\u8fc7\u7a0b\u4e2d\u4ea7\u751f\u552e\u540e\u3001\u6b20\u6b3e\u4f1a\u81ea\u52a8\u6682\u505c\u81ea\u52a8\u62a5\u4ef7\uff1b",
                                    "4\u3001\u8bf7\u6ce8\u610f\uff1a\u81ea\u52a8\u62a5\u4ef7\u662f\u4e3a\u5e08\u5085\u5b9a\u5236\u7684\u9ad8 \u6548\u62a2\u5355\u529f\u80fd\uff0c\u5982\u65e0\u610f\u613f\u5b8c\u6210\u8ba2\u5355\uff0c\u968f\u610f\u62a5\u4ef7\u5c06\u9762\u4e34\u5e73\u53f0\u4e25\u5389\u60e9\u7f5a\u3002"};
                            // The list is assigned to the dialog before it is filled, so a failure
                            // while adding still leaves the dialog with a list.
                            try {
                                ArrayList<String> list = new ArrayList<>();
                                dialog.listItems = list;
                                list.addAll(Arrays.asList(content));
                            } catch (Exception e) {
                                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                            }
                            dialog.negativeText = "\u4eca\u65e5\u4e0d\u518d\u63d0\u9192";
                            dialog.positiveText = "\u5f00\u59cb\u62a5\u4ef7";
                            // The dialog's choices are handled by an AutoQuoteDialogListener built
                            // on the activity, not on the binding callback.
                            dialog.listener = new AutoQuoteDialogListener(tipActivity);
                            dialog.show();
                        }
                        break;
                    }
                    // quoting is running: confirm before stopping it
                    AutoQuoteActivity stopActivity = quote.outerActivity;
                    ContentDialog dialog = new ContentDialog(stopActivity);
                    dialog.title = "\u505c\u6b62\u62a5\u4ef7";
                    String[] content = {"\u786e\u5b9a\u505c\u6b62\u81ea\u52a8\u62a5\u4ef7\u5417\uff1f"};
                    try {
                        (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(content));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.negativeText = "\u53d6\u6d88";
                    dialog.positiveText = "\u786e\u5b9a";
                    dialog.listener = new QuoteStopActionListener(quote);
                    dialog.show();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): quote
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
