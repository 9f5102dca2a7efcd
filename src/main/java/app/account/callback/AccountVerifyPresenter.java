/*
 * MVP presenter for the account-verification view; it only binds the view through
 * BaseMvpPresenter.
 */
package app.account.callback;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class AccountVerifyPresenter extends BaseMvpPresenter<AccountVerifyView> implements BasePresenter {

    public AccountVerifyPresenter(AccountVerifyView mView) {
        super(mView);
    }
}
