/*
 * Requests a verification code for a phone number and then checks the code the user entered,
 * passing each parsed reply to the view. getCode posts only the phone number, with no
 * Authorization header and empty loading hooks. getCheckCode sends the stored bearer token and
 * shows the swipe spinner until completion. Both replies are parsed with JsonUtils and routed to a
 * view callback or showError.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.GetOtherSkill;
import quaralix.esaipay.com.app.bean.GetVcode;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class ModifyPresenter implements ModifyContract.Presenter {
    /**
     * Set once in the constructor; the error and result callbacks of both requests report through
     * it.
     */
    private ModifyContract.View mView;

    public ModifyPresenter(ModifyContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getCode(String phoneNumber) {
        EasyHttp.post("api/WeixinOpen/GetVcode")
                .params("phoneNumber", phoneNumber)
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
                    public void onSuccess(String response) {
                        GetVcode info = JsonUtils.fromJson(response, GetVcode.class);
                        // Status is compared with the string "1" using StringUtils.equals, so a
                        // null status counts as failure. In that case the server's result text
                        // becomes the error message.
                        if (StringUtils.equals(info.getStatus(), "1")) {
                            mView.setVcode(info);

                        } else {
                            mView.showError(info.getResult());
                        }
                    }
                });
    }

    @Override
    public void getCheckCode(String phoneNumber, String Code) {
        // Parameter keys here are capitalised as PhoneNumber and Code, unlike phoneNumber in
        // getCode. Changing their case changes the form keys that are sent.
        EasyHttp.post("api/Personal/CheckCode")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("PhoneNumber", phoneNumber)
                .params("Code", Code)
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
                        GetOtherSkill info = JsonUtils.fromJson(response, GetOtherSkill.class);
                        // Success is read from the isSuccess flag of GetOtherSkill. A false flag
                        // shows a fixed verification-failed message instead of any text from the
                        // reply.
                        if (info.isSuccess()) {
                            mView.setCheckCode(info);
                        } else {
                            mView.showError("验证失败");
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
