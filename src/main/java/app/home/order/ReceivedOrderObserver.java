/*
 * Handles one page of the received-order list for WorkerOrderPresenter, with refresh telling a
 * first-page reload from a load-more. Each attached, non-null response also starts a second
 * request for the auto-account flag, whose result AutoAccountObserver delivers. The response code
 * then chooses between filling or appending the list, showing an empty view, or only ending
 * loading. On error, refresh shows the server message and load-more shows a separate error view.
 */
package app.home.order;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderListBean;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReceivedOrderObserver extends BaseObserver {
    public final WorkerOrderPresenter presenter;
    public final boolean refresh;

    public ReceivedOrderObserver(WorkerOrderPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(Object object) {
        ReceivedOrderListBean baseBean = ((ReceivedOrderListBean) object);
        if (!presenter.isAttach()) return;
        if (baseBean == null) return;
        // The auto-account request is sent before the payload check, so it runs even when the
        // payload is null.
        RetrofitManager.createService(IOrderApiService.class)
                .getHasSetAutoAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AutoAccountObserver(presenter));
        if (baseBean.getPayload() == null) return;
        // 按返回码处理列表数据
        switch (baseBean.getCode()) {
            case "0":
                // A total of zero means there are no orders: refresh shows the empty view and
                // stops the swipe spinner, while load-more only calls hideRefresh.
                if (baseBean.getPayload().getTotalElements().intValue() == 0) {
                    if (refresh) {
                        presenter.mView.showEmpty();
                        presenter.mView.hideSwipLoading();
                    } else {
                        presenter.mView.hideRefresh();
                    }
                } else if (baseBean.getPayload().getElementList() != null
                        && !baseBean.getPayload().getElementList().isEmpty()) {
                    if (refresh) {
                        presenter.mView.showReceivedOrders(baseBean.getPayload().getElementList());
                    } else {
                        presenter.mView.showMoreReceivedOrders(baseBean.getPayload().getElementList());
                    }
                    // A page shorter than 10, the page size loadReceivedOrders asks for, is
                    // treated as the last one; for example 7 items are shown and then hideRefresh
                    // is called.
                    if (baseBean.getPayload().getElementList().size() < 10) {
                        presenter.mView.hideRefresh();
                    }
                } else {
                    presenter.mView.hideRefresh();
                }
                break;
            // Code "1" shows the second empty view whatever the refresh flag is.
            case "1":
                presenter.mView.showEmpty2();
                break;
            // Any other code only calls hideRefresh.
            default:
                presenter.mView.hideRefresh();
                break;
        }
    }

    @Override

    public void onError(BaseErrorBean errorBean) {
        if (!presenter.isAttach()) return;
        if (refresh) {
            presenter.mView.showError(errorBean.getError());
        } else {
            presenter.mView.showError9();
        }
    }
}
