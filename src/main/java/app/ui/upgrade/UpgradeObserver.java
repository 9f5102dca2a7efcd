/*
 * Delivers upgrade-check results to the view: the info bean on success and the error text as a
 * toast on failure. Both are dropped once the presenter is detached.
 */
package app.ui.upgrade;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.UpgradeInfoBean;

public class UpgradeObserver extends BaseObserver {
	public final UpgradePresenter presenter;

	public UpgradeObserver(UpgradePresenter upgradePresenter) {
		this.presenter = upgradePresenter;
	}

	@Override
	public void onSuccess(Object response) {
		UpgradeInfoBean upgradeInfoBean = (UpgradeInfoBean) response;

		if (presenter.isAttach()) {
			presenter.mView.showUpgradeInfo(upgradeInfoBean);
		}
	}

	@Override
	public void onError(BaseErrorBean baseErrorBean) {

		if (!presenter.isAttach()) {
			return;
		}

		presenter.mView.showErrorToast(baseErrorBean.getError());
	}
}
