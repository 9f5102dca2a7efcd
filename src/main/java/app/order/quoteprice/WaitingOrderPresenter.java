/*
 * Presenter that issues the order screen's network requests and passes their results to the view.
 * Each Retrofit call subscribes on the io scheduler and delivers on the Android main thread. Most
 * list and category requests pair a doOnSubscribe consumer that shows a loading indicator with a
 * doFinally action that hides it, so the indicator closes on success and failure alike. Results
 * reach mView only after an isAttach check, or after a null check in queryHasSetAutoAccount. The
 * two paged loads share pageNumber and chain queryHasSetAutoAccount after each successful page.
 */
package app.order.quoteprice;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetAfterSaleRefundCount;
import quaralix.esaipay.com.app.bean.OrderReceivingByPayOrderID;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.PersonInfoCompletedBean;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.order_list.FixedPriceOrderCategoriesBean;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;
import quaralix.esaipay.com.app.bean.order_list.QuoteOrderCategoriesBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import app.util.RetrofitManager;
import app.util.JsonUtils;
import app.util.OrderHelper;

public class WaitingOrderPresenter extends BaseMvpPresenter<QuotedPriceOrderView> implements QuotedPriceOrderPresenter {
    /**
     * Page index shared by loadQuoteOrderList and loadPendingOrderList. It starts at 1, resets to
     * 1 on pull-to-refresh and advances before each load-more. Example: after a refresh it is 1, a
     * load-more sends page 2, and if that fails it returns to 1, so the next load-more asks for
     * page 2 again.
     */
    public int pageNumber = 1;

    public WaitingOrderPresenter(QuotedPriceOrderView mView) {
        super(mView);
    }

