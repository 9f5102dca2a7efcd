/*
 * Result callbacks for the credit detail screens; each has an empty default body, so a screen
 * overrides only the score list it shows. Refresh and toast methods come through BaseView.
 */
package app.credit.presenter.detail;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.CreditScoreListBean;
import quaralix.esaipay.com.app.bean.DeductionScoreListBean;
import quaralix.esaipay.com.app.bean.SkillScoreListBean;

public interface CreditDetailView extends BaseView {
    default void showSkillScores(SkillScoreListBean skillScore) {
    }

    default void showDeductionScores(DeductionScoreListBean deductionScore) {
    }

    default void showCreditScores(CreditScoreListBean creditScore) {
    }
}
