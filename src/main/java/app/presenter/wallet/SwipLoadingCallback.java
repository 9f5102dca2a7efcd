/*
 * HTTP callback that shows the swipe-refresh indicator at start, hides it in onCompleted and hands
 * the raw string body to showSwipResult. Each callback returns early when isAttach() is false.
 */
package app.presenter.wallet;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.ToastUtils;

/**
 * 下拉刷新请求回调：请求结束后收起下拉刷新加载
 */
public class SwipLoadingCallback extends CallBack<String> {
    public final WalletPresenter presenter;
    public SwipLoadingCallback(WalletPresenter pr){
        this.presenter = pr;
    }
    @Override
    public void onCompleted() {
        if(!presenter.isAttach())return;
        presenter.mView.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        if(!presenter.isAttach())return;
        // Only the message is shown here, and hiding the indicator is left to onCompleted.
        presenter.mView.showError(ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onStart() {
        if(!presenter.isAttach())return;
        presenter.mView.showSwipLoading();
    }

    @Override
    public void onSuccess(String s) {
        if(presenter.isAttach()) {
            presenter.mView.showSwipResult(s);
        }
    }
}
