/*
 * Presenter for the worker mine screen. It fetches merged qualified-worker site data through
 * Retrofit and RxJava, fetches the real-name and agreement check through EasyHttp, and pushes
 * results to WorkerMineView. Both requests show the same swipe loading indicator when they start
 * and hide it when they finish. Result callbacks check isAttach() or a null mView before touching
 * the view, since responses can arrive after the view detaches.
 */
package app.mine;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import common.util.StringUtils;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.MergeQualifiedWorkerMineSiteBean;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.JsonUtils;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WorkerMinePresenterImpl extends BaseMvpPresenter<WorkerMineView> implements WorkerMinePresenter {
    public WorkerMinePresenterImpl(WorkerMineView view) {
        super(view);
    }

    @Override
    public void loadMineSites(boolean showLoading) {
        // observeOn(main) makes the BaseObserver callbacks run on the UI thread, and
        // subscribeOn(io) moves the request off the main thread wherever it sits in the chain.
        // doOnSubscribe shows loading only when showLoading is true. doFinally hides loading after
        // success, error or disposal.
        RetrofitManager.createService(IOrderApiService.class).getMergeQualifiedWorkerMineSite().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new ShowLoadingConsumer(this, showLoading)).doFinally(new HideLoadingAction(this)).subscribe(new BaseObserver<MergeQualifiedWorkerMineSiteBean>() {

            @Override // quaralix.esaipay.com.app.base.BaseObserver
            public void onError(BaseErrorBean error) {
                // The base handling runs first; the view is then read once into a local, and a
                // null mView ends the handler without showing anything.
                super.onError(error);
                WorkerMineView view = WorkerMinePresenterImpl.this.mView;
                if (view == null) {
                    return;
                }
                view.showError(error.getError());
            }

            @Override // quaralix.esaipay.com.app.base.BaseObserver
            public void onSuccess(MergeQualifiedWorkerMineSiteBean data) {
                // Site data reaches the view only while the presenter is attached; otherwise the
                // response is dropped.
                if (WorkerMinePresenterImpl.this.isAttach()) {
                    WorkerMinePresenterImpl.this.mView.showMineSites(data);
                }
            }
        });
    }

    @Override
    public void checkRealNameAndAgreement() {
        // The callback flow is: onStart shows loading, onSuccess or onError delivers the status or
        // a message, and onCompleted hides loading if the view is still attached.
        EasyHttp.get("qualifiedWorker/workerAccount/realNameAndAgreementCheck").execute(new CallBack<String>() {
            @Override
            public void onCompleted() {
                if (!WorkerMinePresenterImpl.this.isAttach()) {
                    return;
                }
                WorkerMinePresenterImpl.this.mView.hideSwipLoading();
            }

            @Override
            public void onError(ApiException e) {
                if (!WorkerMinePresenterImpl.this.isAttach()) {
                    return;
                }
                // An error response can still carry a status payload. When
                // CommonUtils.errorStringData extracts one, it is shown like a normal real-name
                // status; when it returns null, a fixed system-error message is shown instead.
                BaseStringData data = CommonUtils.errorStringData(e);
                if (data != null) {
                    WorkerMinePresenterImpl.this.mView.showRealNameStatus(data);
                } else {
                    WorkerMinePresenterImpl.this.mView.showError("\u7cfb\u7edf\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                }
            }

            @Override
            public void onStart() {
                // This is the only callback here without an isAttach() check, so mView must be set
                // when the request starts.
                WorkerMinePresenterImpl.this.mView.showSwipLoading();
            }

            @Override
            public void onSuccess(String response) {
                if (WorkerMinePresenterImpl.this.isAttach()) {
                    // The raw body is parsed with JsonUtils. A result that StringUtils.isNull
                    // reports as null falls back to the same fixed message that onError uses.
                    BaseStringData data = JsonUtils.fromJson(response, BaseStringData.class);
                    if (!StringUtils.isNull(data)) {
                        WorkerMinePresenterImpl.this.mView.showRealNameStatus(data);
                    } else {
                        WorkerMinePresenterImpl.this.mView.showError("\u7cfb\u7edf\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                }
            }
        });
    }
}
