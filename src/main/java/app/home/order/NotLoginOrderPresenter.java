/*
 * Presenter for the not-logged-in order list: it asks IOrderApiService for orders near a
 * coordinate pair and passes the reply or a failure to NotLoginOrderView. The request runs on
 * Schedulers.io() with results on the main thread.
 */
package app.home.order;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.NotLoginOrderListData;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.RetrofitManager;

public class NotLoginOrderPresenter extends BaseMvpPresenter<NotLoginOrderView> implements BasePresenter {

    public NotLoginOrderPresenter(NotLoginOrderView view) {
        super(view);
    }

    /**
     * Both coordinates arrive as strings, longitude first. OrderRefreshListener supplies
     * String.valueOf of the fragment's doubles.
     */
    public void loadNotLoginOrders(String longitude, String latitude) {
        RetrofitManager.createService(IOrderApiService.class)
                .getNotLoginOrderList(longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new HideSwipeLoadingAction(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        // A failure that arrives after the view detaches is dropped. doFinally
                        // still runs, but HideSwipeLoadingAction checks mView itself.
                        if (!isAttach())
                            return;
                        mView.showLoadFailed();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        NotLoginOrderListData iRet = (NotLoginOrderListData) o;
                        if (isAttach())
                            mView.showNotLoginOrders(iRet);
                    }
                });
    }
}
