/*
 * Passes the order list for a pay order to the presenter's view when the response code is "0" and
 * otherwise shows an error, but only while the view is attached.
 */
package app.ui.fragment.uploadpic.callbacks;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetOrderMgListByPayOrderID;

public class OrderListObserver extends BaseObserver {
    public final UploadPicPresenter presenter;

    public OrderListObserver(UploadPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean mBaseErrorBean) {
        super.onError(mBaseErrorBean);
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.showError(mBaseErrorBean.getError());
    }

    @Override
    public void onSuccess(Object value) {
        GetOrderMgListByPayOrderID orderMgList = (GetOrderMgListByPayOrderID) value;
        if (presenter.isAttach()) {
            // Any code other than "0" counts as failure, and the server's message is replaced with
            // fixed retry text.
            if (orderMgList.getCode().equals("0")) {
                presenter.mView.showOrderMgList(orderMgList);
            } else {
                presenter.mView.showError("系统异常，请稍后重试");
            }
        }
    }
}
