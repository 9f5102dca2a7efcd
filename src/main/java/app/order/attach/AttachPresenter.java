/*
 * Fetches attachment info for an extraSourceId through IOrderApiService and hands it to
 * AttachView. ShowLoadingConsumer and HideLoadingAction bracket the request with loading state.
 * The inline observer forwards the result or the error message. Each view call is gated on
 * isAttach, so results that arrive after detaching are dropped.
 */
package app.order.attach;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AttachInfoBean;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AttachPresenter extends BaseMvpPresenter<AttachView> implements BasePresenter {

    /**
     * mView is kept by BaseMvpPresenter and read here and by the helper callbacks.
     */
    public AttachPresenter(AttachView mView) {
        super(mView);
    }

    /**
     * 获取附件信息
     */
    public void loadAttachInfo(String extraSourceId){
        // Work is subscribed on Schedulers.io() and results are observed on AndroidSchedulers.mainThread(). Loading
        // shows on subscribe and hides in doFinally, which runs after success, error or disposal
        // alike.
        RetrofitManager.createService(IOrderApiService.class).getAttachInfo(extraSourceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingConsumer(this))
                .doFinally(new HideLoadingAction(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean e) {
                        // An error that arrives after detaching is ignored, so no toast is shown
                        // on a closed screen.
                        if(!isAttach()) return;
                        mView.showErrorToast(e.getMsg());
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The result is cast before the isAttach check, so a response of another
                        // type throws whether or not the view is attached.
                        AttachInfoBean bean = (AttachInfoBean) result;
                        if(!isAttach()) return;

                        mView.showAttachInfo(bean);
                    }
                });
    }
}
