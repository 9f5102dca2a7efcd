/*
 * View contract that the upload page implements; the presenter and its observers and callbacks
 * call it only while the view is attached.
 */
package app.ui.fragment.uploadpic.callbacks;

import com.luck.picture.lib.entity.LocalMedia;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.GetOrderMgListByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderFinishedImageLimitBean;
import quaralix.esaipay.com.app.bean.PageShowMsgBean;
import quaralix.esaipay.com.app.bean.TemporaryAccessCredentialsBean;
import quaralix.esaipay.com.app.bean.UploadFileBean;

public interface UploadPicView extends BaseView {
    /**
     * 文件上传结果回调
     *
     * @param file 上传成功时的文件信息，上传失败时为 null
     */
    void onUploadResult(UploadFileBean file, LocalMedia media, boolean withVideo);

    void showCredentials(TemporaryAccessCredentialsBean.PayloadBean payload);

    void showBaseError(BaseErrorBean errorBean);

    /**
     * Gets both request errors and rejected credentials responses from CredentialsObserver.
     */
    void showAccessError(String msg);

    void setUploadCount(int count);

    void showImageLimit(OrderFinishedImageLimitBean orderFinishedImage);

    void showSaveSuccess(BaseStringData data);

    void showOrderMgList(GetOrderMgListByPayOrderID orderMgList);

    /**
     * Only request errors from ImageLimitObserver arrive here; its rejected responses use
     * showError.
     */
    void showLimitError(String msg);

    /**
     * type is the pageType that the presenter sent with the request.
     */
    void showPageMessage(PageShowMsgBean pageShowMsgBean, String type);

    void showPageMessageError(String type);
}
