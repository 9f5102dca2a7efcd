/*
 * Static helpers that each take an AccountProfileView and a result. Every body is empty except
 * handleCheckSkillInfo, which only forwards to applyCheckSkillInfo, so calling any of them leaves
 * the view unchanged.
 */
package account.profile;

import quaralix.esaipay.com.app.bean.BrPersonalInfoBean;
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean;
import quaralix.esaipay.com.app.bean.QualifiedWorkerMineSiteBean;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;

/**
 * AccountProfileView 回调的空实现
 */
public final class ProfileViewActions {

    /**
     * Neither argument is dereferenced, so a null view or a null bean passes through without
     * error.
     */
    public static void applyPersonalInfo(AccountProfileView view, BrPersonalInfoBean personalInfo) {
    }

    public static void applyQualifiedWorkerSite(AccountProfileView view, QualifiedWorkerMineSiteBean qualifiedWorkerMineSiteBean) {
    }

    public static void applyCheckSkillInfo(AccountProfileView view, CheckSkillInfoBean checkSkillInfoBean) {
    }

    /** The default body of showCheckSkillInfo, under the name SettingsActivity calls. */
    public static void handleCheckSkillInfo(AccountProfileView view, CheckSkillInfoBean checkSkillInfoBean) {
        // applyCheckSkillInfo has an empty body, so neither the view nor the bean is read along
        // this path.
        applyCheckSkillInfo(view, checkSkillInfoBean);
    }

    public static void applyRealNameAuthInfo(AccountProfileView view, RealNameAuthInfoBean realNameAuthInfo) {
    }

    public static void applyErrorMessage(AccountProfileView view, String errorMessage) {
    }

    public static void applyEmptyResult(AccountProfileView view) {
    }
}
