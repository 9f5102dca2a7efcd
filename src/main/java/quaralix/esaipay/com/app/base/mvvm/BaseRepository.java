/*
 * Base data layer that ties network calls to an Android Lifecycle. Each instance builds a
 * CommonDialogService on the same lifecycle for loading, error dialogs and toasts, and creates its
 * API interface through RetrofitManager on first use. The rxjava methods compose a scheduler
 * transformer, show loading on subscribe, hide it in doFinally and dispose the subscription at
 * ON_DESTROY. The rxjava method also routes errors into a dialog or a toast, following the
 * BaseLiveData flags, before calling back. The success and error helpers wrap results in
 * BaseLiveDataWrapper.
 */
package quaralix.esaipay.com.app.base.mvvm;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.CommonUtils;

import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;

import app.base.mvvm.action.DismissLoadingAction;
import app.base.mvvm.action.DismissLoadingIfAction;
import app.base.mvvm.action.ShowLoadingConsumer;
import app.base.mvvm.action.ShowLoadingFlagConsumer;
import app.network.SchedulerTransformer;
import app.util.RetrofitManager;

/**
 * BaseModel基类，支持受VM驱动和生命周期的数据结构定义
 */
public class BaseRepository<T> implements LifecycleObserver {

    /**
     * Used by the no-argument showLoading; change it with setDefaultLoadingMsg before calls start.
     */
    private String defaultLoadingMsg = "加载中...";

    private Lifecycle lifecycle;
    private T apiService;
    private ICommonDialogService commonLoadingService;

    /**
     * Private, so every instance gets a lifecycle and its dialog service.
     */
    private BaseRepository() {
    }

    /**
     * 配置了activity的model，自动绑定生命周期
     */
    public BaseRepository(FragmentActivity activity) {
        if (activity == null) {
            throw new RuntimeException("BaseModel必须传入activity 不允许null");
        }
        this.lifecycle = activity.getLifecycle();
        init();
    }

    /**
     * 配置了lifecycle的model，自动绑定生命周期
     */
    public BaseRepository(Lifecycle lifecycle) {
        // There is no null check here. init passes this lifecycle to CommonDialogService, which
        // calls addObserver on it, so a null lifecycle fails there.
        this.lifecycle = lifecycle;
        init();
    }

    private void init() {
        commonLoadingService = new CommonDialogService(lifecycle);
    }

    /**
     * 根据数据处理结果显示对应的弹框或toast
     */
    private void showDialogOrToast(BaseLiveData<?> baseLive, String errorMsg) {
        // Null or empty messages show nothing. The error dialog takes precedence over the toast,
        // and loading is dismissed first so it does not sit over either.
        if (TextUtils.isEmpty(errorMsg)) {
            return;
        }
        if (baseLive.isShowErrorDialog()) {
            dismissLoading();
            commonLoadingService.showErrorDialog(errorMsg, baseLive.getShowErrorDialogConfirm());
        } else if (baseLive.isShowErrorToast()) {
            dismissLoading();
            commonLoadingService.showToast(errorMsg);
        }
    }

    public T apiService() {
        // Created on the first call and cached in apiService, so all later calls share one service
        // instance per repository.
        if (apiService == null) {
            //按子类的泛型参数类型创建接口实例
            apiService = (T) RetrofitManager.createService(CommonUtils.getApiServiceClass(getClass()));
        }
        return apiService;
    }
    public <V> AutoDisposeConverter<V> bindAutoDispose() {
        // The scope ends at ON_DESTROY of the lifecycle this repository was built with, which
        // disposes any subscription still running.
        return com.uber.autodispose.AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY));
    }

    public void dismissLoading() {
        commonLoadingService.hideLoading();
    }

    public <K> BaseLiveDataWrapper<K> error(BaseErrorBean error) {
        return BaseLiveDataWrapper.error(error);
    }

    public String getDefaultLoadingMsg() {
        return defaultLoadingMsg;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
    }

    /**
     * This method wraps the callback. Successes pass straight through. Errors first run
     * BaseObserver's own onError, then showDialogOrToast with baseLiveData's flags, and only then
     * callback.onError.
     */
    public void rxjava(BaseLiveData<?> baseLiveData, Observable<?> rxObservable, BaseObserver callback) {
        ((com.uber.autodispose.ObservableSubscribeProxy<Object>) rxObservable.compose(SchedulerTransformer.INSTANCE)
                //订阅时显示加载框
                .doOnSubscribe(new ShowLoadingConsumer(this, baseLiveData))
                //发送完成时总是隐藏加载框
                .doFinally(new DismissLoadingAction(this, baseLiveData))
                //绑定生命周期方面的回调
                .as(bindAutoDispose()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onError(BaseErrorBean error) {
                        super.onError(error);
                        showDialogOrToast(baseLiveData, error.getError());
                        callback.onError(error);
                    }
                });
    }


    /**
     * 此方法为调用Rxjava的开始处，包含显示加载框功能，结束后隐藏加载框功能
     */
    public void rxjavaWithLoading(Observable<?> rxObservable, BaseObserver callback) {
        // Delegates with flag true. The flag overload passes the callback directly as the
        // observer, so errors reach it without the dialog or toast handling that rxjava adds.
        this.rxjavaWithLoading(true, rxObservable, callback);
    }

    public void setDefaultLoadingMsg(String defaultLoadingMsg) {
        this.defaultLoadingMsg = defaultLoadingMsg;
    }

    public void showLoading() {
        // Uses defaultLoadingMsg. CommonDialogService applies the text only when it creates a new
        // loading dialog, so a dialog already open keeps its old text.
        commonLoadingService.showLoading(getDefaultLoadingMsg());
    }

    public <K> BaseLiveDataWrapper<K> success(K body) {
        return BaseLiveDataWrapper.success(body);
    }

    public <K> BaseLiveDataWrapper<K> error(String errorMsg) {
        return BaseLiveDataWrapper.error(errorMsg);
    }


    /**
     * 此方法为调用Rxjava的开始处，订阅时与结束时按flag处理加载框
     */
    public void rxjavaWithLoading(boolean flag, Observable<?> rxObservable, BaseObserver callback) {
        ((com.uber.autodispose.ObservableSubscribeProxy<Object>) rxObservable.compose(SchedulerTransformer.INSTANCE)
                //订阅时显示加载框
                .doOnSubscribe(new ShowLoadingFlagConsumer(this, flag))
                //发送完成时隐藏加载框
                .doFinally(new DismissLoadingIfAction(this, flag))
                //绑定生命周期方面的回调
                .as(bindAutoDispose()))
                .subscribe(callback);
    }

    public void showLoading(String msg) {
        commonLoadingService.showLoading(msg);

    }

    public <K> BaseLiveDataWrapper<K> error(String code, String errorMsg) {
        return BaseLiveDataWrapper.error(code, errorMsg);
    }

}
