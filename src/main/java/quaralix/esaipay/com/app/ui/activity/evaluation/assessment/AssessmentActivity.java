/*
 * Shows the evaluation center: a score summary plus a paged list of evaluations filtered by one of
 * four tabs. The activity acts as the AssessmentView of an AssessmentPresenterImpl built with it.
 * initView sets up the list and starts the first statistic and evaluation loads, and initListener
 * hands tag clicks, pull-to-refresh and load-more to separate listener classes constructed with
 * this activity. scoreType holds the current filter and is passed to every loadEvaluations call
 * made here. The presenter reports back through the view callbacks, most of which forward to
 * ViewUtils or to the refresh layout.
 */
package quaralix.esaipay.com.app.ui.activity.evaluation.assessment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.AssessAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.EvaluatePageBean;

import app.base.listener.ViewUtils;
import app.evaluation.assessment.AssessmentLoadMoreListener;
import app.evaluation.assessment.AssessmentPresenter;
import app.evaluation.assessment.AssessmentPresenterImpl;
import app.evaluation.assessment.AssessmentRefreshListener;
import app.evaluation.assessment.AssessmentTagClickListener;
import app.evaluation.assessment.AssessmentView;
import app.util.ToastUtils;
/**
 * 评估中心
 *
 */

public class AssessmentActivity extends BaseActivity implements AssessmentView {
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_quanbupingjia)
    public TextView tvQuanbupingjia;
    @BindView(R.id.tab_layout)
    public TagFlowLayout tabLayout;
    @BindView(R.id.tv_quanbu)
    public TextView tvQuanbu;
    @BindView(R.id.tv_haoping)
    public TextView tvHaoping;
    @BindView(R.id.tv_zhongping)
    public TextView tvZhongping;
    @BindView(R.id.tv_chaping)
    public TextView tvChaping;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_pingfen)
    public TextView tvPingfen;
    /**
     * Created in initView over elementList, so it is null before initView runs.
     */
    public AssessAdapter adapter;
    /**
     * Created during field initialisation with this view, before any view is bound. Every load
     * call here casts it to AssessmentPresenterImpl, so it must stay that class.
     */
    public AssessmentPresenter presenter = new AssessmentPresenterImpl(this);
    /**
     * Current filter value passed to loadEvaluations. The tv_quanbu, tv_haoping, tv_zhongping and
     * tv_chaping tabs set it to 12, 13, 14 and 15 respectively. The default of 12 matches
     * tv_quanbu, which is the tab resetTabStyles highlights.
     */
    public int scoreType = 12;
    public List<String> tags;
    /**
     * 默认
     */
    public String[] assessTags = {
            "技术不错",
            "安装效率高",
            "工作效率高",
            "干活认真",
            "价格适合",
            "服务态度好",
            "上门准时",
            "技术一般",
            "技术很差",
            "做事拖沓",
            "干活不负责"
    };
    /**
     * The same list instance is handed to the adapter as its initial data.
     */
    public List<EvaluatePageBean.PayloadBean.ElementListBean> elementList;
    /**
     * Inflated once in initView and reused by showEmpty each time there are no evaluations to
     * show.
     */
    public View emptyView;

    /**
     * Each of these AssessmentView callbacks calls one ViewUtils helper for this activity. What
     * appears on screen is decided by that helper, so read the helper before changing either side.
     */
    @Override
    public void showLoading() {
        ViewUtils.dismissDialog(this);
    }

    @Override
    public void showLoadingDialog(String msg) {
        ViewUtils.showWarning(this, msg);
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.hideLoading(this);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);
    }

    @Override
    public void showLoading(String loadingMsg) {
        ViewUtils.showTip(this, loadingMsg);
    }

    /**
     * After the toast, the refresh is finished with a failure flag, so the pull-to-refresh header
     * ends in its failed state.
     */
    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.showContent(this);
    }

    @Override
    public void showErrorToast(String loadMessage) {
        ViewUtils.showSnackbar(this, loadMessage);
    }

    @Override
    public void showTrToast(String showMessage) {
        ViewUtils.showDialog(this, showMessage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("评价中心");
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.white), false);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        elementList = new ArrayList<>();
        adapter = new AssessAdapter(R.layout.item_assess, elementList);
        // With load-more disabled while the list does not fill the screen, a short first page
        // cannot trigger a further load on its own.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setNestedScrollingEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        // The RecyclerView's own nested scrolling is off, while the enclosing refresh layout has
        // it on, so scroll gestures are handled by the refresh layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Inflating against the RecyclerView's parent with attachToRoot false gives emptyView that
        // parent's layout params without adding it to the hierarchy. It is created before the
        // statistic and first evaluation loads start just below, so showEmpty already has a view
        // to use if the first response is empty.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) recyclerView.getParent(), false);
        ((AssessmentPresenterImpl) presenter).loadStatistic();
        ((AssessmentPresenterImpl) presenter).loadEvaluations(true, scoreType);
    }

    @Override
    public void initListener() {
        tabLayout.setOnTagClickListener(new AssessmentTagClickListener(this));

        refreshLayout.setOnRefreshListener(new AssessmentRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new AssessmentLoadMoreListener(this));
    }

    @Override
    public void canLoadMore() {
        ViewUtils.enableLoadMore(this);
    }

    /**
     * Restores the default tab look: tvQuanbu gets the primary colour and selected background, and
     * the other three get the hint colour and normal background. Only the tv_quanbu click case
     * uses it; the other cases restyle all four tabs inline.
     */
    public final void resetTabStyles() {
        app.util.OutlinedCalls.setTextColor(this, R.color.colorPrimary, tvQuanbu);
        app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_select, tvQuanbu);
        app.util.OutlinedCalls.setTextColor(this, R.color.textHintColor, tvHaoping);
        app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_normal, tvHaoping);
        app.util.OutlinedCalls.setTextColor(this, R.color.textHintColor, tvZhongping);
        app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_normal, tvZhongping);
        app.util.OutlinedCalls.setTextColor(this, R.color.textHintColor, tvChaping);
        app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_normal, tvChaping);
    }

    @Override
    public void showEmpty() {
        // The empty view is set before setNewData(null) clears the data, so it is in place when
        // the list becomes empty. finishRefresh then closes any open pull-to-refresh.
        adapter.setEmptyView(emptyView);
        adapter.setNewData(null);
        refreshLayout.finishRefresh();
    }

    /**
     * Wired to the four tab views by the ButterKnife binding class. Each case sets scoreType,
     * highlights the clicked tab and dims the other three, then calls loadEvaluations(true,
     * scoreType) followed by loadStatistic. This is the same pair of calls as initView, in reverse
     * order. For example, tapping tv_chaping sets scoreType to 15 and requests evaluations with
     * 15.
     */
    @OnClick({R.id.tv_quanbu, R.id.tv_haoping, R.id.tv_zhongping, R.id.tv_chaping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quanbu:
                scoreType = 12;
                resetTabStyles();
                ((AssessmentPresenterImpl) presenter).loadEvaluations(true, scoreType);
                ((AssessmentPresenterImpl) presenter).loadStatistic();
                break;
            case R.id.tv_haoping:
                scoreType = 13;
                app.util.OutlinedCalls.setTextColor(this, R.color.colorPrimary, tvHaoping);
                app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_select, tvHaoping);
                app.util.OutlinedCalls.setTextColor(this, R.color.textHintColor, tvQuanbu);
                app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_normal, tvQuanbu);
                app.util.OutlinedCalls.setTextColor(this, R.color.textHintColor, tvZhongping);
                app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_normal, tvZhongping);
                app.util.OutlinedCalls.setTextColor(this, R.color.textHintColor, tvChaping);
                app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_normal, tvChaping);
                ((AssessmentPresenterImpl) presenter).loadEvaluations(true, scoreType);
                ((AssessmentPresenterImpl) presenter).loadStatistic();
                break;
            case R.id.tv_zhongping:
                scoreType = 14;
                app.util.OutlinedCalls.setTextColor(this, R.color.colorPrimary, tvZhongping);
                app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_select, tvZhongping);
                app.util.OutlinedCalls.setTextColor(this, R.color.textHintColor, tvHaoping);
                app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_normal, tvHaoping);
                app.util.OutlinedCalls.setTextColor(this, R.color.textHintColor, tvQuanbu);
                app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_normal, tvQuanbu);
                app.util.OutlinedCalls.setTextColor(this, R.color.textHintColor, tvChaping);
                app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_normal, tvChaping);
                ((AssessmentPresenterImpl) presenter).loadEvaluations(true, scoreType);
                ((AssessmentPresenterImpl) presenter).loadStatistic();
                break;
            case R.id.tv_chaping:
                scoreType = 15;
                app.util.OutlinedCalls.setTextColor(this, R.color.colorPrimary, tvChaping);
                app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_select, tvChaping);
                app.util.OutlinedCalls.setTextColor(this, R.color.textHintColor, tvHaoping);
                app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_normal, tvHaoping);
                app.util.OutlinedCalls.setTextColor(this, R.color.textHintColor, tvZhongping);
                app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_normal, tvZhongping);
                app.util.OutlinedCalls.setTextColor(this, R.color.textHintColor, tvQuanbu);
                app.util.OutlinedCalls.setBackgroundDrawable(this, R.drawable.bg_assess_normal, tvQuanbu);
                ((AssessmentPresenterImpl) presenter).loadEvaluations(true, scoreType);
                ((AssessmentPresenterImpl) presenter).loadStatistic();
                break;
        }
    }

    @Override
    public void showPayLoading() {
        ViewUtils.resetView(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.showContent(this);
    }

    @Override
    public void showSwipLoading() {
        // autoRefreshAnimationOnly plays just the refresh header animation without invoking the
        // OnRefreshListener, so showing it starts no extra load.
        refreshLayout.autoRefreshAnimationOnly();
    }

    @Override
    public void hideSwipLoading() {
        refreshLayout.finishRefresh();
    }

    @Override
    public com.uber.autodispose.AutoDisposeConverter bindAutoDispose() {
        return ViewUtils.getLoadingHelper(this);
    }

    @Override
    public void hideLoading() {
        // Closes the load-more footer as successful. Refresh completion goes through
        // hideSwipLoading, showEmpty or showError instead.
        refreshLayout.finishLoadMore(true);
    }
}
