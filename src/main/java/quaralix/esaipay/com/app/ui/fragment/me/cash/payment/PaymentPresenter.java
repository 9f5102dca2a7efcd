/*
 * Backs a payment screen. It loads the finance record and submits payment either by wallet
 * password or through an Alipay request, and each call posts with the saved bearer token. Every
 * request shows the swipe indicator on start and hides it on completion. Parsed replies reach the
 * view only when their code is zero. The presenter holds no state besides the view, so the three
 * calls can be made in any order.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash.payment;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.DoAlipayEnsure;
import quaralix.esaipay.com.app.bean.GetEnsureFinance;
import quaralix.esaipay.com.app.bean.WalletPayEnsure;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class PaymentPresenter implements PaymentContract.Presenter {
    private PaymentContract.View mView;

    public PaymentPresenter(PaymentContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Uses the same endpoint as CashPresenter.getEnsureFinance but hands the view only the data
     * part of the reply.
     */
    @Override
    public void getEnsurePaymentInfo() {
        EasyHttp.post("api/Wallet/GetEnsureFinance")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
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
                        GetEnsureFinance mInfromation = JsonUtils.fromJson(s, GetEnsureFinance.class);
                        if (mInfromation.getCode() == 0) {
                            mView.setEnsurePaymentInfo(mInfromation.getData());
                        } else {
                            mView.showError("数据获取失败");
                        }
                    }
                });
    }

    /**
     * The password goes unchanged as the pwd parameter and CauseId as type. On a nonzero code the
     * reply's own msg is shown, unlike the fixed text the other two requests use.
     */
    @Override
    public void WalletPayEnsure(String strPwd, int CauseId) {
        EasyHttp.post("api/Wallet/WalletPayEnsure")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("pwd", strPwd)
                .params("type", String.valueOf(CauseId))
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
                        WalletPayEnsure mInfromation = JsonUtils.fromJson(s, WalletPayEnsure.class);
                        if (mInfromation.getCode() == 0) {
                            mView.setWalletPayEnsure(mInfromation);
                        } else {
                            mView.showError(mInfromation.getMsg());
                        }


                    }
                });
    }

    /**
     * Sends only CauseId as type, with no password, and gives the view the whole parsed reply on
     * success.
     */
    @Override
    public void DoAlipayEnsure(int CauseId) {
        EasyHttp.post("/api/Wallet/DoAlipayEnsure")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("type", String.valueOf(CauseId)).
                execute(new CallBack<String>() {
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
                        DoAlipayEnsure mInfromation = JsonUtils.fromJson(s, DoAlipayEnsure.class);
                        if (mInfromation.getCode() == 0) {
                            mView.setDoAlipayEnsure(mInfromation);
                        } else {
                            mView.showError("数据获取失败");
                        }


                    }
                });
    }
}
