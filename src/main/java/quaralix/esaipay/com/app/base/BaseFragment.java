/*
 * Base for Fragmentation-library fragments: onCreateView inflates getContentViewResId, binds
 * ButterKnife, stores the host activity as mContext, creates the lifecycle observable and calls
 * initViews, and onViewCreated then calls lazyFetchData. It offers MessageDialog loading helpers,
 * and values pushed through onNextByLifecycleObservable reach subscribers registered with the
 * debounce and throttle helpers, whose disposables are added to the observable's
 * compositeDisposable.
 */
package quaralix.esaipay.com.app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;

import java.util.concurrent.TimeUnit;

import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;

import quaralix.esaipay.com.app.util.ActivityOrFragmentLifecycleObservable;

import me.yokeyword.fragmentation.SupportFragment;

import app.dialog.MessageDialog;

public abstract class BaseFragment extends SupportFragment {
    public Context mContext;
    public View mRootView;
    public ActivityOrFragmentLifecycleObservable<Long> mActivityOrFragmentLifecycleObservable;
    public MessageDialog requestDialog;
    
    /**
     * Streams converted with this are disposed when the fragment itself reaches ON_DESTROY, not
     * when only its view is destroyed.
     */
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return com.uber.autodispose.AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.getLifecycle(), Lifecycle.Event.ON_DESTROY));
    }

    public abstract int getContentViewResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(getContentViewResId(), container, false);
        ButterKnife.bind(this,mRootView);
        mContext = getActivity();
        // Created here, so the subscribe and onNext helpers below must only be used after
        // onCreateView has run.
        mActivityOrFragmentLifecycleObservable=new ActivityOrFragmentLifecycleObservable<>(getLifecycle());
        initViews();
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        lazyFetchData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A fresh binding is created only to call unbind on it, which clears the bound view
        // fields.
        ButterKnife.bind(this, mRootView).unbind();
    }

    public abstract void initViews();

    public <T extends View> T findView(int id) {
        return mRootView.findViewById(id);
    }
    
    public abstract void lazyFetchData();

    public void showRequestDialog() {
        showRequestDialog("");
    }

    public void showRequestDialog(String message) {
        dismissRequestDialog();
        // Uses mContext, so this must run after onCreateView has set it; unlike the activity
        // version it does not check whether the host is finishing.
        requestDialog = new MessageDialog(mContext, message);
        if (!requestDialog.isShowing()) {
            requestDialog.show();
        }
    }

    public void dismissRequestDialog() {
        if (requestDialog != null) {
            // Exceptions from dismiss are logged rather than thrown, and the field keeps its
            // reference afterwards.
            try {
                requestDialog.dismiss();
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("dismissRequestDialog: "), "TG");
            }
        }

    }
    public void hideRequestDialog() {
        if (requestDialog != null) {
            try {
                requestDialog.hide();
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("hideRequestDialog: "), "TG");
            }
        }
    
    }
    
    
   
    public void onNextByLifecycleObservable(Long aLong) {
        // A null value is replaced by the current time in ms; nothing is emitted if the observable
        // or its observer is absent.
        if(aLong==null){
            aLong=System.currentTimeMillis();
        }
        if(mActivityOrFragmentLifecycleObservable!=null){
            if(mActivityOrFragmentLifecycleObservable.observer!=null){
                mActivityOrFragmentLifecycleObservable.observer.onNext(aLong);
            }
        }
    }
    
    

    
    public void subscribeAndDebounce(long timeout, TimeUnit unit, io.reactivex.functions.Consumer<Long> onNext){
        Disposable disposable = mActivityOrFragmentLifecycleObservable.debounce(timeout, unit).subscribe(onNext);
        mActivityOrFragmentLifecycleObservable.compositeDisposable.add(disposable);
    }
    public void subscribeAndDebounce( io.reactivex.functions.Consumer<Long> onNext){
        //按200毫秒的时间间隔过滤被观察者持续不断发送的消息，只发送最近的那条消息。
        Disposable disposable = mActivityOrFragmentLifecycleObservable.debounce(200L, TimeUnit.MILLISECONDS).subscribe(onNext);
        mActivityOrFragmentLifecycleObservable.compositeDisposable.add(disposable);
    }
    @SuppressLint("AutoDispose")
    public void subscribeAndThrottleLast( long timeout, TimeUnit unit,io.reactivex.functions.Consumer<Long> onNext){
        // throttleLast delivers only the latest value seen in each timeout window, e.g. with 1 s
        // windows the last of several values pushed within that second.
        Disposable disposable = mActivityOrFragmentLifecycleObservable.throttleLast(timeout, unit).subscribe(onNext);
        mActivityOrFragmentLifecycleObservable.compositeDisposable.add(disposable);
    }
    
    
}
