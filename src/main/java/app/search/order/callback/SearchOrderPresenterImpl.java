/*
 * Loads order search results page by page for a SearchOrderView. loadOrders first sends an
 * EasyHttp POST with a Bearer Authorization header. From that request's onCompleted, it moves
 * pageIndex and requests the list through Retrofit, adding the loading steps, the page rollback on
 * error and SearchOrderObserver.
 */
package app.search.order.callback;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import quaralix.esaipay.com.app.service.IOrderApiService;

import app.base.listener.PresenterUtils;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class SearchOrderPresenterImpl implements SearchOrderPresenter {
    /**
     * The last page number asked for. It starts at 1, returns to 1 on a refresh, and goes up by
     * one for each load-more.
     */
    public int pageIndex = 1;
    /**
     * The helper actions and SearchOrderObserver read this field when they run and skip their work
     * when it is null.
     */
    public SearchOrderView view;

    public SearchOrderPresenterImpl(final SearchOrderView view) {
        this.view = view;
    }

    /**
     * 获取搜索订单列表
     *
     * @param isRefresh 是否是下拉刷新
     * @param keyword   搜索内容
     */
    public void loadOrders(final boolean isRefresh,final String keyword) {
        PostRequest post = EasyHttp.post("api/Personal/GetLocksmithLimitType");
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), post, "Authorization")).execute(new CallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onCompleted() {
                // Example: after pages 1 and 2, a load-more asks for page 3, and a refresh goes
                // back to page 1.
                if (isRefresh) {
                    pageIndex = 1;
                } else {
                    pageIndex++;
                }
                // Each request asks for 10 rows, and SearchOrderObserver uses the same number to
                // detect the last page.
                RetrofitManager.createService(IOrderApiService.class).getSearchOrderList(String.valueOf(pageIndex), String.valueOf(10),keyword).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new ShowSwipeLoadingConsumer(SearchOrderPresenterImpl.this, isRefresh))
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed load more leaves the page to be asked for again.
                                if (!isRefresh) {
                                    pageIndex--;
                                }
                            }
                        })
                        .doFinally(new HideSwipeLoadingAction(SearchOrderPresenterImpl.this, isRefresh))
                        .subscribe(new SearchOrderObserver(SearchOrderPresenterImpl.this, isRefresh));
            }

            @Override
            public void onError(ApiException e) {
                view.showError(ToastUtils.getErrorMessage(e));
            }

            @Override
            public void onSuccess(String response) {
                Integer.parseInt(response);
            }

        });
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
