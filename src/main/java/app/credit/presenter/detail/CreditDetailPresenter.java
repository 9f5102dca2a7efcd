/*
 * Loads pages of deduction-score records for a CreditDetailView through an RxJava stream built
 * from the Retrofit order service. Each request runs on the io scheduler and its result is
 * delivered on the main thread. Results and errors reach the view only while it is attached. A
 * finishing action ends the view's refresh or load-more state however the stream ends.
 */
package app.credit.presenter.detail;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.DeductionScoreListBean;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CreditDetailPresenter extends BaseMvpPresenter<CreditDetailView> implements BasePresenter {
    public void loadDeductionScores(int page, int typeId) {
        // For example, loadDeductionScores(2, 3) requests page 2 for type 3; every call passes the
        // constant 10 as the middle argument.
        RetrofitManager.createService(IOrderApiService.class).getDeductionScoreList(page, 10, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new FinishRefreshOrLoadMoreAction(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        DeductionScoreListBean detail = (DeductionScoreListBean) o;
                        if (isAttach()) {
                            mView.showDeductionScores(detail);
                        }
                    }

                    @Override
                    public void onError(BaseErrorBean e) {
                        if (!isAttach()) return;
                        mView.showErrorToast(e.getError());
                    }
                });
    }

    public CreditDetailPresenter(CreditDetailView view) {
        super(view);
    }
}
