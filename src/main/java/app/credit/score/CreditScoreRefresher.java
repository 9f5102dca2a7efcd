/*
 * Pull-to-refresh handler for the credit score tab. Each refresh fetches the credit score list
 * again and hands the result to the fragment's presenter through an observer. A finishing action
 * on the same presenter runs once the stream ends.
 */
package app.credit.score;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab.CreditScoreFragment;

import app.credit.presenter.detail.CreditDetailPresenter;
import app.credit.presenter.detail.CreditScoreObserver;
import app.credit.presenter.detail.FinishRefreshSecondAction;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 刷新信用评分列表
 */
public final class CreditScoreRefresher implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    public final CreditScoreFragment fragment;

    public CreditScoreRefresher(CreditScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        final CreditDetailPresenter presenter = (CreditDetailPresenter) fragment.mPresenter;
        // The request runs on the io scheduler and callbacks arrive on the main thread. doFinally
        // fires after success, error or disposal, so the finishing action runs whatever the
        // outcome. mPresenter must be a CreditDetailPresenter or the cast throws.
        RetrofitManager.createService(IOrderApiService.class).getCreditScoreList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(new FinishRefreshSecondAction(presenter))
                .subscribe(new CreditScoreObserver(presenter));
    }
}
