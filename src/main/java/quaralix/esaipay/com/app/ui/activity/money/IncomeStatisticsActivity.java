/*
 * Shows income statistics. initView sizes the header to the status bar height plus a 44dp toolbar,
 * binds an empty IncomeStatisticsVO and a click handler to the layout, and registers observers on
 * the view model's income and workerStatisticOrder live data. Each onResume sends a fresh income
 * request through the repository. Its IncomeObserver posts into the same income live data that
 * IncomeStatisticsObserver watches, so the screen reloads every time it returns to the foreground.
 */
package quaralix.esaipay.com.app.ui.activity.money;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.binding.IncomeStatisticsBinding;
import app.ui.money.listener.IncomeOrderObserver;
import app.ui.money.listener.IncomeStatisticsObserver;
import app.money.observer.IncomeObserver;
import app.vm.money.IncomeStatisticsViewModel;

import com.luck.picture.lib.tools.ScreenUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.money.IncomeBean;
import quaralix.esaipay.com.app.service.IMoneyApiService;
import quaralix.esaipay.com.app.vm.repository.money.IncomeStatisticsRepository;
import quaralix.esaipay.com.app.vo.IncomeStatisticsVO;

public class IncomeStatisticsActivity extends BaseDataBindingActivity<IncomeStatisticsViewModel, IncomeStatisticsBinding> {
    public static final int DEFAULT_TYPE = 0;
    public IncomeBean.PayloadBean payload;
    /**
     * This same instance is handed to the binding, so the layout reads whatever is written into
     * this object.
     */
    public IncomeStatisticsVO statisticsVO;

    @Override
    public int getLayoutId() {
        return 2131492967;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100073), false);

        // header spans the status bar plus a 44dp toolbar
        RelativeLayout rootLayout = mViewBinding.rootLayout;
        int statusBarHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        int toolbarHeight = ScreenUtils.dip2px(this, 44.0F);
        // For example, a 63px status bar plus 44dp at density 3 (132px) gives a 195px header.
        int totalHeight = toolbarHeight + statusBarHeight;

        // LinearLayout params mean rootLayout's parent must be a LinearLayout; other parents would
        // reject these params at layout time.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                totalHeight
        );

        rootLayout.setLayoutParams(layoutParams);

        statisticsVO = new IncomeStatisticsVO();
        mViewBinding.setIncomeData(statisticsVO);
        mViewBinding.setStatisticsActivity(new ClickHandler());

        // Observers bound to this activity's lifecycle only get updates while it is started and
        // are removed when it is destroyed.
        mViewModel.income.observe(this, new IncomeStatisticsObserver(this));
        mViewModel.workerStatisticOrder.observe(this, new IncomeOrderObserver(this));

    }

    @Override
    public void onBoundViewModel() {

    }

    @Override
    public void onResume() {
        super.onResume();
        IncomeStatisticsViewModel viewModel = mViewModel;
        // The cast assumes the view model was built with an IncomeStatisticsRepository; any other
        // repository type throws ClassCastException here.
        IncomeStatisticsRepository repository = (IncomeStatisticsRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<IncomeBean>> income = viewModel.income;
        // The result is delivered into viewModel.income, which the observer registered in initView
        // renders.
        repository.rxjava(income, repository.apiService().getIncome(),
                new IncomeObserver(repository, income));
    }

    /**
     * Holds nothing but the activity reference, which the layout binding uses to reach the
     * activity.
     */
    public class ClickHandler {
        public final IncomeStatisticsActivity activity = IncomeStatisticsActivity.this; // the outer activity, read by the data binding's click dispatch
    }
}
