/*
 * Runs the withdraw screen's three network requests and passes each result to the attached
 * WithdrawView. Every callback checks isAttach before touching mView, because a response can
 * arrive after the view has gone. The payment detail and channel requests use Retrofit and RxJava,
 * working on the io scheduler and delivering on the main thread, while the real-name check uses
 * EasyHttp with string callbacks. Only the payment detail and real-name requests drive the loading
 * indicator.
 */
package app.wallet.withdraw2;

import com.blankj.utilcode.util.ObjectUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;


import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AccountDetailsData;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.IWalletApiService;

import app.util.JsonUtils;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WithdrawPresenterImpl extends BaseMvpPresenter<WithdrawView> implements WithdrawPresenter {

    public WithdrawPresenterImpl(WithdrawView view) {
        super(view);
    }

    public void loadPaymentDetail(String id) {
        // The request runs on io and its results arrive on the main thread; loading shows on
        // subscribe and hides in doFinally, so it is cleared after success, error or disposal
        // alike.
        RetrofitManager.createService(IWalletApiService.class).workerPaymentDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingConsumer(this)).doFinally(new HideLoadingAction(this)).subscribe(new BaseObserver() {

            public void onError(BaseErrorBean error) {
                // BaseObserver's own error handling runs first, and only then does an attached
                // view get the error text.
                super.onError(error);
                boolean attach = WithdrawPresenterImpl.this.isAttach();
                if (attach) {
                    WithdrawPresenterImpl.this.mView.showError10(error.getError());
                }

            }

            public void onSuccess(Object o) {
                // The untyped BaseObserver hands back an Object, so the result is cast to
                // AccountDetailsData and only its payload reaches the view.
                AccountDetailsData results = (AccountDetailsData) o;
                boolean isAttach = WithdrawPresenterImpl.this.isAttach();
                if (isAttach) {
                    AccountDetailsData.Payload payload = results.getPayload();
                    WithdrawPresenterImpl.this.mView.showPaymentDetail(payload);
                }

            }
        });
    }

    public void checkRealNameAndAgreement() {
        // Loading is shown in onStart and hidden in onCompleted, onError and onSuccess, so any
        // ending path clears it even when another callback does not run.
        EasyHttp.<String>get("qualifiedWorker/workerAccount/realNameAndAgreementCheck").execute(new CallBack<String>() {
            public void onCompleted() {
                boolean attach = WithdrawPresenterImpl.this.isAttach();
                if (attach) {
                    WithdrawPresenterImpl.this.mView.hideLoading();
                }
            }

            public void onError(ApiException e) {
                boolean attach = WithdrawPresenterImpl.this.isAttach();
                if (attach) {
                    WithdrawPresenterImpl.this.mView.hideLoading();
                    // An API error may still carry a result. When errorStringData returns non-null, the result
                    // is shown as on success; otherwise a generic toast appears.
                    BaseStringData T = CommonUtils.errorStringData(e);

                    if (T != null) {
                        WithdrawPresenterImpl.this.mView.showRealNameResult(T);
                    } else {
                        ToastUtils.show("系统异常，请稍后重试");
                    }

                }
            }

            public void onStart() {
                boolean attach = WithdrawPresenterImpl.this.isAttach();
                if (attach) {
                    WithdrawPresenterImpl.this.mView.showLoading();
                }

            }

            public void onSuccess(String t) {
                boolean isAttach = WithdrawPresenterImpl.this.isAttach();
                if (isAttach) {
                    WithdrawPresenterImpl.this.mView.hideLoading();
                    // fromJson yields null on bad JSON. The result is shown only when ObjectUtils.isEmpty
                    // returns false for it.
                    BaseStringData results = JsonUtils.fromJson(t, BaseStringData.class);
                    if (!ObjectUtils.isEmpty(results)) {
                        WithdrawPresenterImpl.this.mView.showRealNameResult(results);
                    } else {
                        ToastUtils.show("系统异常，请稍后重试");
                    }
                }

            }
        });
    }

    public void getAutoWithdrawChannel() {
        // subscribeOn still moves the subscription to io even though it follows observeOn, and
        // observeOn keeps delivery on the main thread. This request shows no loading indicator.
        RetrofitManager.createService(IAccountApiService.class).getAutoWithdrawChannel().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<AutoWithdrawChannel>() {

            public void onSuccess(AutoWithdrawChannel autoWithdrawChannel) {
                if (WithdrawPresenterImpl.this.isAttach()) {
                    // A null result is ignored and the view keeps whatever it already shows.
                    if (autoWithdrawChannel != null) {
                        WithdrawPresenterImpl.this.mView.showAutoWithdrawChannel(autoWithdrawChannel.getPayload());
                    }
                }
            }

        });
    }
}
