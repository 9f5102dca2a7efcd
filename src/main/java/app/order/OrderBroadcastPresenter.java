package app.order;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.ListStringBean;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.RetrofitManager;

public class OrderBroadcastPresenter extends BaseMvpPresenter<WithdrawChannelView> implements BasePresenter {

    public OrderBroadcastPresenter(WithdrawChannelView view) {
        super(view);
    }

    public void loadBroadcastList() {
        RetrofitManager.createService(IOrderApiService.class)
                .getWorkerOrderBroadcastList()
                .subscribeOn(n.a.d0.a.b)
                .observeOn(n.a.w.b.a.a())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        // The cast assumes the response is a ListStringBean. Any other type throws
                        // before the attach check.
                        ListStringBean bean = (ListStringBean) object;
                        // Results that arrive after the view detaches are dropped instead of
                        // reaching mView.
                        if (isAttach()) {
                            mView.showBroadcastList(bean.getPayload());
                        }
                    }
                });
    }

}
