package app.order.attach;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AttachInfoBean;
import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * Screen contract for attachment info, upload results and submit outcomes, on top of BaseView's
 * loading and toast calls.
 */
public interface AttachView extends BaseView {

    void showAttachInfo(AttachInfoBean bean);

    /**
     * UploadFileCallBack calls this only with a non-blank URL.
     */
    void showUploadedUrl(String url);

    void showSubmitResult(BaseBean bean);
}
