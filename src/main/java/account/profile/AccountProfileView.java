/*
 * Callbacks through which the profile presenter, its observers and its HTTP callbacks push
 * results, errors and loading state to the screen. showError, showLoading, hideLoading,
 * showSwipLoading and hideSwipLoading are not declared here, so they come from BaseView.
 */
package account.profile;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BrPersonalInfoBean;
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean;
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean;
import quaralix.esaipay.com.app.bean.QualifiedWorkerMineSiteBean;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;

public interface AccountProfileView extends BaseView {
    /**
     * 显示获取到的个人信息
     */
    void showPersonalInfo(BrPersonalInfoBean personalInfoBean);

    /**
     * 技能信息
     */
    void showSkillInfo(PersonalSkillInfoBean personalSkillInfoBean);

    /**
     * Called by CheckSkillInfoObserver with the check result, but only while the view is attached.
     */
    void showCheckSkillInfo(CheckSkillInfoBean checkSkillInfoBean);

    /**
     * 提交完成（成功或失败都会回调）
     */
    void onSubmitDone();

    /**
     * Receives the site data from QualifiedWorkerSiteObserver, which is reached from the settings
     * dialog when the login number is empty.
     */
    void showQualifiedWorkerSite(QualifiedWorkerMineSiteBean qualifiedWorkerMineSiteBean);

    /**
     * 实名认证信息
     */
    void showRealNameAuthInfo(RealNameAuthInfoBean useInfo);



    /**
     * 资料图片更新成功，参数为返回的提示信息
     */
    void showUpdateSuccess(String message);
    /**
     * 文件上传成功，参数为文件地址
     */
    void showUploadSuccess(String message);
}
