/*
 * Load-more handler for the deduction list. It advances the page number kept on the fragment and
 * asks the presenter for that page of the fragment's score type.
 */
package app.credit.score;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab.DeductionScoreFragment;

import app.credit.presenter.detail.CreditDetailPresenter;

/**
 * 继续加载下一页扣分记录
 */
public final class DeductionScoreNextPageListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    public final DeductionScoreFragment fragment;

    public DeductionScoreNextPageListener(DeductionScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page is stored on the fragment and shared with the reset listener, which sets it
        // back to 1; from page 3, this requests page 4.
        fragment.currentPage += 1;
        CreditDetailPresenter presenter = (CreditDetailPresenter) fragment.mPresenter;
        presenter.loadDeductionScores(fragment.currentPage, fragment.scoreType);
    }
}
