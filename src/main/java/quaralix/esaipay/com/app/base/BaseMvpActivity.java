/*
 * Adds a presenter to BaseActivity: initPresenter builds it and subscribe runs before
 * super.onCreate, so initView and initListener can already use mPresenter, and onDestroy
 * unsubscribes it after the base teardown. The BaseView overrides only forward to the interface
 * defaults, giving subclasses one place to override loading, toast, refresh and empty-state
 * behavior.
 */
package quaralix.esaipay.com.app.base;

import android.os.Bundle;

import com.uber.autodispose.AutoDisposeConverter;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {

    public P mPresenter;

    protected abstract P initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A null presenter is allowed; both uses of mPresenter in this class check for null first.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.subscribe();
        }
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter is still attached to this view during that
        // teardown.
        if (mPresenter != null)
            mPresenter.unsubscribe();
    }



    @Override
    public void showLoadingDialog(String msg) {
        BaseView.super.showLoadingDialog(msg);
    }


    @Override
    public void dismissLoadingDialog() {
        BaseView.super.dismissLoadingDialog();
    }

    @Override
    public void showErrorToast(String msg) {
        BaseView.super.showErrorToast(msg);
    }

    @Override
    public void showTrToast(String msg) {
        BaseView.super.showTrToast(msg);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Returns the converter from BaseView's default method rather than a lifecycle binding
        // declared in this class.
        return BaseView.super.bindAutoDispose();
    }

    @Override
    public void showError(String msg) {
        BaseView.super.showError(msg);
    }

    /**
     * show loading view
     */
    @Override
    public void showSwipLoading() {
        BaseView.super.showSwipLoading();
    }

    @Override
    public void showLoading() {
        BaseView.super.showLoading();
    }

    @Override
    public void showLoading(String tip) {
        BaseView.super.showLoading(tip);
    }

    @Override
    public void showPayLoading() {
        BaseView.super.showPayLoading();
    }

    
    @Override
    public void finishRefresh() {
        BaseView.super.finishRefresh();
    }

    @Override
    public void finishRefreshOrLoadMore() {
        BaseView.super.finishRefreshOrLoadMore();
    }

    @Override
    public void hideLoading() {
        BaseView.super.hideLoading();
    }

    @Override
    public void showEmpty() {
        BaseView.super.showEmpty();
    }

    @Override
    public void dismissPaysLoading() {
        BaseView.super.dismissPaysLoading();
    }

    @Override
    public void canLoadMore() {
        BaseView.super.canLoadMore();
    }

    @Override
    public void hideSwipLoading() {
        BaseView.super.hideSwipLoading();
    }
}
