/*
 * Loads the worker home screen's summary data: nearby order count, profile-completion state and
 * broadcast messages. Each one is a separate Retrofit call that runs on the IO scheduler and is
 * delivered on the Android main thread. Each success callback checks isAttach before touching
 * mView, so a response that arrives after detach is dropped. subscribe and unsubscribe are empty,
 * so nothing here tracks or cancels requests, and errors get BaseObserver's default handling
 * because no onError is overridden.
 */
package app.home.order;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.ListStringBean;
import quaralix.esaipay.com.app.bean.MoreOrderListBean;
import quaralix.esaipay.com.app.bean.PersonInfoCompletedBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.INearbyOrderApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeDataPresenter extends BaseMvpPresenter<WorkerHomeView> implements BasePresenter {
    public HomeDataPresenter(WorkerHomeView view) {
        super(view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }


    /**
     * Asks for page 1 with page size 10, since only the total count is used, and passes null for
     * the five middle parameters.
     */
    public void loadNearbyOrders(double currentLatitude, double currentLongitude) {
        // The early return needs both coordinates at zero or below. For example (0.0, 0.0)
        // returns, but (-33.9, 18.4) still sends a request because the longitude is positive.
        if (currentLatitude <= 0.0 && currentLongitude <= 0.0)
            return;
        RetrofitManager.createService(INearbyOrderApiService.class)
                .getMoreOrdersList(currentLatitude, currentLongitude, null,
                        null, null, null, null, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        MoreOrderListBean baseBean = (MoreOrderListBean) object;
                        if(!isAttach())return;
                        // A null payload shows nothing, so whatever count the view already
                        // displays stays.
                        if (baseBean.getPayload() != null)
                            mView.showNearbyOrderCount(baseBean.getPayload().getTotalElements());
                    }
                });
    }

    /**
     * The completed-profile bean goes to the view unchanged, with no null or code check.
     */
    public void loadPersonInfoCompleted() {
        RetrofitManager.createService(IAccountApiService.class)
                .getPersonInfoCompleted()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        PersonInfoCompletedBean baseBean = (PersonInfoCompletedBean) object;
                        if (isAttach())
                            mView.showPersonInfoCompleted(baseBean);
                    }
                });
    }

    /**
     * The payload list is handed to showBroadcasts as is, and this callback does not check it for
     * null.
     */
    public void loadBroadcastList() {
        RetrofitManager.createService(IOrderApiService.class)
                .getWorkerHomeBroadcastList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onSuccess(Object object) {
                        ListStringBean baseBean = (ListStringBean) object;
                        if (isAttach())
                            mView.showBroadcasts(baseBean.getPayload());
                    }


                });
    }
}
