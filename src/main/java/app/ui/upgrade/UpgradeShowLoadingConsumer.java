/*
 * RxJava Consumer that ignores its argument and shows the upgrade view's loader only while the
 * presenter is attached.
 */
package app.ui.upgrade;

import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;

public final class UpgradeShowLoadingConsumer implements Consumer {

	public final UpgradePresenter presenter;

	public UpgradeShowLoadingConsumer(UpgradePresenter upgradePresenter) {
		this.presenter = upgradePresenter;
	}

	@Override
	public final void accept(Object obj) {
		BaseMvpPresenter basePresenter = this.presenter;
		 {
			if (basePresenter.isAttach()) {
				((UpgradeView) basePresenter.mView).showLoading();
			}
		}
	}
}
