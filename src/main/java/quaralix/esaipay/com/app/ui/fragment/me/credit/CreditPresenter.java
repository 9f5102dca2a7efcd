/*
 * Loads two credit-related responses one after the other with authorized POSTs. getAscension shows
 * the swipe loading indicator and starts getSendRate from its onCompleted. getSendRate's own
 * onCompleted hides the indicator, so one indicator spans both requests. Each response is decoded
 * from JSON and its code is checked before the object reaches the view.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.Ascension;
import quaralix.esaipay.com.app.bean.SendRate;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class CreditPresenter implements CreditContract.Presenter {
    private CreditContract.View mView;

    public CreditPresenter(CreditContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getAscension() {
        EasyHttp.post("api/Personal/Ascension")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        // Chaining the second request here means it starts only after the first
                        // request finishes.
                        getSendRate();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Ascension result = JsonUtils.fromJson(s, Ascension.class);
                        // Ascension's code is compared as the number 0, and a fixed message is
                        // shown on failure.
                        if (result.getCode() == 0)
                            mView.setAscension(result);
                        else {
                            mView.showError("获取数据失败");
                        }
                    }
                });
    }

    @Override
    public void getSendRate() {
        EasyHttp.post("api/Personal/SendRate")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    // Nothing is shown here. When getSendRate is started from getAscension, the
                    // indicator that getAscension showed is still up.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                        // This closes the indicator opened in getAscension's onStart.
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        SendRate result = JsonUtils.fromJson(s, SendRate.class);
                        // SendRate's code is compared as the string "0", not as a number. On
                        // failure the server's own message is shown.
                        if ("0".equals(result.getCode()))
                            mView.setSendRate(result);
                        else {
                            mView.showError(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
