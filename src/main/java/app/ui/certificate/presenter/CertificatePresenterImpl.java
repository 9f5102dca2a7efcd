/*
 * Loads the certificate list and the user's real-name authentication info for the certificate
 * screen and reports the results to a CertificateView. Each load creates its Retrofit service,
 * runs the request on the io scheduler and delivers the result on the Android main thread. Every
 * callback checks that view is non-null before using it. The real-name load also shows and hides
 * the swipe loading indicator through ShowLoadingConsumer and HideLoadingAction, which read the
 * same view field. subscribe and unsubscribe pass the presenter to PresenterUtils.attach and
 * PresenterUtils.detach.
 */
package app.ui.certificate.presenter;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetCertifications;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.ICertificateApiService;

import app.base.listener.PresenterUtils;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 证书页面预处理类
 */
public class CertificatePresenterImpl implements CertificatePresenter {

    /**
     * Public and non-final so that the loading helpers can read it; because every callback checks
     * it for null, setting it to null stops results from reaching the screen.
     */
    public CertificateView view;


    public CertificatePresenterImpl(CertificateView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {
        PresenterUtils.attach(this);
    }

    @Override
    public void unsubscribe() {
        PresenterUtils.detach(this);
    }

    /**
     * Success needs code "0" and a non-null payload; any other code, or code "0" with a null
     * payload, shows the fixed generic error message instead.
     */
    public void loadCertifications(String areaCode, String skillCode) {
        ICertificateApiService apiService = RetrofitManager.createService(ICertificateApiService.class);
        apiService.getCertifications(areaCode, skillCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object obj) {
                        GetCertifications getCertifications = (GetCertifications) obj;
                        if (view != null) {
                            if (getCertifications.getCode().equals("0") && getCertifications.payload != null) {
                                view.showCertifications(getCertifications);
                            } else {
                                view.showError("系统异常，请稍后重试");
                            }
                        }
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (view == null) {
                            return;
                        }
                        // This load shows getMsg() from the error bean, while loadRealNameAuthInfo
                        // shows getError() from the same bean type.
                        view.showError(errorBean.getMsg());
                    }
                });
    }

    /**
     * statusCode is not sent with the request; it is passed unchanged to showRealNameAuthInfo
     * together with the result.
     */
    public void loadRealNameAuthInfo(int statusCode) {
        IAccountApiService apiService = RetrofitManager.createService(IAccountApiService.class);
        // doOnSubscribe shows the swipe indicator when the subscription starts, and doFinally
        // hides it after success, after error or on disposal.
        apiService.getRealNameAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingConsumer(this))
                .doFinally(new HideLoadingAction(this))
                .subscribe(new BaseObserver() {

                    @Override
                    public void onSuccess(Object obj) {
                        RealNameAuthInfoBean realNameAuthInfoBean = (RealNameAuthInfoBean) obj;
                        if (view != null) {
                            view.showRealNameAuthInfo(realNameAuthInfoBean,statusCode);
                        }
                    }

                    @Override
                    public void onError(BaseErrorBean baseErrorBean) {
                        if (view == null) {
                            return;
                        }
                        view.showError(baseErrorBean.getError());
                    }
                });
    }


}
