/*
 * Fetches credit data for a CreditView through RxJava streams built from a Retrofit account
 * service. Each request runs on the io scheduler, and its result is delivered on the Android main
 * thread. Each reply is cast to its bean type and checked for a success flag or code. It then goes
 * to the view, or becomes an error message. Every callback shares the view reference inherited
 * from BaseMvpPresenter and checks it before use, so a reply that arrives after the view has gone
 * is dropped.
 */
package app.credit.presenter;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AscensionBean;
import quaralix.esaipay.com.app.bean.SendRate;
import quaralix.esaipay.com.app.service.IAccountApiService;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CreditPresenterImpl extends BaseMvpPresenter<CreditView> implements CreditPresenter  {
    public CreditPresenterImpl(CreditView view) {
        super(view);
    }

    public void loadAscension() {
        RetrofitManager.createService(IAccountApiService.class).getAscension()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        AscensionBean detail = (AscensionBean) o;

                        if (!isAttach()) return;
                        if (detail.isSuccess()) {
                            mView.showAscension(detail);
                        } else {
                            // A reply whose success flag is false gets a fixed "system error,
                            // please try again later" message instead of any server text.
                            mView.showError("系统异常，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(BaseErrorBean e) {
                        if (!isAttach()) return;
                        mView.showError(e.getError());
                    }
                });
    }

    public void loadSendRate() {
        RetrofitManager.createService(IAccountApiService.class).sendRate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingIfAttachedConsumer(this))
                .doFinally(new HideLoadingIfAttachedAction(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        SendRate detail = (SendRate) o;
                        // This guard is a plain null check on mView rather than isAttach().
                        if (mView == null) return;
                        // Code "0" counts as success; any other code shows the server's own
                        // message from getMsg().
                        if (detail.getCode().equals("0")) {
                            mView.showSendRate(detail);
                        } else {
                            mView.showError(detail.getMsg());
                        }
                    }

                    @Override
                    public void onError(BaseErrorBean e) {
                        if (mView == null) return;
                        mView.showError(e.getMsg());
                    }
                });
    }
}
