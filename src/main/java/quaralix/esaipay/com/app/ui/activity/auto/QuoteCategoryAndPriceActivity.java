/*
 * Shows the auto-quote category and price list. initView registers two observers, puts an adapter
 * over the categories list and a vertical layout on the recycler, and then requests the category
 * list through the view model's repository. The response is delivered into autoQuoteCategories,
 * which QuoteCategoryObserver watches. The adapter holds the same list object as categories, so
 * changes to that list appear once the adapter is notified.
 */
package quaralix.esaipay.com.app.ui.activity.auto;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.auto.QuoteCategoryAndPriceAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.AutoQuoteCategoryListBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.repository.QuoteCategoryAndPriceRepository;

import app.binding.QuoteCategoryAndPriceBinding;
import app.ui.auto.callback.QuoteCategoryObserver;
import app.ui.auto.callback.QuotePayloadObserver;
import app.viewmodel.QuoteCategoryAndPriceViewModel;

/**
 * 自动报价品类价格页面
 */
public class QuoteCategoryAndPriceActivity extends BaseDataBindingActivity<QuoteCategoryAndPriceViewModel, QuoteCategoryAndPriceBinding> {

    public QuoteCategoryAndPriceAdapter categoryAdapter;

    public static final int DEFAULT_POSITION = 0;
    /**
     * The adapter wraps this very list object, so it should be changed in place and not replaced.
     */
    public List<AutoQuoteCategoryListBean.PayloadBean> categories = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_quote_category_and_price;
    }

    @Override
    public void onBoundViewModel() {
        mViewBinding.setQuoteCategory(new ViewBindingCallback());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.toolbarBinding.toolbar);
        mViewBinding.toolbarBinding.title.setText("报价品类及价格");

        // Both observers are registered before the request below is issued.
        mViewModel.autoQuoteCategories.observe(this, new QuoteCategoryObserver(this));
        mViewModel.autoQuoteEnabled.observe(this, new QuotePayloadObserver(this));

        categoryAdapter = new QuoteCategoryAndPriceAdapter(categories);
        mViewBinding.categoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.categoryRecycler.setAdapter(categoryAdapter);

        // 请求自动报价品类列表
        QuoteCategoryAndPriceRepository repository = (QuoteCategoryAndPriceRepository) mViewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<AutoQuoteCategoryListBean>> categoryData = mViewModel.autoQuoteCategories;
        // The rxjava call gets the target LiveData, the category API call and a repository-side
        // observer from app.vm.observer, which differs from the UI observer of the same simple
        // name registered above.
        repository.rxjava(categoryData, repository.apiService().getAutoQuoteCategoryList(),
                new app.vm.observer.QuoteCategoryObserver(repository, categoryData));
    }

    public class ViewBindingCallback {
        public final QuoteCategoryAndPriceActivity activity = QuoteCategoryAndPriceActivity.this; // the outer activity, read by the data binding's click dispatch

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The input mode is set before super.onCreate; ADJUST_PAN shifts the window for the
        // keyboard instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }
}
