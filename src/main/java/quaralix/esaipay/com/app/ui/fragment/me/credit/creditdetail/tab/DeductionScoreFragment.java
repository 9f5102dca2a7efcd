/*
 * Shows a paged list of score records for one score type, grouped by month, with a total at the
 * top. initViews reads the type from the arguments, wires the pull-to-refresh and load-more
 * listeners, and starts a refresh. The CreditDetailPresenter then answers through the
 * CreditDetailView callbacks. showDeductionScores merges each page into the shared items list that
 * the adapter was built on, and currentPage decides whether a response replaces that list or
 * extends it. finishRefreshOrLoadMore ends the spinner and showErrorToast handles a failed
 * request.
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

import common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.score.DeductionScoreAdapter;
import quaralix.esaipay.com.app.base.BaseMvpFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.CreditScoreListBean;
import quaralix.esaipay.com.app.bean.DeductionScoreListBean;
import quaralix.esaipay.com.app.bean.SkillScoreListBean;

import app.credit.presenter.detail.CreditScoreHelper;
import app.credit.presenter.detail.CreditDetailView;
import app.credit.presenter.detail.CreditDetailPresenter;
import app.credit.score.DeductionScoreResetListener;
import app.credit.score.DeductionScoreNextPageListener;
import app.util.OrderHelper;

@SuppressLint("NonConstantResourceId")
public class DeductionScoreFragment extends BaseMvpFragment implements
        CreditDetailView {

    /**
     * Compared against list sizes and the footer count, where zero means empty.
     */
    public static final int ZERO_VALUE = 0;
    @BindView(R.id.tv_total_score)
    public TextView tvTotalScore;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    public RecyclerView recyclerView;
    /**
     * Handed to the adapter when the field is set up, so it is only ever changed in place and
     * never reassigned. Each element is a month group that holds its own item list.
     */
    public List<DeductionScoreListBean.PayloadBean.PagingBean.ElementListBean> items = new ArrayList<>();
    public DeductionScoreAdapter adapter = new DeductionScoreAdapter(items);
    /**
     * Inflated once in initViews, then attached by the adapter only when the list is empty.
     */
    public View emptyView;
    /**
     * The page the last request asked for. Page 1 means a fresh load that clears the list, and
     * showErrorToast lowers it again when a later page fails.
     */
    public int currentPage = 1;
    public View footerView;
    /**
     * 1=奖励分，2=处罚扣分
     */
    public int scoreType = 1;

    @Override
    public int getContentViewResId() {
        return R.layout.layout_deduction_score_list;
    }

    @Override
    public BasePresenter initPresenter() {
        return new CreditDetailPresenter(this);
    }

    @Override
    public void initViews() {
        if (getArguments() != null) {
            // Any value other than 1 or 2 is kept as given, but then showDeductionScores sets no
            // total label at all.
            scoreType = getArguments().getInt("type", 1);
        }
        refreshLayout.setOnRefreshListener(new DeductionScoreResetListener(this));
        refreshLayout.setOnLoadMoreListener(new DeductionScoreNextPageListener(this));

        // Passing false keeps both views detached; the RecyclerView's parent only supplies layout
        // parameters.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_score, (ViewGroup) recyclerView.getParent(), false);
        footerView = getLayoutInflater().inflate(R.layout.layout_credit_load_all, (ViewGroup) recyclerView.getParent(), false);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(adapter);
        // Fires the refresh listener at once, so the first page is requested here rather than in
        // lazyFetchData.
        refreshLayout.autoRefresh();
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void showCreditScores(CreditScoreListBean scoreBean) {
        CreditScoreHelper.applyCreditScore(this, scoreBean);
    }

    @Override
    public void showSkillScores(SkillScoreListBean scoreBean) {

        CreditScoreHelper.applySkillScore(this, scoreBean);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDeductionScores(DeductionScoreListBean scoreBean) {
        // On page 1 the list is rebuilt: old groups are dropped, load-more is turned back on, and
        // any end-of-list footer from an earlier complete load is removed.
        if (currentPage == 1) {
            items.clear();
            refreshLayout.setEnableLoadMore(true);
            if (adapter.getFooterLayoutCount() > ZERO_VALUE) {
                adapter.removeAllFooterView();
            }
        }
        if (scoreBean != null && scoreBean.getPayload() != null) {
            DeductionScoreListBean.PayloadBean payloadBean = scoreBean.getPayload();
            if (scoreType == 1) {
                // The total is taken from every page's payload, so each later page overwrites it
                // with the figure in the latest response.
                tvTotalScore.setText(new StringBuilder().append("当前奖励分：").append(payloadBean.getTotalScore()).append("分").toString());
            } else if (scoreType == 2) {
                tvTotalScore.setText(new StringBuilder().append("当前处罚扣分：").append(payloadBean.getTotalScore()).append("分").toString());
            }

            DeductionScoreListBean.PayloadBean.PagingBean payload = payloadBean.getPaging();
            if (payload != null) {
                List<DeductionScoreListBean.PayloadBean.PagingBean.ElementListBean> listDate = payload.getElementList();
                if (listDate != null && listDate.size() > ZERO_VALUE) {
                    if (items.size() > ZERO_VALUE) {
                        DeductionScoreListBean.PayloadBean.PagingBean.ElementListBean itemList = items.get(items.size() - 1);
                        //与已有最后一组同月时，合并到该组
                        if (StringUtils.equals(itemList.getYearMonth(), listDate.get(0).getYearMonth())) {
                            // Example: the list ends with a group for month M, and the new page
                            // starts with M holding 3 entries followed by two other months. The 3
                            // entries join the existing M group, M is removed from the page list,
                            // and the two other groups are appended. If the page holds only the M
                            // group, nothing new is appended.
                            List<DeductionScoreListBean.PayloadBean.PagingBean.ElementListBean.ItemListBean> itemTemp = items.get(items.size() - 1).getItemList();
                            // Changes the existing group's item list in place, so the merged rows
                            // appear after the notify at the end.
                            itemTemp.addAll(listDate.get(0).getItemList());
                            if (listDate.size() > 1) {
                                listDate.remove(0);
                                items.addAll(listDate);
                            }
                        } else {
                            items.addAll(scoreBean.getPayload().getPaging().getElementList());
                        }
                    } else {
                        items.addAll(scoreBean.getPayload().getPaging().getElementList());
                    }
                }
                // Example: with totalPages 3, page 3 adds the footer and disables load-more. A
                // page count of 0 does the same already on page 1.
                if (currentPage >= payload.getTotalPages()) {
                    adapter.setFooterView(footerView);
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        }
        // Checked whatever the payload held: only when no groups are held at all is the total
        // reset to zero and the empty view set.
        if (items.size() <= ZERO_VALUE) {
            if (scoreType == 1) {
                tvTotalScore.setText("当前奖励分：0分");
            } else if (scoreType == 2) {
                tvTotalScore.setText("当前处罚扣分：0分");
            }
            adapter.setEmptyView(emptyView);
        }
        // A full notify is used because rows may have been merged into an existing group as well
        // as appended.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefreshOrLoadMore() {
        // The bound view is null after unbind, so a late callback does nothing.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void showErrorToast(String message) {
        // Only the score list reports here. A failed later page gives its number back, so the next
        // load-more asks for it again.
        if (currentPage > 1) {
            // Example: a failure while loading page 4 leaves currentPage at 3. Page 1 is never
            // lowered, so a failed refresh stays on page 1.
            currentPage--;
        }
        OrderHelper.showToast(requireActivity(), message, 0);
    }
}
