package app.credit.score;

import l.w.a.b.b.i_2;

import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab.DeductionScoreFragment;

import app.credit.presenter.detail.CreditDetailPresenter;

/**
 * 重置扣分列表
 */
public final class DeductionScoreResetListener implements l.w.a.b.f.c {

    public final DeductionScoreFragment fragment;

    public DeductionScoreResetListener(DeductionScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void N(i_2 refreshLayout) {
        // Page numbering restarts at 1. DeductionScoreNextPageListener counts up from the same
        // fragment.currentPage.
        fragment.currentPage = 1;
        CreditDetailPresenter presenter = (CreditDetailPresenter) fragment.mPresenter;
        presenter.loadDeductionScores(fragment.currentPage, fragment.scoreType);
    }
}
