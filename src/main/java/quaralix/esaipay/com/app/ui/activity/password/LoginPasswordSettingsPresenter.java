/*
 * Posts a new password and its repeated entry to the qualifiedWorker set-password endpoint for the
 * screen behind LoginPasswordSettingsContract.View. The EasyHttp callback toggles the loading
 * indicator and reports one success or failure message. Only a 400 error reads the server's msg
 * from the body. The view from the constructor is the only state.
 */
package quaralix.esaipay.com.app.ui.activity.password;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.bean.BaseBean;
import app.util.JsonUtils;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * 设置登录密码 业务层
 */


public class LoginPasswordSettingsPresenter implements LoginPasswordSettingsContract.Presenter{
    /**
     * Assigned once in the constructor and called from every callback.
     */
    private LoginPasswordSettingsContract.View mView;

    public LoginPasswordSettingsPresenter(LoginPasswordSettingsContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void setUpLoginPassword(String newPassword, String secondNewPassword) {
        // Each value is escaped and quoted by JSONObject.quote before being placed in the
        // hand-built JSON body.
        EasyHttp.post("qualifiedWorker/workerIdentity/setPassword").requestBody(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "{\"newPassword\":" + JSONObject.quote(newPassword) + ",\"secondNewPassword\":" + JSONObject.quote(secondNewPassword) + "}"))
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
                        switch (e.getCode()) {
                            case 400: {
                                // Assumes a 400 comes with a retrofit HttpException cause, whose
                                // response holds the body.
                                HttpException httpException = (HttpException) e.getCause();
                                try {
                                    BaseBean bean =JsonUtils.fromJson(Objects.requireNonNull(httpException.response().errorBody()).string(), BaseBean.class);
                                    // A msg that is null or whitespace-only falls back to the
                                    // generic text; otherwise the server's msg is shown.
                                    if(StringUtils.isTrimEmpty(bean.getMsg())){
                                        mView.setUpLoginPasswordFail("请求失败");
                                    }else{
                                        mView.setUpLoginPasswordFail(bean.getMsg());
                                    }
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                    // A failure to read the body still reports the generic failure
                                    // to the view.
                                    mView.setUpLoginPasswordFail("请求失败");
                                }
                                break;
                            }
                            // Every code other than 400, including 401, gets the generic text;
                            // there is no separate 401 case.
                            default: {
                                mView.setUpLoginPasswordFail("请求失败");
                            }
                        }

                    }

                    @Override
                    public void onSuccess(String s) {
                        // The response body is not inspected; any delivered response counts as
                        // success.
                        mView.setUpLoginPasswordSuccess("设置成功");
                    }
                });
    }
}
