/*
 * Adds nothing to BaseMvpPresenter; the loading helpers and observer read its attach state and
 * mView.
 */
package app.ui.upgrade;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class UpgradePresenter extends BaseMvpPresenter<UpgradeView> implements BasePresenter {

	public UpgradePresenter(UpgradeView view) {
		super(view);
	}
}
