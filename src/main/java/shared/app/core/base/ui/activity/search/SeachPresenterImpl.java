package shared.app.core.base.ui.activity.search;

import app.base.listener.PresenterUtils;
import app.util.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import quaralix.esaipay.com.app.service.IOrderApiService;

/**
 * Searches orders page by page (10 a page, first page 1) with the same order-search call as the
 * newer search screen; SeachResultObserver puts the rows into the activity's adapter.
 */
public class SeachPresenterImpl implements SeachPresenter {
    public int pageIndex = 1;
    public SeachView view;

    public SeachPresenterImpl(SeachView view) {
        this.view = view;
    }

    /**
     * @param isRefresh true starts again at page 1 and replaces the rows; false appends the next page
     * @param keyword   the text typed in the search field
     */
    public void search(boolean isRefresh, String keyword) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        if (isRefresh) {
            view.showSwipLoading();
        }
        RetrofitManager.createService(IOrderApiService.class).getSearchOrderList(String.valueOf(pageIndex), String.valueOf(10), keyword)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new SeachResultObserver(this, isRefresh));
    }

    @Override
    public void subscribe() {
        PresenterUtils.attach(this);
    }

    @Override
    public void unsubscribe() {
        PresenterUtils.detach(this);
    }
}
