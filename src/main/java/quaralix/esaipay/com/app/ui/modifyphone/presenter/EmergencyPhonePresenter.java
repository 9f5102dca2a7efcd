/*
 * Sends a phone-update request through the user API service on an IO thread and hands the outcome
 * to the attached PhoneUpdateView on the main thread. The params map becomes a JSON request body,
 * and the stored token is passed as a Bearer value. On success the response bean goes to the view;
 * on failure the view first gets an error text and then null.
 */
package quaralix.esaipay.com.app.ui.modifyphone.presenter;

import java.util.Map;

import app.ui.modifyphone.presenter.PhoneUpdatePresenter;
import app.ui.modifyphone.presenter.PhoneUpdateView;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.UpdateEmergencyOrPhoneBean;
import quaralix.esaipay.com.app.service.IUserApiService;

/**
 * Presenter of the emergency-phone screen: sends the new phone details and reports the result
 * (null when the request failed; the error text is toasted by the view's error handling).
 */
public class EmergencyPhonePresenter extends BaseMvpPresenter<PhoneUpdateView> implements PhoneUpdatePresenter {
    public EmergencyPhonePresenter(PhoneUpdateView view) {
        super(view);
    }

    @Override
    public void submitPhoneUpdate(Map<String, Object> params) {
        // Subscribing on Schedulers.io keeps the network call off the main thread; observeOn moves
        // both callbacks back to the main thread, where the view may be touched.
        RetrofitManager.createService(IUserApiService.class)
                .updatePersonalInfo(RetrofitManager.toJsonRequestBody(params), "Bearer " + OrderHelper.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateEmergencyOrPhoneBean>() {
                    @Override
                    public void onSuccess(UpdateEmergencyOrPhoneBean result) {
                        // isAttach guards against a view that was detached while the request was
                        // in flight, in which case the result is dropped.
                        if (isAttach()) {
                            mView.showPhoneUpdateResult(result);
                        }
                    }

                    @Override
                    public void onError(BaseErrorBean error) {
                        // super.onError runs first, so BaseObserver's own error handling still
                        // happens before the view is told.
                        super.onError(error);
                        if (isAttach()) {
                            // A null error bean falls back to the fixed failure text; otherwise
                            // the server's error string is shown.
                            mView.showErrorToast(error == null ? "修改失败" : error.getError());
                            mView.showPhoneUpdateResult(null);
                        }
                    }
                });
    }
}
