/*
 * Implements the cash-account presenter by posting requests that carry the Bearer token and
 * turning each reply into a view call. getCashAccount passes the account data on when the reply
 * code is 0. getDelAliAccount sends the password and reports success when the code is 1. Both show
 * the swipe loading indicator from start until completion, and subscribe and unsubscribe do
 * nothing.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount;

import com.blankj.utilcode.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import quaralix.esaipay.com.app.bean.CashAccount;
import quaralix.esaipay.com.app.bean.DelAliAccount;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class CashAccountPresenter implements CashAccountContract.Presenter {

    /**
     * Supplied at construction and never cleared here, so callbacks reach this view whenever a
     * reply arrives.
     */
    private CashAccountContract.View mView;

    public CashAccountPresenter(CashAccountContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getCashAccount() {
        PostRequest cashAccount = EasyHttp.post("FinanceAccount/CashAccount");
        cashAccount.headers("Authorization", "Bearer " + SettingsUtil.getToken());
        cashAccount.execute(new CallBack<String>() {
            @Override
            public void onStart() {
                mView.showSwipLoading();
            }

            @Override
            public void onCompleted() {
                mView.hideSwipLoading();
            }

            @Override
            public void onError(ApiException e) {
                // Transport or API failures show the library's message, while a parsed reply with
                // a nonzero code shows fixed text instead.
                mView.showError(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                CashAccount cashAccount1 = GsonUtils.fromJson(s, CashAccount.class);
                if (cashAccount1.getCode() == 0) {
                    mView.setCashAccount(cashAccount1.getData());
                } else {
                    mView.showError("获取数据失败");
                }
            }
        });
    }

    @Override
    public void getDelAliAccount(String password) {
        PostRequest cashAccount = EasyHttp.post("api/Wallet/DelAliAccount");
        // The password goes as the form parameter "Password", alongside the token header.
        cashAccount.headers("Authorization", "Bearer " + SettingsUtil.getToken()).params("Password",password);
        cashAccount.execute(new CallBack<String>() {
            @Override
            public void onStart() {
                mView.showSwipLoading();
            }

            @Override
            public void onCompleted() {
                mView.hideSwipLoading();
            }

            @Override
            public void onError(ApiException e) {
                // Delete failures go to setDelAliAccountError rather than showError, so the view
                // can handle them apart from load errors.
                mView.setDelAliAccountError(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                DelAliAccount delAliAccount = GsonUtils.fromJson(s, DelAliAccount.class);
                // For this endpoint a code of 1 is success. Both outcomes forward the server's msg
                // to the view.
                if (delAliAccount.getCode() == 1) {
                    mView.setDelAliAccount(delAliAccount.getMsg());
                } else {
                    mView.setDelAliAccountError(delAliAccount.getMsg());
                }
            }
        });
    }
}
