/*
 * Sends the withdrawal screen's HTTP calls through EasyHttp and hands each result to the view.
 * Most requests read the token from SettingsUtil at call time and send it as a Bearer header.
 * Response strings are parsed with Gson into beans whose code or success flag chooses between a
 * view setter and showError. getCashAccount chains into getMyAccount, so one loading indicator
 * spans both requests. Only checkWithdrawalLimit checks isAttach() before touching the view.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw;

import com.blankj.utilcode.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.bean.AddAlipayAccountAndCheck;
import quaralix.esaipay.com.app.bean.BaseData;
import quaralix.esaipay.com.app.bean.CashAccount;
import quaralix.esaipay.com.app.bean.CashAmountLimitBean;
import quaralix.esaipay.com.app.bean.DrawLimit;
import quaralix.esaipay.com.app.bean.GetMyAccount;
import quaralix.esaipay.com.app.bean.IsSetPayPassword;
import quaralix.esaipay.com.app.util.ApiExceptionUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

/**
 * presenter of withdraw
 */
public class WithdrawPresenter extends BaseMvpPresenter<WithdrawContract.View> implements WithdrawContract.Presenter {

    /**
     * Holds the same view handed to the super constructor; every callback below calls through this
     * field.
     */
    private WithdrawContract.View mView;

    public WithdrawPresenter(WithdrawContract.View mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void getLocksmithLimitType() {
        // The response body goes to setLocksmithLimitType as raw text, so any parsing is left to
        // the view.
        EasyHttp.post("api/Personal/GetLocksmithLimitType")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.setLocksmithLimitType(s);
                    }
                });
    }

    /**
     * Empty, so requests start only when the view calls the get and add methods.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * 获取提现限额
     */
    @Override
    public void getDrawLimit() {
        // The body is parsed straight into DrawLimit with no code check, so the view receives
        // whatever code the server returned.
        EasyHttp.get("api/Wallet/DrawLimit")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        DrawLimit drawLimit = GsonUtils.fromJson(s, DrawLimit.class);
                        mView.setDrawLimit(drawLimit);
                    }
                });
    }

    /**
     * 获取提现账号
     */
    @Override
    public void getCashAccount() {
        EasyHttp.post("FinanceAccount/CashAccount")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        // Shown here but hidden only in getMyAccount's onCompleted, so the
                        // indicator stays up across both requests.
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        // Starts the second request from this completion callback, so getMyAccount
                        // runs only after this call finishes.
                        getMyAccount();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        CashAccount cashAccount = GsonUtils.fromJson(s, CashAccount.class);
                        // Code 0 means success. Any other code shows a fixed message and calls no
                        // setter, so the view keeps its previous account data.
                        if (cashAccount.getCode() == 0) {
                            mView.setCashAccount(cashAccount.getData());
                        } else {
                            mView.showError("获取数据失败");
                        }
                    }
                });
    }

    /**
     * 添加提现申请
     *
     * @param WithdrawType 提现方式
     * @param amount       金额
     * @param password     支付密码
     */
    @Override
    public void addWithdrawal(int WithdrawType, String amount, String password) {
        // Sends the type, amount and password as request parameters. WithdrawType is turned into
        // text, so 2 goes out as "2", while the amount string is sent exactly as given.
        EasyHttp.post("FinanceAccount/AddWithdrawal")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("WithdrawType", WithdrawType + "")
                .params("Amount", amount)
                .params("Password", password)
                .execute(new CallBack<String>() {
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
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // There is no code check here, so the parsed bean goes to the view even on
                        // failure, and the view reads success or failure from its fields.
                        AddAlipayAccountAndCheck addAlipayAccountAndCheck = GsonUtils.fromJson(s, AddAlipayAccountAndCheck.class);
                        mView.setAddWithdrawal(addAlipayAccountAndCheck);
                    }
                });
    }

    /**
     * 获取提现用户账号
     */
    public void getMyAccount() {
        // Not part of WithdrawContract.Presenter; getCashAccount calls it as the second step of
        // loading the account data.
        EasyHttp.post("FinanceAccount/GetMyAccount")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                        // Closes the loading indicator that getCashAccount opened in its onStart.
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        GetMyAccount getMyAccount = GsonUtils.fromJson(s, GetMyAccount.class);
                        // Same rule as getCashAccount: only code 0 reaches setMyAccount, and any
                        // other code shows a fixed message.
                        if (getMyAccount.getCode() == 0) {
                            mView.setMyAccount(getMyAccount.getData());
                        } else {
                            mView.showError("获取数据失败");
                        }
                    }
                });
    }

    @Override
    public void getIsSetPayPassword() {
        EasyHttp.post("FinanceAccount/IsSetPayPassword")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Errors are passed to the view as a message when the request fails.
                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        IsSetPayPassword isSetPayPassword = GsonUtils.fromJson(s, IsSetPayPassword.class);
                        if (isSetPayPassword.getCode() == 0) {
                            // Both branches pass the data to the view, so it learns the password
                            // state even on a non-zero code. The failure branch also shows the
                            // server's message.
                            mView.setIsSetPayPassword(isSetPayPassword.getData());
                        } else {
                            mView.setIsSetPayPassword(isSetPayPassword.getData());
                            mView.showError(isSetPayPassword.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取提现金额限制
     */
    @Override
    public void getCashAmountLimit() {
        // Asks for today's withdrawable amount and parses it into CashAmountLimitBean.
        EasyHttp.post("FinanceAccount/GetTodayWithdrawableAmount")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Errors are passed to the view as a message when the request fails.
                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        CashAmountLimitBean cashAmountLimitBean = GsonUtils.fromJson(s, CashAmountLimitBean.class);
                        // This bean is judged by isSuccess() rather than by a code of 0. A failure
                        // shows the server's message, not a fixed text.
                        if (cashAmountLimitBean.isSuccess()) {
                            mView.setCashAmountLimit(cashAmountLimitBean);
                        } else {
                            mView.showError(cashAmountLimitBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 提现限制
     *
     * @param paymentMethod 支付方式
     * @param amount        amount
     */
    @Override
    public void checkWithdrawalLimit(String paymentMethod, String amount) {
        // A GET request that passes paymentMethod and amount as query parameters.
        EasyHttp.get("paycenter/withdrawalCheck/withdrawalLimit")
                .params("paymentMethod", paymentMethod)
                .params("amount", amount)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // The view may have detached by the time the reply arrives; both callbacks
                        // return early then, and no view method runs.
                        if (!isAttach()) {
                            return;
                        }
                        // The exception is turned into a BaseData, so the view handles failure and
                        // success through the same checkWithdrawalLimit method.
                        BaseData baseData = ApiExceptionUtils.returnBaseData(e);
                        mView.checkWithdrawalLimit(baseData);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (!isAttach()) {
                            return;
                        }
                        BaseData baseData = GsonUtils.fromJson(s, BaseData.class);
                        mView.checkWithdrawalLimit(baseData);
                    }
                });
    }
}
