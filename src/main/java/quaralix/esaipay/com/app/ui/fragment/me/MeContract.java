/*
 * Declares the contract between the profile screen and its presenter. The presenter fetches the
 * mine-site details, runs the real-name and agreement check and calls the contract-switch
 * endpoint, and the view receives each result or an error through BaseView.
 */
package quaralix.esaipay.com.app.ui.fragment.me;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.MineSiteData;

public interface MeContract extends BaseView {
    /**
     * Every method returns void and starts one request. Its outcome reaches the caller only
     * through a View callback or showError, never as a return value.
     */
    interface Presenter extends BasePresenter {
        //获取信息详情
        void getMe(boolean hasBar);


        /**
         * 合同开关接口
         */
        void requiredSetAutoAccount();

        /**
         * 检测实名认证和协议
         **/
        void checkRealNameAndAgreement();

    }

    /**
     * requiredSetAutoAccountFail has an empty default, so a view that does not care about
     * contract-switch failures need not override it.
     */
    interface View extends BaseView {
        //获取到信息详情之后
        void setMeScu(MineSiteData.PayloadBean mData);

        /**
         * 检查，实名认证和协议
         *
         * @param baseStringData 检查结果
         */
        void checkRealNameAndAgreementSuccess(BaseStringData baseStringData);

        /**
         * 合同开关成功
         */
        void requiredSetAutoAccountSuccess(BaseBooleanData baseBooleanData);

        /**
         * 合同开关失败
         */
        default void requiredSetAutoAccountFail() {
        }
    }
}
