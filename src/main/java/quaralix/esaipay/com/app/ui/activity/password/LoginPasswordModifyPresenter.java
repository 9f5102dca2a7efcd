/*
 * Performs the change-password and send-code requests for the screen behind
 * LoginPasswordModifyContract.View, following the same flow as LoginPasswordForgetPresenter. Each
 * method posts a JSON body with EasyHttp and toggles the loading indicator from onStart and
 * onCompleted. It then turns the outcome into one view callback carrying a message. The password
 * request sends only the code and the new password to the same Identity/SetPassword endpoint, and
 * parses errors into SetPasswordData. The view given to the constructor is the only state.
 */
package quaralix.esaipay.com.app.ui.activity.password;

import android.net.Uri;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.SetPasswordData;
import app.util.JsonUtils;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * 修改登录密码 业务层
 */

public class LoginPasswordModifyPresenter implements LoginPasswordModifyContract.Presenter {
    /**
     * Receives every callback result; assigned only in the constructor.
     */
    private LoginPasswordModifyContract.View mView;

    public LoginPasswordModifyPresenter(LoginPasswordModifyContract.View view) {
        mView = view;
    }


    /**
     * No work to do, because requests begin only when a contract method is called.
     */
    @Override
    public void subscribe() {

    }

    /**
     * Left empty, so pending requests keep running and still call mView.
     */
    @Override
    public void unsubscribe() {

    }

    /**
     * 修改登录密码 接口调用
     * @param verifyCode
     * @param newPassword
     */
    @Override
    public void modifyLoginPassword(String verifyCode, String newPassword) {
        // The body holds just two fields, each escaped and quoted by JSONObject.quote, so
        // characters such as quotes or backslashes in a password cannot break the JSON.
        EasyHttp.post("Identity/SetPassword").requestBody(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "{\"verifyCode\":" + JSONObject.quote(verifyCode) + ",\"newPassword\":" + JSONObject.quote(newPassword) + "}"))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        // Hidden again in onCompleted.
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The HTTP status chooses the message. 400 reads field messages from the
                        // body, 401 sends the text "401", and all others get the generic text.
                        switch (e.getCode()) {
                            case 400: {
                                // The cast depends on a 400 always arriving as a retrofit
                                // HttpException cause.
                                HttpException httpException = (HttpException) e.getCause();
                                SetPasswordData data = null;
                                try {
                                    // If reading the body throws IOException, data stays null and
                                    // the generic message is used.
                                    data = JsonUtils.fromJson(Objects.requireNonNull(httpException.response().errorBody()).string(), SetPasswordData.class);
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                                // Fields are tried in a fixed order: newPassword, oldPassword,
                                // phoneNumber, verifyCode. If newPassword is blank but oldPassword
                                // has text, only the oldPassword message reaches the view.
                                if (data == null || data.getPayload() == null) {
                                    mView.modifyLoginPasswordFail("请求失败");
                                } else if (!StringUtils.isTrimEmpty(data.getPayload().getNewPassword())) {
                                    mView.modifyLoginPasswordFail(data.getPayload().getNewPassword());
                                } else if (!StringUtils.isTrimEmpty(data.getPayload().getOldPassword())) {
                                    mView.modifyLoginPasswordFail(data.getPayload().getOldPassword());
                                } else if (!StringUtils.isTrimEmpty(data.getPayload().getPhoneNumber())) {
                                    mView.modifyLoginPasswordFail(data.getPayload().getPhoneNumber());
                                } else if (!StringUtils.isTrimEmpty(data.getPayload().getVerifyCode())) {
                                    mView.modifyLoginPasswordFail(data.getPayload().getVerifyCode());
                                } else {
                                    // Every payload field is blank, so no specific message is
                                    // available.
                                    mView.modifyLoginPasswordFail("请求失败");
                                }
                                break;
                            }
                            case 401: {
                                mView.modifyLoginPasswordFail("401");
                                break;
                            }
                            // Covers every status except 400 and 401; the error body is not read.
                            default: {
                                mView.modifyLoginPasswordFail("请求失败");
                            }
                        }

                    }

                    @Override
                    public void onSuccess(String s) {
                        // Success text is fixed; the server's response string is not inspected.
                        mView.modifyLoginPasswordSuccess("修改成功");
                    }
                });
    }

    /**
     * @param phoneNumber
     * 业务层/发送验证码到指定的手机上
     */
    @Override
    public void sendVerifyCode(String phoneNumber) {
        // The phone number is escaped with Uri.encode before going into the query string, and the
        // body is a constant JSON object with the template code and sign name.
        EasyHttp.post("smsSendService/sendSmsCaptcha?phoneNumber=" + Uri.encode(phoneNumber)).requestBody(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "{\"templateCode\":\"SMS_200181176\",\"signName\":\"示例平台\"}"))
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
                        // All HTTP error codes reach this parsing, not only 400.
                        HttpException httpException = e.getCause() instanceof HttpException ? (HttpException) e.getCause() : null;
                        // Stays null when the cause is not an HttpException or the body cannot be
                        // read, which leads to the generic text.
                        BaseBean bean = null;
                        try {
                            if (httpException != null) {
                                bean = JsonUtils.fromJson(Objects.requireNonNull(httpException.response().errorBody()).string(), BaseBean.class);
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        // A server msg that is null or only whitespace is replaced by the generic
                        // failure text.
                        if (bean == null || StringUtils.isTrimEmpty(bean.getMsg())) {
                            mView.sendVerifyCodeFail("请求失败");
                        } else {
                            mView.sendVerifyCodeFail(bean.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Success at the HTTP level is not enough: the parsed code must equal "0".
                        BaseBean bean = JsonUtils.fromJson(s, BaseBean.class);
                        if (bean != null) {
                            // The null-safe comparison treats a missing code as a failure.
                            if (StringUtils.equals("0", bean.getCode())) {
                                mView.sendVerifyCodeSuccess("验证码发送成功");
                            } else {
                                // An empty but non-null msg is forwarded as is; only null becomes
                                // the generic text.
                                mView.sendVerifyCodeFail(bean.getMsg() != null ? bean.getMsg() : "请求失败");
                            }
                        } else {
                            // The body could not be parsed into a BaseBean.
                            mView.sendVerifyCodeFail("请求失败");
                        }
                    }

                });
    }
}
