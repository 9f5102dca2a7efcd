/*
 * Posts two independent requests, each carrying the saved bearer token, and forwards the parsed
 * bodies to the view given at construction. The two calls share no state besides the view, so
 * neither depends on the other having run. They judge success differently. The verification reply
 * is accepted whenever it parses to a non-null object, while the finance reply is accepted only
 * when its code is zero.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.GetEnsureFinance;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class CashPresenter implements CashContract.Presenter {
    private CashContract.View mView;

    public CashPresenter(CashContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Neither onStart nor onCompleted touches an indicator for this request, and only the error
     * and success callbacks reach the view.
     */
    @Override
    public void getRealNameAuthInfo() {
        EasyHttp.post("api/RealNameAuth/GetRealNameAuthInfo")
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
                        GetRealNameAuthInfo mInformation = JsonUtils.fromJson(s, GetRealNameAuthInfo.class);
                        // The reply's code is not checked here. Any parsed non-null object reaches
                        // the view, including one that carries an error code.
                        if (!ObjectUtils.isEmpty(mInformation)) {
                            mView.setRealNameAuthInfo(mInformation);
                        } else {
                            mView.showError("获取数据失败");
                        }

                    }
                });
    }

    @Override
    public void getEnsureFinance() {
        EasyHttp.post("api/Wallet/GetEnsureFinance")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        // The swipe indicator is shown when the request starts and hidden in
                        // onCompleted.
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
                        // This reply is parsed with GsonUtils rather than JsonUtils. A nonzero
                        // code shows a fixed failure message instead of the server's text.
                        GetEnsureFinance mInformation = GsonUtils.fromJson(s, GetEnsureFinance.class);
                        if (mInformation.getCode() == 0) {
                            mView.setEnsureFinance(mInformation);
                        } else {
                            mView.showError("获取数据失败");
                        }
                    }
                });
    }
}
