/*
 * Presenter for WithdrawChannelView that fetches the worker order broadcast list on the io
 * scheduler and passes its string payload to the view on the main thread.
 */
package app.order;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.ListStringBean;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderBroadcastPresenter extends BaseMvpPresenter<WithdrawChannelView> implements BasePresenter {

    public OrderBroadcastPresenter(WithdrawChannelView view) {
        super(view);
    }

    public void loadBroadcastList() {
        RetrofitManager.createService(IOrderApiService.class)
                .getWorkerOrderBroadcastList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        // The observer receives the response as Object, and it must be a
                        // ListStringBean or this cast throws.
                        ListStringBean bean = (ListStringBean) object;
                        // The response can arrive after the view has detached, so the view is
                        // touched only while isAttach returns true.
                        if (isAttach()) {
                            mView.showBroadcastList(bean.getPayload());
                        }
                    }
                });
    }

}
