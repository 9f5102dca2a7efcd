/*
 * Observer that passes a skill-score list to the detail presenter's view, or shows the error text
 * as a toast; both paths act only while the view is attached.
 */
package app.credit.presenter.detail;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.SkillScoreListBean;

public class SkillScoreObserver extends BaseObserver {
    public final CreditDetailPresenter presenter;

    public SkillScoreObserver(CreditDetailPresenter p) {
        super();
        this.presenter = p;
    }

    @Override
    public void onSuccess(Object detail) {
        // Casting inside the attach check means a reply that arrives after detach is dropped
        // without a cast.
        if (this.presenter.isAttach()) {
            this.presenter.mView.showSkillScores((SkillScoreListBean) detail);
        }
    }

    @Override
    public void onError(BaseErrorBean e) {
        if (this.presenter.isAttach()) {
            this.presenter.mView.showErrorToast(e.getError());
        }
    }
}
