/*
 * Sends the forgot-password requests for the screen behind LoginPasswordForgetContract.View and
 * turns each HTTP outcome into a message for it. Both methods post a JSON body through EasyHttp.
 * Their callbacks show the loading indicator on start and hide it on completion, then map the
 * result to one of the view's success or failure calls. Password changes read field-level messages
 * from a 400 error body. Code sending reads a msg field from any HTTP error body and checks a code
 * field on success. The view passed to the constructor is the only state, and every callback uses
 * it.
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
 * 忘记登录密码 业务层
 */

public class LoginPasswordForgetPresenter implements LoginPasswordForgetContract.Presenter {
    /**
     * Set once in the constructor and read by every request callback.
     */
    private LoginPasswordForgetContract.View mView;

    public LoginPasswordForgetPresenter(LoginPasswordForgetContract.View view) {
        mView = view;
    }


    /**
     * Empty because requests start only through the two contract methods.
     */
    @Override
    public void subscribe() {

    }

    /**
     * Empty, so requests already in flight are not cancelled here and still report to mView.
     */
    @Override
    public void unsubscribe() {

    }

    @Override
    public void modifyLoginPassword(String phoneNumber, String verifyCode, String newPassword) {
        // JSONObject.quote wraps each value in quotes and escapes characters such as quotes and
        // backslashes, so an input like a"b stays one JSON string value.
        EasyHttp.post("Identity/SetPassword")
                .requestBody(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                        "{\"phoneNumber\":" + JSONObject.quote(phoneNumber) + ",\"verifyCode\":" + JSONObject.quote(verifyCode) + ",\"newPassword\":" + JSONObject.quote(newPassword) + "}"))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        // Paired with hideSwipLoading in onCompleted below.
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The code is compared as an HTTP status. 400 gets the field-level
                        // messages, 401 passes the literal text "401" instead of a readable
                        // message, and any other code gets the generic failure text.
                        switch (e.getCode()) {
                            case 400: {
                                // Relies on a 400 code having a retrofit HttpException as its
                                // cause, whose response holds the error body.
                                HttpException httpException = (HttpException) e.getCause();
                                SetPasswordData data = null;
                                try {
                                    // An IOException while reading the body leaves data null,
                                    // which then falls to the generic message below.
                                    data = JsonUtils.fromJson(Objects.requireNonNull(httpException.response().errorBody()).string(), SetPasswordData.class);
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                                // Only the first non-blank payload field is shown, checked in the
                                // order newPassword, oldPassword, phoneNumber, verifyCode. For
                                // example, a payload with both phoneNumber and verifyCode messages
                                // shows only the phoneNumber text.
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
                                    // Reached when all four payload fields are null, empty or
                                    // whitespace-only.
                                    mView.modifyLoginPasswordFail("请求失败");
                                }
                                break;
                            }
                            case 401: {
                                mView.modifyLoginPasswordFail("401");
                                break;
                            }
                            // Any code other than 400 or 401 lands here without reading the body.
                            default: {
                                mView.modifyLoginPasswordFail("请求失败");
                            }
                        }

                    }

                    @Override
                    public void onSuccess(String s) {
                        // The response body is ignored; any response delivered to onSuccess counts
                        // as a successful change.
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
        // Uri.encode escapes characters such as + (as %2B) so the number arrives intact in the
        // query string. The JSON body carries a fixed template code and sign name.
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
                        // Every error code is parsed here, not only 400, but only when the cause
                        // is an HttpException; any other failure leaves bean null.
                        BaseBean bean = null;
                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                bean = JsonUtils.fromJson(Objects.requireNonNull(httpException.response().errorBody()).string(), BaseBean.class);
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        // A null bean, or a msg that is null or whitespace-only, falls back to the
                        // generic failure text.
                        if (bean == null || StringUtils.isTrimEmpty(bean.getMsg())) {
                            mView.sendVerifyCodeFail("请求失败");
                        } else {
                            mView.sendVerifyCodeFail(bean.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        // A delivered response still counts as a failure unless its code field
                        // equals "0".
                        BaseBean bean = JsonUtils.fromJson(s, BaseBean.class);
                        if (bean != null) {
                            // StringUtils.equals accepts null, so a missing code is treated as a
                            // failure rather than throwing.
                            if (StringUtils.equals("0", bean.getCode())) {
                                mView.sendVerifyCodeSuccess("验证码发送成功");
                            } else {
                                // Only a null msg falls back to the generic text; an empty msg is
                                // passed through unchanged.
                                mView.sendVerifyCodeFail(bean.getMsg() != null ? bean.getMsg() : "请求失败");
                            }
                        } else {
                            // Reached when the success body does not parse into a BaseBean.
                            mView.sendVerifyCodeFail("请求失败");
                        }
                    }

                });
    }
}
