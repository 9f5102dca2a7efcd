/*
 * Holds the results for auto quoting, backed by one AutoQuoteRepository returned from
 * initRepository. loadAutoQuoteDetail and startAutoQuote2 each pass a call from repo.apiService()
 * to rxjava, together with an observer that receives the repository and the same target live data.
 * The other results are created in onCreated and exposed as public fields. Every field is null
 * until onCreated runs, so both methods require it to have run first.
 */
package app.viewmodel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.AutoQuoteDetailBean;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.IntegerListBean;
import quaralix.esaipay.com.app.bean.StartAutoQuoteBean;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.repository.AutoQuoteRepository;

import app.vm.observer.AutoQuoteDetailObserver;
import app.vm.observer.AutoQuoteStartObserver;

public class AutoQuoteViewModel extends BaseViewModel {

    public BaseLiveData<BaseLiveDataWrapper<AutoQuoteDetailBean>> autoQuoteDetail;

    public BaseLiveData<BaseLiveDataWrapper<BaseBean>> quoteResult;

    public BaseLiveData<BaseLiveDataWrapper<IntegerListBean>> quoteIntegerList;

    public BaseLiveData<BaseLiveDataWrapper<BooleanBean>> quoteFlagResult;

    public BaseLiveData<BaseLiveDataWrapper<StartAutoQuoteBean>> startAutoQuoteResult;

    public BaseLiveData<BaseLiveDataWrapper<BooleanBean>> quoteStatusResult;

    /**
     * Fetches the auto quote detail into autoQuoteDetail. The cast of mRepository holds because
     * initRepository builds an AutoQuoteRepository.
     */
    public void loadAutoQuoteDetail() {
        AutoQuoteRepository repo = (AutoQuoteRepository) mRepository;
        repo.rxjava(autoQuoteDetail,
                repo.apiService().getAutoQuoteDetail(),
                new AutoQuoteDetailObserver(repo, autoQuoteDetail));
    }

    /**
     * Starts auto quoting. Its target startAutoQuoteResult has the automatic error toast and
     * dialog disabled in onCreated, unlike autoQuoteDetail, which keeps both settings as created.
     */
    public void startAutoQuote2() {
        AutoQuoteRepository repo = (AutoQuoteRepository) mRepository;
        repo.rxjava(startAutoQuoteResult,
                repo.apiService().startAutoQuote(),
                new AutoQuoteStartObserver(repo, startAutoQuoteResult));
    }

    @Override
    public BaseRepository initRepository() {
        return new AutoQuoteRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        // Each result begins as a loading wrapper around an empty bean of its own type, and all of
        // them pass true as the second argument.
        autoQuoteDetail = new BaseLiveData<>(BaseLiveDataWrapper.loading(new AutoQuoteDetailBean()), true);
        quoteResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBean()), true);
        quoteIntegerList = new BaseLiveData<>(BaseLiveDataWrapper.loading(new IntegerListBean()), true);
        quoteFlagResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BooleanBean()), true);
        startAutoQuoteResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new StartAutoQuoteBean()), true);
        startAutoQuoteResult.setShowErrorToast(false); // 不自动显示错误Toast
        startAutoQuoteResult.setShowErrorDialog(false); // 不自动显示错误Dialog
        quoteStatusResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BooleanBean()), true);

        BaseLiveData<BaseLiveDataWrapper<WaitHandleRepairOrder>> waitHandleRepairOrder = new BaseLiveData<>(BaseLiveDataWrapper.loading(new WaitHandleRepairOrder()), true);
    }
}
