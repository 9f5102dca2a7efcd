/*
 * Implements the real-name and certification presenter by posting two authenticated EasyHttp
 * requests and pushing the parsed results into the View held in mView. Each request sends the
 * stored token as a Bearer Authorization header. The response string is parsed with JsonUtils into
 * a bean. A missing bean, or for certifications a code other than "0", becomes a generic failure
 * message on the View. Only getRealNameAuthInfo drives the swipe-loading indicator. subscribe and
 * unsubscribe are empty.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino;

import com.blankj.utilcode.util.ObjectUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.GetCertifications;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class SkilcertPresenter implements LanvinoContract.Presenter {
    /**
     * Set once in the constructor; every callback in both requests reports to this view.
     */
    private LanvinoContract.View mView;

    public SkilcertPresenter(LanvinoContract.View view) {
        this.mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getRealNameAuthInfo() {
        // Loading is shown in onStart and hidden both in onCompleted and in onError, so the
        // indicator is cleared on a failed request too.
        EasyHttp.post("api/RealNameAuth/GetRealNameAuthInfo").headers("Authorization", "Bearer " + SettingsUtil.getToken()).execute(new CallBack<String>() {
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
                mView.hideSwipLoading();
                mView.showError(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                GetRealNameAuthInfo realNameAuthInfo = JsonUtils.fromJson(s, GetRealNameAuthInfo.class);
                // ObjectUtils.isEmpty catches a null parse result; unlike getCertifications, no
                // response code is checked here.
                if (!ObjectUtils.isEmpty(realNameAuthInfo)) {
                    mView.setRealNameAuthInfo(realNameAuthInfo);
                } else {
                    mView.showError("获取数据失败");
                }

            }
        });

    }

    @Override
    public void getCertifications(String type, String parentID) {
        // type and parentID are sent as form params exactly as given; this request toggles no
        // loading indicator, so only errors and results reach the view.
        EasyHttp.post("api/Personal/GetCertifications").headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("type", type).params("parentID", parentID).execute(new CallBack<String>() {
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
                GetCertifications getCertifications = JsonUtils.fromJson(s, GetCertifications.class);
                // Success needs a parsed bean whose code equals the string "0". Any other code, or
                // JSON that parses to null, shows the generic failure message.
                if (getCertifications != null && "0".equals(getCertifications.getCode())) {
                    mView.setCertifications(getCertifications);
                } else {
                    mView.showError("获取数据失败");
                }

            }
        });
    }
}
