/*
 * RxJava Action that hides the upgrade view's loader, but only while the presenter still has its
 * view attached.
 */
package app.ui.upgrade;

import io.reactivex.functions.Action;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;

public final class UpgradeHideLoadingAction implements Action {

	public final UpgradePresenter presenter;

	public UpgradeHideLoadingAction(UpgradePresenter upgradePresenter) {
		this.presenter = upgradePresenter;
	}


	@Override
	public final void run() {

		BaseMvpPresenter basePresenter = this.presenter;
		 {
			if (basePresenter.isAttach()) {
				((UpgradeView) basePresenter.mView).hideLoading();
			}
		}
	}
}
