/*
 * Binds the quote-category-and-price screen, with an embedded toolbar binding and a submit text
 * whose click runs the whole submit. The click reads the activity's categories and checks every
 * entered amount, aborting on the first bad one. It gathers the rest into
 * PostAutoQuoteCategoryParam objects and posts them as a JSON body through the view model's
 * repository. The activity callback is stored as a plain reference and used only when clicked. The
 * toolbar child is kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.PositionClickListener;
import app.util.OrderHelper;
import app.viewmodel.QuoteCategoryAndPriceViewModel;
import app.vm.observer.QuoteCategoryBooleanObserver;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.AutoQuoteCategoryListBean;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.PostAutoQuoteCategoryParam;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.QuoteCategoryAndPriceActivity;
import quaralix.esaipay.com.app.repository.QuoteCategoryAndPriceRepository;

public class QuoteCategoryAndPriceBinding2 extends QuoteCategoryAndPriceBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots. The root embeds the toolbar layout into slot 2, and slots 3 to 6 are found
        // by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{2}, new int[]{2131493247});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298236, 3);
        sViewsWithIds.put(2131297484, 4);
        sViewsWithIds.put(2131297854, 5);
        sViewsWithIds.put(2131297015, 6);
    }

    public final View.OnClickListener mClickCallback0;
    /**
     * Bit layout: 0x1 is the toolbar child changed, 0x2 quoteCategory set, and 0x4 a full refresh.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public QuoteCategoryAndPriceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QuoteCategoryAndPriceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the observer slot of the toolbar child, which onFieldChange sees
        // as id 0.
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[2]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Registering the toolbar as contained routes its invalidations back through
        // onFieldChange.
        ViewDataBinding containedBinding = this.toolbarBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mClickCallback0 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // The toolbar is invalidated as well, so a full refresh rebinds it too.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setQuoteCategory(quaralix.esaipay.com.app.ui.activity.auto.QuoteCategoryAndPriceActivity.ViewBindingCallback QuoteCategory) {
        // quoteCategory is not observed, and bit 0x2 is tested by no mask, so setting it updates
        // no view.
        this.quoteCategory = QuoteCategory;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBaseBinding ToolbarBinding, int fieldId) {
        // Sets 0x1, which executeBindings does not test. The rebind still flushes the toolbar's
        // own pending bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is final, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitText.setOnClickListener(mClickCallback0);
        }
        // Runs every pass so the toolbar include is flushed together with this layout.
        toolbarBinding.executePendingBindings();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // With a null callback the click does nothing.
        QuoteCategoryAndPriceActivity.ViewBindingCallback quoteCategory = this.quoteCategory;
        boolean quoteCategoryJavaLangObjectNull = (quoteCategory) != (null);
        if (quoteCategoryJavaLangObjectNull) {
            // collect every entered quote, rejecting ones below 30 or above three times the worker price
            ArrayList<PostAutoQuoteCategoryParam> list = new ArrayList<>();
            // With no categories the list stays empty, and the request below is still sent with an
            // empty array.
            if (quoteCategory.activity.categories.size() > 0) {
                for (int categoryIndex = 0; categoryIndex < quoteCategory.activity.categories.size(); categoryIndex++) {
                    List<AutoQuoteCategoryListBean.PayloadBean.CategoryGoodListBean> categoryGoodList =
                            quoteCategory.activity.categories.get(categoryIndex).getCategoryGoodList();
                    if (categoryGoodList != null && categoryGoodList.size() > 0) {
                        for (int goodIndex = 0; goodIndex < categoryGoodList.size(); goodIndex++) {
                            // Amounts of -1 or below are treated as not entered and skipped, so
                            // they are neither validated nor sent.
                            if (categoryGoodList.get(goodIndex).getInputAmount().intValue() > -1) {
                                // For example, an input of 25 fails here. The toast is shown and
                                // the method returns, so nothing at all is posted, not even the
                                // entries already collected.
                                if (categoryGoodList.get(goodIndex).getInputAmount().intValue() < 30) {
                                    OrderHelper.showToast(quoteCategory.activity,
                                            "\u62a5\u4ef7\u4e0d\u80fd\u4f4e\u4e8e30\u5143\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165",
                                            0);
                                    // Scrolls to the category's position, not to the good's, so
                                    // the list jumps to the group that holds the rejected entry.
                                    quoteCategory.activity.mViewBinding.categoryRecycler
                                            .scrollToPosition(categoryIndex);
                                    return;
                                }
                                // The upper bound applies only when a worker price is positive.
                                // For example, with a worker price of 20, an input of 70 exceeds
                                // 60 and is rejected, while with a worker price of 0 only the
                                // lower bound of 30 applies.
                                if (categoryGoodList.get(goodIndex).getWorkerPrice() > 0.0
                                        && categoryGoodList.get(goodIndex).getInputAmount().intValue()
                                        > categoryGoodList.get(goodIndex).getWorkerPrice() * 3.0) {
                                    OrderHelper.showToast(quoteCategory.activity,
                                            "\u62a5\u4ef7\u91d1\u989d\u8fc7\u9ad8\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165",
                                            0);
                                    quoteCategory.activity.mViewBinding.categoryRecycler
                                            .scrollToPosition(categoryIndex);
                                    return;
                                }
                                // One parameter per accepted good. The quantity is always 1, and
                                // both amounts are sent as their string forms.
                                PostAutoQuoteCategoryParam param = new PostAutoQuoteCategoryParam();
                                param.setGoodId(categoryGoodList.get(goodIndex).getGoodId());
                                param.setGoodNum(1);
                                param.setQuoteAmount("" + categoryGoodList.get(goodIndex).getInputAmount());
                                param.setWorkerPrice("" + categoryGoodList.get(goodIndex).getWorkerPrice());
                                param.setServiceCode(categoryGoodList.get(goodIndex).getServiceCode());
                                list.add(param);
                            }
                        }
                    }
                }
            }
            QuoteCategoryAndPriceViewModel viewModel = quoteCategory.activity.mViewModel;
            // The cast assumes the view model was created with this repository type. Any other
            // type throws ClassCastException here.
            QuoteCategoryAndPriceRepository repository = (QuoteCategoryAndPriceRepository) viewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<BooleanBean>> liveData = viewModel.autoQuoteEnabled;
            // Wraps the serialized list under a "data" key, producing a body of the form
            // {"data":[...]}, sent as UTF-8 JSON.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    app.util.OutlinedCalls.newBuilder("{\"data\":").append(com.blankj.utilcode.util.GsonUtils.toJson(list)).append("}").toString());
            // The observer is built on the same repository and live data that are passed to rxjava
            // together with the post call.
            repository.rxjava(liveData, repository.apiService().postAutoQuoteCategory(body),
                    new QuoteCategoryBooleanObserver(repository, liveData));
        }
    }
}
