/*
 * Static methods that each take a CreditDetailView and one of the three score list beans; every
 * body is empty, so a call leaves the view unchanged.
 */
package app.credit.presenter.detail;

import quaralix.esaipay.com.app.bean.CreditScoreListBean;
import quaralix.esaipay.com.app.bean.DeductionScoreListBean;
import quaralix.esaipay.com.app.bean.SkillScoreListBean;

public final class CreditScoreHelper {
    public static void applySkillScore(CreditDetailView view, SkillScoreListBean result) {
    }

    public static void applyDeductionScore(CreditDetailView view, DeductionScoreListBean result) {
    }

    public static void applyCreditScore(CreditDetailView view, CreditScoreListBean result) {
    }
}
