/*
 * Fetches the deposit payment list with one authorized POST and hands the decoded list to the
 * view. The request's lifecycle callbacks drive the swipe loading indicator: it is shown in
 * onStart and hidden in onCompleted. A transport error and a non-zero response code both end in
 * showError, with the exception's message or a fixed text.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash.payrecord;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.GetEnsurePaymentInfo;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class PayRecordPresenter implements PayRecordContract.Presenter {
    private PayRecordContract.View mView;

    public PayRecordPresenter(PayRecordContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getEnsurePaymentInfo() {
        // The token is read each time this method runs, so every request carries the currently
        // stored token.
        EasyHttp.post("api/Wallet/GetEnsurePaymentInfo")
                .headers("Authorization", "Bearer "+ SettingsUtil.getToken())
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
                    public void onSuccess(String s) {
                        GetEnsurePaymentInfo getEnsurePaymentInfo = JsonUtils.fromJson(s, GetEnsurePaymentInfo.class);
                        // Only code 0 counts as success, and the data list is passed on exactly as
                        // decoded.
                        if (getEnsurePaymentInfo.getCode() == 0)
                            mView.setEnsurePaymentInfo(getEnsurePaymentInfo.getData());
                        else
                            mView.showError("数据获取失败");
                    }
                });
    }
}
