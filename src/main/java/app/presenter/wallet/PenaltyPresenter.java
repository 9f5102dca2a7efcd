/*
 * Marker interface that adds nothing to BasePresenter; WalletPresenter implements it.
 */
package app.presenter.wallet;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface PenaltyPresenter extends BasePresenter {
}
