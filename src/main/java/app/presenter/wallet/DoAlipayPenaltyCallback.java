/*
 * HTTP callback for the Alipay penalty payment. It shows the pay loading at start and dismisses it
 * on completion or error. On success it parses the string body into DoAlipayPenalty for the wallet
 * view. Each callback returns early when isAttach() is false.
 */
package app.presenter.wallet;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.DoAlipayPenalty;

import app.util.JsonUtils;
import app.util.ToastUtils;

/**
 * 处罚支付宝回调：请求结束后收起支付加载
 */
public class DoAlipayPenaltyCallback extends CallBack<String> {
    public final WalletPresenter presenter;
    public  DoAlipayPenaltyCallback(WalletPresenter pr){
        this.presenter = pr;
    }
    /**
     * Pairs with onStart: the pay loading shown there is dismissed here, or in onError, when the
     * request finishes.
     */
    @Override
    public void onCompleted() {
        if(!presenter.isAttach())return;
        presenter.mView.dismissPaysLoading();
    }

    @Override
    public void onError(ApiException e) {
        if(!presenter.isAttach())return;
        // The loading is dismissed here as well as in onCompleted, and then the text from
        // ToastUtils.getErrorMessage is shown.
        presenter.mView.dismissPaysLoading();
        presenter.mView.showError(ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onStart() {
        if(!presenter.isAttach())return;
        presenter.mView.showPayLoading();
    }

    @Override
    public void onSuccess(String s) {
        if(presenter.isAttach()) {
            // JSON is parsed only while attached, so a detached presenter skips the parsing
            // entirely.
            DoAlipayPenalty b = JsonUtils.fromJson(s, DoAlipayPenalty.class);
            presenter.mView.showAlipayPenalty(b);
        }
    }
}
