/*
 * Shows the skill score total and a one-page table of categories with their scores. initViews
 * disables load-more, wires a refresh listener and starts a refresh at once. The
 * CreditDetailPresenter answers through showSkillScores, which refills the shared items list
 * behind the adapter and switches between the scroll container and the empty layout. The other
 * score callbacks of CreditDetailView are passed on to CreditScoreHelper.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.score.SkillScoreAdapter;
import quaralix.esaipay.com.app.base.BaseMvpFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.CreditScoreListBean;
import quaralix.esaipay.com.app.bean.DeductionScoreListBean;
import quaralix.esaipay.com.app.bean.SkillScoreListBean;

import app.credit.presenter.detail.CreditScoreHelper;
import app.credit.presenter.detail.CreditDetailView;
import app.credit.presenter.detail.CreditDetailPresenter;
import app.credit.score.SkillScoreRefresher;
import app.util.OrderHelper;

@SuppressLint("NonConstantResourceId")
public class SkillScoreFragment extends BaseMvpFragment implements
        CreditDetailView {

    @BindView(R.id.tv_total_score)
    public TextView tvTotalScore;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    public RecyclerView recyclerView;
    @BindView(R.id.nsv_content)
    public NestedScrollView nsvContent;
    @BindView(R.id.tv_foot)
    public TextView tvFoot;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * Handed to the adapter when the field is set up, so it is cleared and refilled in place
     * rather than reassigned.
     */
    public List<SkillScoreListBean.PayloadBean.ElementListBean> items = new ArrayList<>();
    public SkillScoreAdapter adapter = new SkillScoreAdapter(items);

    @Override
    public int getContentViewResId() {
        return R.layout.layout_skill_score_list;
    }

    @Override
    public BasePresenter initPresenter() {
        return new CreditDetailPresenter(this);
    }

    @Override
    public void initViews() {

        // showSkillScores has no paging, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new SkillScoreRefresher(this));


        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(adapter);
        // Starts the first load here; lazyFetchData stays empty.
        refreshLayout.autoRefresh();
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void showCreditScores(CreditScoreListBean scoreBean) {
        CreditScoreHelper.applyCreditScore(this, scoreBean);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSkillScores(SkillScoreListBean scoreBean) {
        if (scoreBean != null && scoreBean.getPayload() != null) {
            SkillScoreListBean.PayloadBean payloadBean = scoreBean.getPayload();
            tvTotalScore.setText(new StringBuilder().append("当前技能分：").append(payloadBean.getTotalScore()).append("分").toString());
            // Cleared only when a payload is present. With a null payload the old rows stay in the
            // list, but the container holding them is hidden below.
            items.clear();
            if (payloadBean.getElementList() != null && payloadBean.getElementList().size() > 0) {
                //表头行
                SkillScoreListBean.PayloadBean.ElementListBean bean = new SkillScoreListBean.PayloadBean.ElementListBean();
                // A synthetic first element carrying the column titles. It is added only when real
                // rows follow, so items is either empty or has at least two entries.
                bean.setCategoryName("名称");
                bean.setScore("分数");
                items.add(bean);
                items.addAll(payloadBean.getElementList());
            }

            // Example: three categories give four items and show the scroll container. An empty or
            // null element list gives zero items and shows the empty layout.
            if (items.size() > 0) {
                nsvContent.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            } else {
                nsvContent.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else {
            tvTotalScore.setText("当前技能分：0分");
            nsvContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDeductionScores(DeductionScoreListBean scoreBean) {

        // Passed on unchanged to the shared helper, as showCreditScores is.
        CreditScoreHelper.applyDeductionScore(this, scoreBean);
    }

    @Override
    public void finishRefresh() {
        // The bound view is null after unbind, so a response arriving once the view is gone is
        // ignored.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showErrorToast(String message) {
        // This tab keeps no page counter, so a failure only shows the message.
        OrderHelper.showToast(requireActivity(), message, 0);
    }
}
