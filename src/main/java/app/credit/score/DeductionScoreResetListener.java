/*
 * Pull-to-refresh handler for the deduction list. It rewinds the fragment's page to 1 and reloads
 * that first page for the current score type through the presenter.
 */
package app.credit.score;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab.DeductionScoreFragment;

import app.credit.presenter.detail.CreditDetailPresenter;

/**
 * 重置扣分列表
 */
public final class DeductionScoreResetListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    public final DeductionScoreFragment fragment;

    public DeductionScoreResetListener(DeductionScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Pages here start at 1, so the next load-more after a reset requests page 2.
        fragment.currentPage = 1;
        CreditDetailPresenter presenter = (CreditDetailPresenter) fragment.mPresenter;
        presenter.loadDeductionScores(fragment.currentPage, fragment.scoreType);
    }
}
