/*
 * Shows the credit-score tab: a total-score line above a list of score elements that reloads on
 * pull-to-refresh. initViews sets up the list and calls autoRefresh, which starts the first load
 * through CreditScoreRefresher, while lazyFetchData does nothing. Results arrive through the
 * CreditDetailView methods showCreditScores, finishRefresh and showErrorToast. elementList is the
 * same list object handed to scoreAdapter, so results are applied by changing it in place and then
 * notifying the adapter.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.score.CreditScoreAdapter;
import quaralix.esaipay.com.app.base.BaseMvpFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.CreditScoreListBean;
import app.credit.presenter.detail.CreditDetailPresenter;
import app.credit.presenter.detail.CreditDetailView;
import app.util.OrderHelper;
import app.credit.score.CreditScoreRefresher;

@SuppressLint("NonConstantResourceId")
public class CreditScoreFragment extends BaseMvpFragment implements CreditDetailView {

    @BindView(R.id.tv_total_score)
    public TextView tvTotalScore;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public List<CreditScoreListBean.PayloadBean.ElementListBean> elementList;
    public CreditScoreAdapter scoreAdapter;
    public View emptyView;
    public View footerView;

    /**
     * One list object is stored in elementList and passed to the adapter, so later clear and
     * addAll calls on the field are what the adapter is notified about.
     */
    public CreditScoreFragment() {
        ArrayList<CreditScoreListBean.PayloadBean.ElementListBean> list = new ArrayList<>();
        elementList = list;
        scoreAdapter = new CreditScoreAdapter(list);
    }

    @Override
    public int getContentViewResId() {
        return 2131493213;
    }

    @Override
    public BasePresenter initPresenter() {
        return new CreditDetailPresenter(this);
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void initViews() {
        // Load-more is switched off, so new data comes only through refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new CreditScoreRefresher(this));
        // Both views are inflated with the list's parent for layout params but not attached.
        // showCreditScores later attaches one of them as the footer or the empty view, depending
        // on the result.
        emptyView = getLayoutInflater().inflate(2131493199, (ViewGroup) recyclerView.getParent(), false);
        footerView = getLayoutInflater().inflate(2131493208, (ViewGroup) recyclerView.getParent(), false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(scoreAdapter);
        // autoRefresh triggers the refresh listener, so the first fetch starts here rather than in
        // lazyFetchData.
        refreshLayout.autoRefresh();
    }

    @Override
    public void finishRefresh() {
        // The view binding's unbind sets refreshLayout to null, so a callback that arrives after
        // the view is gone must not touch it.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCreditScores(CreditScoreListBean creditScores) {
        // The list is cleared first, so each call replaces the shown items rather than appending
        // to them.
        elementList.clear();
        if (creditScores != null && creditScores.getPayload() != null) {
            CreditScoreListBean.PayloadBean payload = creditScores.getPayload();
            tvTotalScore.setText(new StringBuilder("当前信用分：").append(payload.getTotalScore()).append("分").toString());
            if (payload.getElementList() != null && payload.getElementList().size() > 0) {
                elementList.addAll(payload.getElementList());
                scoreAdapter.setFooterView(footerView);
            }
        }
        // This also runs when a payload arrived with a null or empty element list. A total of 85
        // written above is then overwritten with 0, and the empty view is shown.
        if (elementList.size() <= 0) {
            tvTotalScore.setText("当前信用分：0分");
            scoreAdapter.setEmptyView(emptyView);
        }
        scoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorToast(String last) {
        OrderHelper.showToast(requireActivity(), last, 0);
    }
}
