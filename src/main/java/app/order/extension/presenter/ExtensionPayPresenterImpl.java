/*
 * Sends the extension-fee requests for one view and routes each result back to it. The detail and
 * pay-eligibility requests use Retrofit observables subscribed on the io scheduler and observed on
 * the main thread. Helper consumers show the swipe loader on subscribe, and helper actions hide it
 * in doFinally. The wait-check and cancel requests are EasyHttp POSTs with an Authorization header
 * and an id form field, and both are parsed into RunningFeeWaitCheck. Every callback checks
 * isAttach() first, so results that arrive after the view detaches are dropped.
 */
package app.order.extension.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.EnableExtensionPaysBean;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;
import quaralix.esaipay.com.app.bean.extension_pay.AddItemDetailBean;
import quaralix.esaipay.com.app.service.ICostApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;

public class ExtensionPayPresenterImpl extends BaseMvpPresenter<ExtensionPayView>
        implements ExtensionPayPresenter {

    /**
     * The base class keeps this view and exposes it as mView, which the callbacks read only after
     * isAttach() returns true.
     */
    public ExtensionPayPresenterImpl(ExtensionPayView extensionPayView) {
        super(extensionPayView);
    }

    @Override
    public void getAddItemDetail(String id) {
        // doFinally runs after success, error or disposal, so the loader shown by doOnSubscribe is
        // hidden on every outcome. observeOn, placed before subscribe, puts the observer callbacks
        // on the main thread.
        RetrofitManager.createService(IOrderApiService.class)
                .getAddItemDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowAddItemLoadingConsumer(this))
                .doFinally(new HideAddItemLoadingAction(this))
                .subscribe(new BaseObserver<AddItemDetailBean>() {
                    @Override
                    public void onError(BaseErrorBean baseErrorBean) {
                        // The request may finish after the screen has detached; this guard keeps
                        // the callback from touching a stale view.
                        if (!isAttach()) {
                            return;
                        }
                        mView.showError(baseErrorBean.getError());
                    }

                    @Override
                    public void onSuccess(AddItemDetailBean addItemDetailBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showAddItemDetail(addItemDetailBean);
                    }
                });
    }

    /**
     * 判断是否可以发起支付增项费
     */
    @Override
    public void getEnableExtensionPays(String id) {
        // Uses the same pipeline as getAddItemDetail, with its own pair of loading hooks.
        RetrofitManager.createService(ICostApiService.class)
                .getEnableExtensionPays(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowEnableLoadingConsumer(this))
                .doFinally(new HideEnableLoadingAction(this))
                .subscribe(new BaseObserver<EnableExtensionPaysBean>() {
                    @Override
                    public void onError(BaseErrorBean baseErrorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        // Unlike the detail request, an error here goes to an app-level toast
                        // rather than the view's showError.
                        OrderHelper.showToastApp(baseErrorBean.getError());
                    }

                    @Override
                    public void onSuccess(EnableExtensionPaysBean enableExtensionPaysBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showEnableExtensionPays(enableExtensionPaysBean);
                    }
                });
    }

    @Override
    public void addItemWaitCheck(String id) {
        PostRequest postRequest = EasyHttp.post("api/ApplyExtension/AddItemWaitCheck");
        // The header value is built on a builder seeded with "Bearer ". The result of
        // addTokenHeader is cast back to PostRequest so params can be chained.
        StringBuilder newResult = app.util.OutlinedCalls.newBuilder("Bearer ");
        postRequest = (PostRequest) app.util.OutlinedCalls.addTokenHeader(newResult, postRequest, "Authorization");
        // The id is sent as the single form field "id".
        PostRequest params = postRequest.params("id", id);
        params.execute(new CallBack() {
            @Override
            public void onStart() {
                if (!isAttach()) {
                    return;
                }
                mView.showSwipLoading();
            }

            @Override
            public void onCompleted() {
                if (!isAttach()) {
                    return;
                }
                mView.hideSwipLoading();
            }

            @Override
            public void onError(ApiException e) {
                if (!isAttach()) {
                    return;
                }
                mView.showError(e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                // The cast happens before the attach check, so a non-string body throws even when
                // the view is gone.
                String result = (String) o;
                if (!isAttach()) {
                    return;
                }
                // The body is parsed and handed to the view whatever its code field holds.
                RunningFeeWaitCheck runningFeeWaitCheck = JsonUtils.fromJson(result, RunningFeeWaitCheck.class);
                mView.showRunningFeeWaitCheck(runningFeeWaitCheck);
            }
        });
    }

    @Override
    public void cancelAddItemExtension(String id) {
        // Uses the same request shape and callbacks as addItemWaitCheck and reports through the
        // same showRunningFeeWaitCheck, so the view cannot tell from that call alone which request
        // produced the result.
        PostRequest postRequest = EasyHttp.post("api/ApplyExtension/CancelAddItemExtension");
        StringBuilder newResult = app.util.OutlinedCalls.newBuilder("Bearer ");
        postRequest = (PostRequest) app.util.OutlinedCalls.addTokenHeader(newResult, postRequest, "Authorization");
        PostRequest params = postRequest.params("id", id);
        params.execute(new CallBack() {
            @Override
            public void onStart() {
                if (!isAttach()) {
                    return;
                }
                mView.showSwipLoading();
            }

            @Override
            public void onCompleted() {
                if (!isAttach()) {
                    return;
                }
                mView.hideSwipLoading();
            }

            @Override
            public void onError(ApiException e) {
                if (!isAttach()) {
                    return;
                }
                mView.showError(e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                String result = (String) o;
                if (!isAttach()) {
                    return;
                }
                RunningFeeWaitCheck runningFeeWaitCheck = JsonUtils.fromJson(result, RunningFeeWaitCheck.class);
                mView.showRunningFeeWaitCheck(runningFeeWaitCheck);
            }
        });
    }
}
