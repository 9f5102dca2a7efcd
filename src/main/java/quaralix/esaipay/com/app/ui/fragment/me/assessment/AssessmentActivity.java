/*
 * Shows evaluations filtered by rating level, with a tag row above them. Views are bound into the
 * public fields. initView sets up the pull-to-refresh list and asks the presenter for tags and for
 * the first page of the current level. initListener attaches the tag, refresh and load-more
 * listeners. Tapping one of the four level tabs stores a new evaluateType, makes only that tab
 * look selected, and reloads evaluations and tags. The presenter reports back through the
 * AssessView callbacks, which end the refresh or load-more state or forward to BaseViewDefaults.
 */
package quaralix.esaipay.com.app.ui.fragment.me.assessment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.statusbar.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDisposeConverter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.AssessAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseViewDefaults;
import quaralix.esaipay.com.app.bean.EvaluatePageBean;
import app.util.ToastUtils;

public class AssessmentActivity extends BaseActivity implements AssessView {

    @BindView(R.id.toolbar)
    public Toolbar toolBar;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.tv_pingfen)
    public TextView tvPingfen;
    @BindView(R.id.tabLayout)
    public TagFlowLayout tabLayout;
    @BindView(R.id.tv_quanbupingjia)
    public TextView tvQuanbupingjia;
    @BindView(R.id.tv_quanbu)
    public TextView tvQuanbu;
    @BindView(R.id.tv_haoping)
    public TextView tvHaoping;
    @BindView(R.id.tv_zhongping)
    public TextView tvZhongping;
    @BindView(R.id.tv_chaping)
    public TextView tvChaping;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public List<String> tagList;
    public String[] tags = {"技术不错", "安装效率高", "工作效率高", "干活认真", "价格适合", "服务态度好", "上门准时", "技术一般", "技术很差", "做事拖沓", "干活不负责"};

    /**
     * Starts at 12 so the first load in initView asks for every level; onViewClicked overwrites
     * it, and each load passes the current value.
     */
    public int evaluateType = 12;//评价等级类型
    //           12-全部
    //           13-好评
    //           14-中评
    //           15-差评
    public AssessPresenter presenter = new AssessPresenterImpl(this);
    /**
     * Created in initView and handed to the adapter there, so it is null until initView runs.
     */
    public List<EvaluatePageBean.PayloadBean.ElementListBean> elementList;
    public AssessAdapter adapter;
    /**
     * Inflated once in initView and attached to the adapter only when showEmpty runs.
     */
    public View emptyView;

    @Override
    public int getLayoutId() {

        return 2131492908;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The title passed to setToolBar is empty; the visible title goes into the separate
        // toolbarTitle view.
        setToolBar(toolBar, "");
        toolbarTitle.setText("评价中心");
        // Adds a top margin equal to the status bar height so the toolbar doesn't sit under the
        // status bar coloured on the next line.
        StatusBarUtil.addMarginTopEqualStatusBarHeight(toolBar);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, 2131100102));
        StatusBarUtil.darkMode(this, true);

        // The adapter is built with this list instance, so the list must exist first.
        elementList = new ArrayList<>();
        adapter = new AssessAdapter(2131493243, elementList);

        // Load-more won't fire while the list is shorter than the screen, so a short first page
        // doesn't start a second request at once.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setNestedScrollingEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The list's parent is passed only so the view gets matching layout params; attachToRoot
        // is false, so the view is added nowhere until showEmpty.
        emptyView = getLayoutInflater().inflate(2131493265, (ViewGroup) recyclerView.getParent(), false);

        // Tags load first, then evaluations for evaluateType; every evaluation request in this
        // class passes true as the first argument.
        presenter.loadTags();
        presenter.loadEvaluates(true, evaluateType);
    }


    @Override
    public void initListener() {
        tabLayout.setOnTagClickListener(new TagClickListener(this));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));

    }

    // 选中“全部”，其余恢复未选中样式
    public final void selectAllTab() {
        // The selected style is colour 2131099762 with background 2131230818, and the unselected
        // style is 2131099804 with 2131231164, the same pairs onViewClicked uses.
        tvQuanbu.setTextColor(getResources().getColor(2131099762));
        tvQuanbu.setBackgroundResource(2131230818);

        tvHaoping.setTextColor(getResources().getColor(2131099804));
        tvHaoping.setBackgroundResource(2131231164);

        tvZhongping.setTextColor(getResources().getColor(2131099804));
        tvZhongping.setBackgroundResource(2131231164);

        tvChaping.setTextColor(getResources().getColor(2131099804));
        tvChaping.setBackgroundResource(2131231164);
    }

    @OnClick({R.id.tv_chaping, R.id.tv_haoping, R.id.tv_quanbu, R.id.tv_zhongping})
    public void onViewClicked(View view) {
        // Each case stores the level code, gives the tapped tab the selected style, resets the
        // other three, then reloads. For example, tapping tv_zhongping sets evaluateType to 14,
        // and the next loadEvaluates call receives 14. Only the 'all' case reuses selectAllTab;
        // the other three set the styles inline, so a style change has to be made in all four
        // places.
        switch (view.getId()) {
            case R.id.tv_chaping:
                evaluateType = 15;
                tvChaping.setTextColor(getResources().getColor(2131099762));
                tvChaping.setBackgroundResource(2131230818);

                tvHaoping.setTextColor(getResources().getColor(2131099804));
                tvHaoping.setBackgroundResource(2131231164);

                tvZhongping.setTextColor(getResources().getColor(2131099804));
                tvZhongping.setBackgroundResource(2131231164);

                tvQuanbu.setTextColor(getResources().getColor(2131099804));
                tvQuanbu.setBackgroundResource(2131231164);

                // Unlike initView, evaluations are requested before tags here.
                presenter.loadEvaluates(true, evaluateType);
                presenter.loadTags();

                break;
            case R.id.tv_haoping://13

                evaluateType = 13;
                tvHaoping.setTextColor(getResources().getColor(2131099762));
                tvHaoping.setBackgroundResource(2131230818);

                tvQuanbu.setTextColor(getResources().getColor(2131099804));
                tvQuanbu.setBackgroundResource(2131231164);

                tvZhongping.setTextColor(getResources().getColor(2131099804));
                tvZhongping.setBackgroundResource(2131231164);

                tvChaping.setTextColor(getResources().getColor(2131099804));
                tvChaping.setBackgroundResource(2131231164);

                presenter.loadEvaluates(true, evaluateType);
                presenter.loadTags();

                break;
            case R.id.tv_quanbu://12

                evaluateType = 12;
                selectAllTab();

                presenter.loadEvaluates(true, evaluateType);
                presenter.loadTags();
                break;
            case R.id.tv_zhongping://14
                evaluateType = 14;
                tvZhongping.setTextColor(getResources().getColor(2131099762));
                tvZhongping.setBackgroundResource(2131230818);

                tvHaoping.setTextColor(getResources().getColor(2131099804));
                tvHaoping.setBackgroundResource(2131231164);

                tvQuanbu.setTextColor(getResources().getColor(2131099804));
                tvQuanbu.setBackgroundResource(2131231164);

                tvChaping.setTextColor(getResources().getColor(2131099804));
                tvChaping.setBackgroundResource(2131231164);

                presenter.loadEvaluates(true, evaluateType);
                presenter.loadTags();


                break;
        }
    }


    @Override
    public void showLoading() {
        BaseViewDefaults.showLoading(this);


    }


    @Override
    public void showLoading(String str) {
        BaseViewDefaults.showLoading(this, str);
    }

    @Override
    public void showSwipLoading() {
        // Plays the refresh header animation without calling the refresh listener, so no extra
        // load starts.
        refreshLayout.autoRefreshAnimationOnly();
    }

    @Override
    public void hideSwipLoading() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void hideLoading() {
        // This ends the load-more footer as successful; it doesn't hide a dialog, since dialogs
        // are closed by dismissLoadingDialog.
        refreshLayout.finishLoadMore(true);
    }


    @Override
    public AutoDisposeConverter<Lifecycle.Event> bindAutoDispose() {
        return BaseViewDefaults.bindAutoDispose(this);
    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(error);
        // Only the refresh header is finished here, and it is marked as failed.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void showEmpty() {
        // The empty view is set before setNewData(null) clears the rows.
        adapter.setEmptyView(emptyView);
        adapter.setNewData(null);
        refreshLayout.finishRefresh();

    }


    @Override
    public void showPayLoading() {
        // This and the callbacks below only forward to BaseViewDefaults with this activity.
        BaseViewDefaults.showPayLoading(this);
    }

    @Override
    public void dismissPaysLoading() {
        BaseViewDefaults.dismissPaysLoading(this);

    }

    @Override
    public void showErrorToast(String err_msg) {
        BaseViewDefaults.showErrorToast(this, err_msg);

    }

    @Override
    public void showLoadingDialog(String s) {
        BaseViewDefaults.showLoadingDialog(this, s);

    }

    @Override
    public void dismissLoadingDialog() {
        BaseViewDefaults.dismissLoadingDialog(this);

    }


    @Override
    public void showTrToast(String err_msg) {
        BaseViewDefaults.showTrToast(this, err_msg);

    }
}
