/*
 * Handles one page of search results for SearchOrderPresenterImpl; isRefresh tells a
 * pull-to-refresh from a load-more. A refresh replaces the adapter data and a load-more appends to
 * it. Each success with a view also starts a getHasSetAutoAccount request, whose answer goes to
 * OrderMessageObserver.
 */
package app.search.order.callback;

import java.util.List;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.order.SearchOrderListBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SearchOrderObserver extends BaseObserver<SearchOrderListBean> {

    public final SearchOrderPresenterImpl presenter;
    public final boolean isRefresh;

    public SearchOrderObserver(SearchOrderPresenterImpl presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(SearchOrderListBean result) {
        // A null view drops the response before any request is made or any cast is done.
        if (presenter.view == null) return;
        RetrofitManager.createService(IOrderApiService.class).getHasSetAutoAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderMessageObserver(presenter));
        // A missing level anywhere in the response, or a total of 0, counts as empty.
        // handleLoadResult receives the mode, no more data is shown, and the adapter is left
        // alone.
        if (result == null || result.getPayload() == null || result.getPayload().getTotalElements() == 0 || result.getPayload().getElementList() == null) {
            //  View->ShowEmptyView
            ((SearchOrderListActivity) presenter.view).handleLoadResult(isRefresh);
            ((SearchOrderListActivity) presenter.view).showNoMoreData();
            return;
        }
        if (isRefresh) {
            //刷新结束，展示数据
            List<SearchOrderListBean.PayloadBean.ElementListBean> elementList = result.getPayload().getElementList();
            SearchOrderListActivity activity = (SearchOrderListActivity) presenter.view;
            // The empty view is installed only when the refreshed list has no rows and no empty
            // view is set yet, so it is never set twice.
            if (elementList.size() == 0 && activity.adapter.getEmptyView() == null) {
                activity.adapter.setEmptyView(activity.emptyView);
            }
            activity.adapter.setNewData(elementList);
        } else if (result.getPayload().getElementList().size() <= 0) {
            //数据不足无法显示加载更多
            ((SearchOrderListActivity) presenter.view).handleLoadResult(false);
        } else {
            List<SearchOrderListBean.PayloadBean.ElementListBean> elementList = result.getPayload().getElementList();
            ((SearchOrderListActivity) presenter.view).adapter.addData(elementList);
        }

        // 10 is the page size that loadOrders requests. For example, 7 rows means this was the
        // last page. An empty load-more page also reaches this check.
        if (result.getPayload().getElementList().size() < 10) {
            //不足一页
            ((SearchOrderListActivity) presenter.view).showNoMoreData();
        }
    }

    @Override
    public void onError(BaseErrorBean error) {
        // The superclass gets the error first, and then the view is checked for null before any
        // cast.
        super.onError(error);
        BaseView view = presenter.view;
        if (view == null) return;
        if (isRefresh) {
            //View->ShowError
            view.showError(error.getError());
        } else {
            ((SearchOrderListActivity) view).refreshLayout.finishLoadMore(false);
        }
    }

}
