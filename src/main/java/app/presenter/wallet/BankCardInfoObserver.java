/*
 * Observer for the bank-card query on WalletPresenter. A response with isSuccess() true goes to
 * showBankCardInfo, and a failure becomes an app-level toast; both are skipped when isAttach()
 * returns false.
 */
package app.presenter.wallet;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.withdraw.BankCardInfoBean;

import app.util.OrderHelper;

/**
 * 查询银行卡：响应完成后更新
 */
public class BankCardInfoObserver extends BaseObserver {
    public final WalletPresenter presenter;

    public BankCardInfoObserver(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean t) {
        if (!presenter.isAttach()) return;
        OrderHelper.showToastApp(t.getError());
    }

    @Override
    public void onSuccess(Object o) {
        BankCardInfoBean bean = (BankCardInfoBean) o;
        // A response whose isSuccess() is false is dropped without any message, unlike the error
        // path.
        if (presenter.isAttach() && bean.isSuccess()) {
            presenter.mView.showBankCardInfo(bean);
        }
    }

}
