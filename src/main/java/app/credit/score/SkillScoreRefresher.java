/*
 * Pull-to-refresh handler for the skill score tab. Each refresh requests the skill score list and
 * feeds the result to the presenter through an observer. It then runs a finishing action on the
 * presenter once the stream ends.
 */
package app.credit.score;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab.SkillScoreFragment;

import app.credit.presenter.detail.CreditDetailPresenter;
import app.credit.presenter.detail.FinishRefreshAction;
import app.credit.presenter.detail.SkillScoreObserver;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 刷新技能评分列表
 */
public final class SkillScoreRefresher implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    public final SkillScoreFragment fragment;

    public SkillScoreRefresher(SkillScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        CreditDetailPresenter presenter = (CreditDetailPresenter) fragment.mPresenter;
        // Network work runs on the io scheduler with callbacks on the main thread. doFinally fires
        // on success, error or disposal, so the finishing action is not skipped. mPresenter must
        // be a CreditDetailPresenter for the cast to succeed.
        RetrofitManager.createService(IOrderApiService.class).getSkillScoreList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(new FinishRefreshAction(presenter))
                .subscribe(new SkillScoreObserver(presenter));
    }
}
