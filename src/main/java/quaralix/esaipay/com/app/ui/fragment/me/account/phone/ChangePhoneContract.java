package quaralix.esaipay.com.app.ui.fragment.me.account.phone;

import java.util.Map;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.bean.VerifyOldPhoneBean;

/**
 * Contract for changing the phone number. Every method has an empty default, so an implementation
 * overrides only the steps it uses, and a step it skips does nothing.
 */
public interface ChangePhoneContract {

    interface View extends BaseView {
        /**
         * 发送验证码的回调
         *
         * @param data 回调值
         */
        default void onSendVerifyCode(SendVerifyCodeBean data) {
        }

        /**
         * 判断旧手机号验证码的回调
         *
         * @param data 回调值
         */
        default void onVerifySmsCaptcha(VerifyOldPhoneBean data) {
        }

        /**
         * 修改手机号的回调
         *
         * @param data 回调值
         */
        default void onChangePhone(SendVerifyCodeBean data, String verifyNumber, String newPhone) {
        }
    }

    /**
     * verifySmsCaptcha checks the code sent to the old number. onChangePhone also receives the
     * code and the new number, so the view has them together with the result.
     */
    interface Presenter extends BasePresenter {
        /**
         * 发送验证码
         *
         * @param phone 手机号
         */
        default void sendVerifyCode(String phone) {
        }

        /**
         * 判断旧手机号验证码是否正确
         *
         * @param verifyNumber 验证码
         * @param phone        手机号
         */
        default void verifySmsCaptcha(String verifyNumber, String phone) {
        }

        /**
         * 修改手机号
         *
         * @param params 参数
         */
        default void changePhone(Map<String, Object> params) {
        }
    }
}
