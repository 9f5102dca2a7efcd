/*
 * Callbacks that the acceptance presenter's observers call. Withdrawal channels, attachment info,
 * WeChat QR code data, string-payload results and error messages each have their own method.
 */
package app.ui.fragment.home.acceptance.presenter;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AttachInfoBean;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.WeixinQrCode;

public interface AcceptView extends BaseView {
    /** 获取支持的提现渠道回调 */
    void showWithdrawChannel(AutoWithdrawChannel.PayloadBean message);

    /** 获取附加信息回调 */
    void showAttachInfo(AttachInfoBean message);

    /** 获取微信二维码信息回调 */
    void showWeixinQrCode(WeixinQrCode message);

    /**
     * AttachStringObserver calls this for successful string results and also for errors, which it
     * first converts into BaseStringData.
     */
    void showStringData(BaseStringData data);

    /** 请求到的错误信息引起的报错 */
    void showError7(String message);
}
