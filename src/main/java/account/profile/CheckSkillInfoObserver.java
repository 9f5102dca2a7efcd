/*
 * Delivers a skill-check response to the presenter's view. On success it calls showCheckSkillInfo,
 * on failure it calls showError, and once the presenter is detached it leaves the view alone.
 */
package account.profile;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean;

/**
 * 校验技能信息
 */
public class CheckSkillInfoObserver extends BaseObserver {

    public final AccountProfilePresenter presenter;

    public CheckSkillInfoObserver(AccountProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // The base handling runs before the attach check, so it happens even after the view has
        // gone.
        super.onError(errorBean);

        if (!presenter.isAttach())
            return;

        presenter.mView.showError(errorBean.getError());
    }

    @Override
    public void onSuccess(Object o) {
        CheckSkillInfoBean bean = (CheckSkillInfoBean) o;

        if (!presenter.isAttach())
            return;

        presenter.mView.showCheckSkillInfo(bean);
    }
}
