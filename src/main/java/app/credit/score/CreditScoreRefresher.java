package app.credit.score;

import l.w.a.b.b.i_2;

import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab.CreditScoreFragment;

import app.credit.presenter.detail.CreditDetailPresenter;
import app.credit.presenter.detail.CreditScoreObserver;
import app.credit.presenter.detail.FinishRefreshSecondAction;
import app.util.RetrofitManager;

/**
 * 刷新信用评分列表
 */
public final class CreditScoreRefresher implements l.w.a.b.f.c {

    /**
     * The presenter is read from this fragment on every call, so it must be set before the first
     * refresh.
     */
    public final CreditScoreFragment fragment;

    public CreditScoreRefresher(CreditScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void N(i_2 refreshLayout) {
        // The cast requires the fragment's presenter to be a CreditDetailPresenter; any other type
        // throws ClassCastException.
        final CreditDetailPresenter presenter = (CreditDetailPresenter) fragment.mPresenter;
        // doFinally runs FinishRefreshSecondAction after success, error or disposal alike.
        RetrofitManager.createService(IOrderApiService.class).getCreditScoreList()
                .subscribeOn(n.a.d0.a.b).observeOn(n.a.w.b.a.a())
                .doFinally(new FinishRefreshSecondAction(presenter))
                .subscribe(new CreditScoreObserver(presenter));
    }
}
