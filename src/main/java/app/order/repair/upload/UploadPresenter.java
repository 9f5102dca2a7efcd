/*
 * Submits the maintenance result form for the upload screen. postMaintenanceResult serializes the
 * field map to JSON, posts it on the io scheduler and handles the reply on the main thread. A
 * submitting dialog appears on subscribe and is hidden in doFinally, whatever the outcome.
 */
package app.order.repair.upload;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UploadPresenter extends BaseMvpPresenter<UploadView> implements BasePresenter {

    public UploadPresenter(UploadView baseView) {
        super(baseView);
    }

    /**
     * type is not sent to the server; it is passed back unchanged to showPaySuccess, for example 3
     * for the "新" branch of UploadImageCallBack.
     */
    public void postMaintenanceResult(HashMap<String, Object> map, int type) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(map));
        RetrofitManager.createService(IOrderApiService.class)
                .postSaveMaintenanceResult(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowSubmitLoadingConsumer(UploadPresenter.this))
                .doFinally(new HideLoadingAction(UploadPresenter.this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        BooleanBean registerBean = (BooleanBean) data;
                        if (mView != null) {
                            // A reply marked unsuccessful is reported through showError5 with its
                            // message instead of taking the success path.
                            if (registerBean.isSuccess()) {
                                mView.showPaySuccess(registerBean, type);
                            } else {
                                mView.showError5(registerBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(BaseErrorBean error) {
                        // Unlike onSuccess, which only tests mView for null, errors are reported
                        // only while isAttach() is true.
                        if (isAttach()) {
                            mView.showError5(error.getError());
                        }
                    }
                });
    }
}
