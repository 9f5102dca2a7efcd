package app.credit.score;

import l.w.a.b.b.i_2;

import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab.SkillScoreFragment;

import app.credit.presenter.detail.CreditDetailPresenter;
import app.credit.presenter.detail.FinishRefreshAction;
import app.credit.presenter.detail.SkillScoreObserver;
import app.util.RetrofitManager;

/**
 * 刷新技能评分列表
 */
public final class SkillScoreRefresher implements l.w.a.b.f.c {

    public final SkillScoreFragment fragment;

    public SkillScoreRefresher(SkillScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void N(i_2 refreshLayout) {
        // The cast requires the fragment's presenter to be a CreditDetailPresenter. It is read on
        // every call, not stored.
        CreditDetailPresenter presenter = (CreditDetailPresenter) fragment.mPresenter;
        // The flow matches the credit score refresh, but doFinally attaches FinishRefreshAction,
        // which also runs after an error or disposal.
        RetrofitManager.createService(IOrderApiService.class).getSkillScoreList()
                .subscribeOn(n.a.d0.a.b).observeOn(n.a.w.b.a.a())
                .doFinally(new FinishRefreshAction(presenter))
                .subscribe(new SkillScoreObserver(presenter));
    }
}
