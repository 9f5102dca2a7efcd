/*
 * Sends the wallet screen's five requests and routes each result to MyWalletContract.View. Each
 * call reads the token from SettingsUtil at send time and adds it as a Bearer Authorization
 * header. All five share one callback pattern: the spinner is shown on start (for getMyAccount
 * only on a first load) and hidden on completion. Transport errors go to showError, and the parsed
 * body goes to the matching view callback. The methods share only mView, and nothing tracks which
 * request owns the spinner.
 */
package quaralix.esaipay.com.app.ui.fragment.me.mywallet;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.bean.GetMyAccount;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltys;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class MyWalletPresenter implements MyWalletContract.Presenter {
    /**
     * Set once in the constructor and never cleared here, so every callback reaches this same
     * view.
     */
    private MyWalletContract.View mView;
    public MyWalletPresenter(MyWalletContract.View mView) {
        this.mView = mView;
    }


    @Override
    public void getMyAccount(final boolean isFirstLoad) {
        EasyHttp.post("FinanceAccount/GetMyAccount")
                .headers("Authorization","Bearer "+SettingsUtil.getToken())
                .execute(new CallBack<String>() {

                    @Override
                    public void onStart() {
                        // With isFirstLoad false no spinner is requested here, but onCompleted
                        // below still calls hideSwipLoading.
                        if(isFirstLoad) {
                            mView.showSwipLoading();
                        }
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
                    public void onSuccess(String response) {
                        GetMyAccount getMyAccount = GsonUtils.fromJson(response, GetMyAccount.class);
                        // A null parse result falls through with no message. A parsed body with
                        // code 0 delivers its data, and any other code, e.g. 1, shows the generic
                        // failure text.
                        if (!ObjectUtils.isEmpty(getMyAccount)) {
                            if (getMyAccount.getCode()==0){
                                mView.setMyAccount(getMyAccount.getData());
                            }
                            else {
                                mView.showError( "获取数据失败");
                            }
                        }
                    }

        });
    }

    @Override
    public void doAlipayPenalty(String id) {
        // id is sent as a request parameter naming the penalty to pay through Alipay.
        EasyHttp.post("api/Wallet/DoAlipayPenalty")
                .headers("Authorization","Bearer "+SettingsUtil.getToken())
                .params("id", id)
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
                    public void onSuccess(String response) {
                        // The parsed object goes to setdoAlipayPenalty with no code or null check
                        // here, so the view receives failure codes and a null result as well.
                        DoAlipayPenalty doAlipayPenalty = JsonUtils.fromJson(response,DoAlipayPenalty.class);
                        mView.setdoAlipayPenalty(doAlipayPenalty);
                    }

                });

    }

    @Override
    public void walletPayPenalty(String id,String pwd) {
        EasyHttp.post("api/Wallet/WalletPayPenalty")
                .headers("Authorization","Bearer "+SettingsUtil.getToken())
                .params("id", id)
                .params("pwd", pwd)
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
                    public void onSuccess(String response) {
                        // Handled like the Alipay payment: the parsed object, whatever its code,
                        // goes straight to setWalletPayPenalty.
                        WalletPayPenalty walletPayPenalty = JsonUtils.fromJson(response,WalletPayPenalty.class);
                        mView.setWalletPayPenalty(walletPayPenalty);
                    }

                });

    }

    @Override
    public void getRealNameAuthInfo() {
        // Takes no parameters; the token in the header is the only input the request carries.
        EasyHttp.post("api/RealNameAuth/GetRealNameAuthInfo")
                .headers("Authorization","Bearer "+SettingsUtil.getToken())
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
                    public void onSuccess(String response) {
                        GetRealNameAuthInfo realNameAuthInfo = JsonUtils.fromJson(response,GetRealNameAuthInfo.class);
                        // Only emptiness is checked; a parsed body with a non-zero code still
                        // reaches setRealNameAuthInfo.
                        if (!ObjectUtils.isEmpty(realNameAuthInfo)) {
                            mView.setRealNameAuthInfo(realNameAuthInfo);
                        }
                        else {
                            mView.showError( "获取数据失败");
                        }
                    }

                });

    }

    @Override
    public void waitHandleRepairOrder() {
        // A GET, unlike the four POSTs above, still carrying the Bearer header.
        EasyHttp.get("api/Order/WaitHandleTraderPenaltys")
                .headers("Authorization","Bearer "+SettingsUtil.getToken())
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
                    public void onSuccess(String response) {
                        WaitHandleTraderPenaltys waitHandleTraderPenaltys = JsonUtils.fromJson(response,WaitHandleTraderPenaltys.class);
                        // The response's own code decides: 0 delivers the whole object to
                        // waitHandleTraderPenaltys, and any other value shows the text the server
                        // returned in msg.
                        if (waitHandleTraderPenaltys.getCode()==0)
                            mView.waitHandleTraderPenaltys(waitHandleTraderPenaltys);
                        else
                            mView.showError(waitHandleTraderPenaltys.getMsg());
                    }

                });

    }

    /**
     * Both lifecycle hooks are empty, so unsubscribe cancels nothing and callbacks from requests
     * already sent still reach mView.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
