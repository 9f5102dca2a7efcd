/*
 * Handles the result of a picture and video list request for BigPicActivity. A successful response
 * replaces the adapter's items, a rejected one shows an error toast, and a failed request toasts
 * its error text.
 */
package app.ui.fragment.bigpicture.listeners;

import app.util.OrderHelper;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.OrderPictureVideoBean;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.bigpicture.BigPicActivity;

public class ImageListObserver extends BaseObserver {

    public final BigPicActivity activity;

    public ImageListObserver(BigPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(BaseErrorBean mBaseErrorBean) {
        super.onError(mBaseErrorBean);
        OrderHelper.showToastApp(mBaseErrorBean.getError());
    }

    @Override
    public void onSuccess(Object value) {
        OrderPictureVideoBean orderPictureVideoBean = (OrderPictureVideoBean) value;
        if (orderPictureVideoBean.isSuccess()) {
            // setNewData replaces the adapter's list with the payload rather than appending to it.
            activity.bigpicAdapter.setNewData(orderPictureVideoBean.getPayload());
        } else {
            es.dmoral.toasty.Toasty.error(activity, "数据获取失败").show();
        }
    }
}
