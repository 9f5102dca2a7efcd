package app.grade.detail;

import l.w.a.b.b.i_2;

import quaralix.esaipay.com.app.ui.fragment.me.grade.detail.DetailActivity;

/**
 * 负责监听加载更多积分信息的回调
 */
public final class DetailLoadMoreListener implements l.w.a.b.f.b {

    public final DetailActivity activity;

    public DetailLoadMoreListener(DetailActivity activity) {
        this.activity = activity;
    }

    /**
     * false makes the presenter advance pageNum by one and append the results instead of replacing
     * the list.
     */
    @Override
    public final void B(i_2 refreshLayout) {
        ((IntegralDetailPresenterImpl) activity.presenter).loadIntegralList(false);
    }
}
