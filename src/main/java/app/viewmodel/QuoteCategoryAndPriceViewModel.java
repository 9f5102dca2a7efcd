/*
 * Holds two result streams for quote categories and prices, both seeded in onCreated as loading
 * wrappers around new empty beans. The class sends no request itself. Anything that fills these
 * fields works through the QuoteCategoryAndPriceRepository that initRepository creates.
 */
package app.viewmodel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.AutoQuoteCategoryListBean;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.repository.QuoteCategoryAndPriceRepository;

public class QuoteCategoryAndPriceViewModel extends BaseViewModel {
    //工种工价信息
    public BaseLiveData<BaseLiveDataWrapper<AutoQuoteCategoryListBean>> autoQuoteCategories;
    //是否能开启自动抢单
    public BaseLiveData<BaseLiveDataWrapper<BooleanBean>> autoQuoteEnabled;

    @Override
    public void onCreated() {
        autoQuoteCategories = new BaseLiveData<>(BaseLiveDataWrapper.loading(new AutoQuoteCategoryListBean()), true);
        autoQuoteEnabled = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BooleanBean()), true);
    }

    /**
     * The repository receives the owner's lifecycle rather than the owner itself.
     */
    @Override
    public BaseRepository initRepository() {
        return new QuoteCategoryAndPriceRepository(mLifecycleOwner.getLifecycle());
    }
}
