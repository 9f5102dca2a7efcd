package app.realname;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;

/**
 * Uploads reach the view through showUploadedImage only with a URL that passed the StringUtils.isTrimEmpty check.
 * Failures arrive as an error toast.
 */
public interface RealNameView extends BaseView {

    void showAuthInfo(RealNameAuthInfoBean bean);
    void showAuthError(BaseErrorBean errorBean);
    void showSubmitSuccess(BaseBean data);
    void showSubmitError(BaseErrorBean errorBean);

    /**
     * 图片上传成功，获取图片的路径
     * @param url 图片地址
     * @param method 上传时传入的类型
     */
    void showUploadedImage(String url, int method);

}