    @Override
    public void loadPendingOrders() {
        // Fetches the person-info-completed status with no loading indicator. The result goes to
        // showPersonInfo, and the error branch passes nothing to the view.
        RetrofitManager.createService(IAccountApiService.class).getPersonInfoCompleted().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PersonInfoCompletedBean>() {
            @Override
            public void onSuccess(PersonInfoCompletedBean value) {
                if (WaitingOrderPresenter.this.isAttach()) {
                    WaitingOrderPresenter.this.mView.showPersonInfo(value);
                }
            }

            @Override
            public void onError(BaseErrorBean errorBean) {
                if (!WaitingOrderPresenter.this.isAttach()) {
                }
            }
        });
    }

    @Override
    public void loadFixedPriceOrders() {
        Map map = new HashMap();
        // Posts an empty JSON object body to the quote-order category endpoint.
        // PresenterDialogLoadingConsumer raises the dialog on subscribe and doFinally dismisses
        // it, so it also closes after errors.
        RetrofitManager.createService(IOrderApiService.class).getQuoteOrderCategories(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(map))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new PresenterDialogLoadingConsumer(this)).doFinally(new QuoteCategoriesDismissLoadingAction(this)).subscribe(new BaseObserver<QuoteOrderCategoriesBean>() {
            @Override
            public void onSuccess(QuoteOrderCategoriesBean value) {
                if (WaitingOrderPresenter.this.isAttach()) {
                    WaitingOrderPresenter.this.mView.showQuoteOrderList(value, true);
                }
            }

            @Override
            public void onError(BaseErrorBean error) {
                // BaseObserver's own error handling runs first; the view then gets a null result
                // with the false flag.
                super.onError(error);
                if (WaitingOrderPresenter.this.isAttach()) {
                    WaitingOrderPresenter.this.mView.showQuoteOrderList(null, false);
                }
            }
        });
    }

    @Override
    public void loadCompletedOrders() {
        Map map = new HashMap();
        // Same pattern as loadFixedPriceOrders, but for fixed-price categories, with
        // PresenterLoadingDialogConsumer and FixedCategoriesDismissLoadingAction around the
        // request.
        RetrofitManager.createService(IOrderApiService.class).getFixedPriceOrderCategories(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(map))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new PresenterLoadingDialogConsumer(this)).doFinally(new FixedCategoriesDismissLoadingAction(this)).subscribe(new BaseObserver<FixedPriceOrderCategoriesBean>() {
            @Override
            public void onSuccess(FixedPriceOrderCategoriesBean value) {
                if (WaitingOrderPresenter.this.isAttach()) {
                    WaitingOrderPresenter.this.mView.showFixedPriceOrders(value, true);
                }
            }

            @Override
            public void onError(BaseErrorBean error) {
                super.onError(error);
                if (WaitingOrderPresenter.this.isAttach()) {
                    WaitingOrderPresenter.this.mView.showFixedPriceOrders(null, false);
                }
            }
        });
    }

    @Override
    public void clearPenaltyState() {
        // A plain EasyHttp GET on a relative path, outside the Retrofit services. It shows no
        // loading indicator, and its error, start and completion callbacks do nothing.
        EasyHttp.get("transaction/order/customerWorker/waitHandleRepairOrder").execute(new CallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(String value) {
                if (WaitingOrderPresenter.this.isAttach()) {
                    // JsonUtils parses the raw response string into WaitHandleRepairOrder before
                    // showRepairOrder receives it.
                    WaitHandleRepairOrder repairOrder = JsonUtils.fromJson(value, WaitHandleRepairOrder.class);
                    WaitingOrderPresenter.this.mView.showRepairOrder(repairOrder);
                }
            }
        });
    }

    @Override
    public void getAfterSaleRefundCount() {
        // observeOn comes before subscribeOn here, yet RxJava still subscribes on the io scheduler
        // and delivers on the main thread, because subscribeOn affects the subscription wherever
        // it sits in the chain.
        RetrofitManager.createService(IOrderApiService.class).getAfterSaleRefundCount().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<GetAfterSaleRefundCount>() {
            @Override
            public void onSuccess(GetAfterSaleRefundCount value) {
                if (WaitingOrderPresenter.this.isAttach()) {
                    WaitingOrderPresenter.this.mView.showAfterSaleRefundCount(value);
                }
            }

            @Override
            public void onError(BaseErrorBean errorBean) {
                if (!WaitingOrderPresenter.this.isAttach()) {
                    return;
                }
                // Only the message text from errorBean.getError is passed on.
                WaitingOrderPresenter.this.mView.showError(errorBean.getError());
            }
        });
    }

    @Override
    public void loadQuoteOrderList(boolean pullToRefresh, int linkageLoadType, String maxDist, List<String> catIds, String sortType, String quoteType) {
        // The page counter moves before the body is built. For example, pageNumber 2 with
        // pullToRefresh false sends page 3.
        if (pullToRefresh) {
            this.pageNumber = 1;
        } else {
            this.pageNumber++;
        }
        Map map = new HashMap();
        // Values go in through a Map, so page and pageSize are serialized as strings and
        // categoryIds as a JSON array.
        map.put("page", String.valueOf(this.pageNumber));
        map.put("pageSize", String.valueOf(10));
        map.put("distanceLessThan", maxDist);
        map.put("categoryIds", catIds);
        map.put("sortType", sortType);
        map.put("quoteStatus", quoteType);
        // QuoteListLoadingConsumer receives pullToRefresh and linkageLoadType to decide on
        // canLoadMore and the dialog. QuoteListHideLoadingAction hides the indicator on every
        // outcome.
        RetrofitManager.createService(IOrderApiService.class).getQuoteOrderList(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(map))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new QuoteListLoadingConsumer(this, pullToRefresh, linkageLoadType)).doFinally(new QuoteListHideLoadingAction(this)).subscribe(new BaseObserver<PendingOrderListBean>() {
            @Override
            public void onSuccess(PendingOrderListBean value) {
                if (WaitingOrderPresenter.this.isAttach()) {
                    // Each successful page also starts a separate auto-account query before the
                    // page is shown.
                    WaitingOrderPresenter.this.queryHasSetAutoAccount();
                    WaitingOrderPresenter.this.mView.showPendingOrders(value, pullToRefresh, linkageLoadType);
                }
            }

            @Override
            public void onError(BaseErrorBean errorBean) {
                super.onError(errorBean);
                // The counter rolls back before the attach check, so a failed load-more undoes its
                // increment even if the view is gone; a failed refresh keeps the value 1.
                if (!pullToRefresh) {
                    WaitingOrderPresenter.this.pageNumber--;
                }
                if (!WaitingOrderPresenter.this.isAttach()) {
                    return;
                }
                WaitingOrderPresenter.this.mView.showCompleteError(errorBean, pullToRefresh);
            }
        });
    }

    @Override
    public void getReceivingOrder(String sessionId, String orderNo, String signStr) {
        // The three arguments pass unchanged to the service. PresenterShowLoadingConsumer and
        // ReceivingOrderHideLoadingAction show and hide the loading indicator around the request.
        RetrofitManager.createService(IOrderApiService.class).getReceivingOrder(sessionId, orderNo, signStr).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new PresenterShowLoadingConsumer(this)).doFinally(new ReceivingOrderHideLoadingAction(this)).subscribe(new BaseObserver<OrderReceivingByPayOrderID>() {
            @Override
            public void onError(BaseErrorBean errorBean) {
                if (!WaitingOrderPresenter.this.isAttach()) {
                    return;
                }
                // The whole error bean goes to showActionError, not just its message.
                WaitingOrderPresenter.this.mView.showActionError(errorBean);
            }

            @Override
            public void onSuccess(OrderReceivingByPayOrderID receivingBean) {
                if (WaitingOrderPresenter.this.isAttach()) {
                    WaitingOrderPresenter.this.mView.showReceivingOrder(receivingBean);
                }
            }
        });
    }

    @Override
    public void getWaitHandleTraderPenalties() {
        // This uses the swipe-refresh indicator instead of the dialog. Only onSuccess is
        // overridden, so failures go to BaseObserver's default onError.
        RetrofitManager.createService(IOrderApiService.class).getWaitHandleTraderPenalties().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new PresenterSwipeLoadingConsumer(this)).doFinally(new PenaltiesHideSwipeLoadingAction(this)).subscribe(new BaseObserver<WaitHandleTraderPenaltiesBean>() {
            @Override
            public void onSuccess(WaitHandleTraderPenaltiesBean value) {
                if (WaitingOrderPresenter.this.isAttach()) {
                    WaitingOrderPresenter.this.mView.showTraderPenalties(value);
                }
            }
        });
    }

    @Override
    public void loadPendingOrderList(boolean pullToRefresh, int linkageLoadType, String maxDist, List<String> catIds, String sortType, String minPrice, String maxPrice) {
        // Mirrors loadQuoteOrderList, but posts to the fixed-price reward list endpoint with price
        // bounds instead of quoteStatus. It reports through showMorePendingOrders and
        // showCancelError.
        if (pullToRefresh) {
            this.pageNumber = 1;
        } else {
            this.pageNumber++;
        }
        Map map = new HashMap();
        map.put("page", String.valueOf(this.pageNumber));
        map.put("pageSize", String.valueOf(10));
        map.put("distanceLessThan", maxDist);
        map.put("categoryIds", catIds);
        map.put("sortType", sortType);
        // minPrice and maxPrice become priceGreaterThan and priceLessThan exactly as given, with
        // no parsing or range check.
        map.put("priceGreaterThan", minPrice);
        map.put("priceLessThan", maxPrice);
        RetrofitManager.createService(IOrderApiService.class).getFixedPriceRewardOrderList(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(map))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new FixedPriceLoadingConsumer(this, pullToRefresh, linkageLoadType)).doFinally(new FixedListHideLoadingAction(this)).subscribe(new BaseObserver<PendingOrderListBean>() {
            @Override
            public void onSuccess(PendingOrderListBean value) {
                if (WaitingOrderPresenter.this.isAttach()) {
                    WaitingOrderPresenter.this.queryHasSetAutoAccount();
                    WaitingOrderPresenter.this.mView.showMorePendingOrders(value, pullToRefresh, linkageLoadType);
                }
            }

            @Override
            public void onError(BaseErrorBean errorBean) {
                super.onError(errorBean);
                // Same rollback as the quote list: a failed load-more undoes its increment even
                // when the view is detached.
                if (!pullToRefresh) {
                    WaitingOrderPresenter.this.pageNumber--;
                }
                if (!WaitingOrderPresenter.this.isAttach()) {
                    return;
                }
                WaitingOrderPresenter.this.mView.showCancelError(errorBean, pullToRefresh);
            }
        });
    }

    /**
     * Queries whether an auto account is set, with no indicator. It tests mView for null instead
     * of calling isAttach, and a failure leads to showEmptyState.
     */
    public void queryHasSetAutoAccount() {
        RetrofitManager.createService(IOrderApiService.class).getHasSetAutoAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PayloadAsBooleanBean>() {
            @Override
            public void onSuccess(PayloadAsBooleanBean value) {
                if (WaitingOrderPresenter.this.mView != null) {
                    WaitingOrderPresenter.this.mView.showPayloadResult(value);
                }
            }

            @Override
            public void onError(BaseErrorBean errorBean) {
                if (WaitingOrderPresenter.this.mView != null) {
                    WaitingOrderPresenter.this.mView.showEmptyState();
                }
            }
        });
    }

    @Override
    public void submitFeedback(String penaltyId, String feedback) {
        // Only penaltyId is sent. feedback is not part of the request and goes to showAppealStatus
        // together with the returned status.
        RetrofitManager.createService(IAccountApiService.class).getPenaltyAppealStatus(penaltyId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<PenaltyAppealStatusBean>() {
            @Override
            public void onSuccess(PenaltyAppealStatusBean value) {
                if (WaitingOrderPresenter.this.isAttach()) {
                    WaitingOrderPresenter.this.mView.showAppealStatus(value, feedback);
                }
            }

            @Override
            public void onError(BaseErrorBean errorBean) {
                // The error toast goes through OrderHelper.showToastApp with no isAttach check.
                OrderHelper.showToastApp(errorBean.getError());
            }
        });
    }
}
