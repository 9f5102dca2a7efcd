/*
 * Sends two POST requests to personal-info endpoints and reports their outcome to the
 * ModeContract.View passed to the constructor. Each request carries a bearer header built from
 * SettingsUtil's token at the time of the call. Each response string is parsed by JsonUtils into a
 * bean. get also drives the view's swipe-loading indicator. Neither method hands parsed data to
 * the view; only loading state and error text reach it.
 */
package quaralix.esaipay.com.app.ui.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import quaralix.esaipay.com.app.bean.GetBrPersonalInfo;
import quaralix.esaipay.com.app.bean.UpdatePersonalInfo;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class ModePresenter implements ModeContract.Presenter{

    /**
     * Held for the presenter's whole life; the callbacks below call it whenever a response
     * arrives.
     */
    private ModeContract.View mView;

    public ModePresenter(ModeContract.View view) {
        this.mView = view;
    }

    @Override
    public void get() {
        // onStart and onCompleted bracket this request with the view's swipe-loading indicator, so
        // the spinner is shown while the request runs.
        EasyHttp.post("api/Personal/GetBrPersonalInfo")
                .headers("Authorization", "Bearer "+SettingsUtil.getToken())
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
                    public void onSuccess(String data) {
                        GetBrPersonalInfo getBrPersonalInfo = JsonUtils.fromJson(data, GetBrPersonalInfo.class);
                        // A successful response makes no call on the view; only isSuccess()
                        // returning false produces the fixed failure message.
                        if (!getBrPersonalInfo.isSuccess()) {
                            mView.showError("获取数据失败");
                        }
                    }
                });
    }

    /**
     * Only an error or a failure code reaches the view, as a message; it gets no loading state or
     * result from this request.
     */
    @Override
    public void getJson() {
        // The map is serialised by GsonUtils and sent as the JSON body through upJson, so the body
        // holds this single EmergencyPhone key.
        Map<String, String> params = new HashMap<>();
        params.put("EmergencyPhone", "");
        EasyHttp.post("api/Personal/UpdatePersonalInfo")
                .headers("Authorization", "Bearer "+SettingsUtil.getToken())
                .upJson(GsonUtils.toJson(params))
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
                    public void onSuccess(String data) {
                        UpdatePersonalInfo updatePersonalInfo = JsonUtils.fromJson(data, UpdatePersonalInfo.class);
                        // Code 0 is success. Otherwise the server's msg is shown, or "修改失败" when
                        // that msg is empty.
                        if (updatePersonalInfo.getResult().getCode() != 0) {
                            String msg = updatePersonalInfo.getResult().getMsg();
                            mView.showError(TextUtils.isEmpty(msg) ? "修改失败" : msg);
                        }
                    }
                });
    }

    /**
     * Both lifecycle hooks are empty. The presenter keeps no subscriptions, and a request still in
     * flight calls back into mView when it ends.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
