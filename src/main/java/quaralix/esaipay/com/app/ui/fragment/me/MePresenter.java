/*
 * Fetches the worker's mine-site data, runs the real-name and agreement check and calls the
 * contract-switch endpoint over HTTP, handing each parsed result to the view it was built with.
 * Each method issues one EasyHttp GET whose CallBack parses the raw response string with
 * JsonUtils, and the view is the only state the calls share. The first two requests drive the
 * swipe-loading indicator from onStart and onCompleted. The contract-switch request leaves both
 * hooks empty and reports its failures through requiredSetAutoAccountFail.
 */
package quaralix.esaipay.com.app.ui.fragment.me;

import com.blankj.utilcode.util.ObjectUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.MineSiteData;
import quaralix.esaipay.com.app.util.ApiExceptionUtils;
import app.util.JsonUtils;

public class MePresenter implements MeContract.Presenter {
    /**
     * Set once in the constructor; the callbacks of all three requests report through it.
     */
    private MeContract.View mView;

    public MePresenter(MeContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getMe(boolean isFirstLoad) {
        EasyHttp.get("qualifiedWorker/workerAccount/getQualifiedWorkerMineSite").execute(new CallBack<String>() {
            @Override
            public void onStart() {
                // The spinner is shown only when isFirstLoad is true, but onCompleted calls
                // hideSwipLoading either way.
                if (isFirstLoad)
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
                MineSiteData meData = JsonUtils.fromJson(response, MineSiteData.class);
                // A null parse result or a payload that ObjectUtils counts as empty becomes a
                // fixed error message, so setMeScu is reached only with a non-empty payload.
                if (meData == null || ObjectUtils.isEmpty(meData.getPayload())) {
                    mView.showError("获取数据失败");
                } else {
                    mView.setMeScu(meData.getPayload());
                }
            }
        });
    }


    @Override
    public void checkRealNameAndAgreement() {
        EasyHttp.get("qualifiedWorker/workerAccount/realNameAndAgreementCheck").execute(new CallBack<String>() {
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
                // A failed request can still carry a result. When ApiExceptionUtils can turn the
                // exception into BaseStringData, that result goes to the same success callback as
                // a normal response, so the view has to inspect its contents rather than assume
                // success.
                BaseStringData baseStringData = ApiExceptionUtils.returnBaseStringData(e);
                if (baseStringData != null) {
                    mView.checkRealNameAndAgreementSuccess(baseStringData);
                } else {
                    mView.showError("系统异常，请稍后重试");
                }

            }

            @Override
            public void onSuccess(String response) {
                BaseStringData baseStringData = JsonUtils.fromJson(response, BaseStringData.class);
                // A null or empty parse result falls back to the same generic system-error message
                // that onError uses.
                if (!ObjectUtils.isEmpty(baseStringData)) {
                    mView.checkRealNameAndAgreementSuccess(baseStringData);
                } else {
                    mView.showError("系统异常，请稍后重试");
                }

            }
        });
    }


    /***
     * 合同开关接口
     * */
    @Override
    public void requiredSetAutoAccount() {
        // Both onStart and onCompleted are empty, so this request never touches the swipe-loading
        // indicator.
        EasyHttp.get("qualifiedWorker/workerAccount/requiredSetAutoAccount").execute(new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // No message is passed on, and the view's fail callback does nothing unless the
                // view overrides it.
                mView.requiredSetAutoAccountFail();
            }

            @Override
            public void onSuccess(String response) {
                BaseBooleanData baseBooleanData = JsonUtils.fromJson(response, BaseBooleanData.class);
                // Only a non-empty parsed body reaches the success callback. Otherwise the outcome
                // is reported exactly like a request error.
                if (!ObjectUtils.isEmpty(baseBooleanData)) {
                    mView.requiredSetAutoAccountSuccess(baseBooleanData);
                } else {
                    mView.requiredSetAutoAccountFail();
                }

            }
        });
    }
}
