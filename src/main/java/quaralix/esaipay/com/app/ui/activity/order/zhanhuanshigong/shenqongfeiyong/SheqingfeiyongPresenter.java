/*
 * Implements the mode contract presenter with two authenticated POST requests whose outcomes are
 * reported to the bound view. get fetches personal info and shows and hides the view's swipe
 * loading indicator around the call, showing an error when the parsed response is not successful.
 * getJson sends an update with EmergencyPhone set to an empty string and shows an error for a
 * non-zero result code. Both attach a Bearer token read from SettingsUtil when each request is
 * built, and subscribe and unsubscribe do nothing.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import quaralix.esaipay.com.app.bean.GetBrPersonalInfo;
import quaralix.esaipay.com.app.bean.UpdatePersonalInfo;
import quaralix.esaipay.com.app.ui.activity.ModeContract;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class SheqingfeiyongPresenter implements ModeContract.Presenter {
    /**
     * Set once in the constructor; every callback of both requests reports through this view.
     */
    private ModeContract.View mView;

    public SheqingfeiyongPresenter(ModeContract.View view) {
        mView = view;

    }
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void get() {
        // The token is read while the request is built, so a token stored later affects only later
        // calls.
        EasyHttp.post("api/Personal/GetBrPersonalInfo")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        // onStart and onCompleted bracket the request, showing and then hiding the
                        // swipe loading indicator.
                        mView.showSwipLoading();

                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network or API failures show the exception's message directly.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Parses the raw body into GetBrPersonalInfo; only a false success flag
                        // leads to a visible error.
                        GetBrPersonalInfo info = JsonUtils.fromJson(response, GetBrPersonalInfo.class);

                        if (!info.isSuccess()) {
                            mView.showError("获取数据失败");
                        }
                    }
                });

    }

    @Override
    public void getJson() {
        // GsonUtils turns this one-entry map into the JSON object sent as the request body.
        Map<String, Object> params = new HashMap<>();
        params.put("EmergencyPhone", "");
        String json_params = GsonUtils.toJson(params);
        EasyHttp.post("api/Personal/UpdatePersonalInfo")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .upJson(json_params)
                .execute(new CallBack<String>() {
                    // Unlike get, the update shows no loading indicator, so onStart and
                    // onCompleted stay empty.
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
                    public void onSuccess(String response) {
                        UpdatePersonalInfo updatePersonalInfo = JsonUtils.fromJson(response, UpdatePersonalInfo.class);
                        // Code 0 is success. Otherwise the server's msg is shown, or "修改失败" when
                        // that msg is empty.
                        if (updatePersonalInfo.getResult().getCode() != 0) {
                            String msg = updatePersonalInfo.getResult().getMsg();
                            mView.showError(TextUtils.isEmpty(msg) ? "修改失败" : msg);
                        }

                    }
                });

    }
}
