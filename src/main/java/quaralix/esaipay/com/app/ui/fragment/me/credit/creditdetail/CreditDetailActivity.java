/*
 * Hosts a four-tab score-detail screen. initView builds one fragment per entry of tabTitles, in
 * the same order, puts them into a ViewPager through CreditDetailPagerAdapter and links a
 * TabLayout to it. Each tab gets a custom title view whose colour marks the first tab as selected
 * at start, and a TabColorListener given this activity is attached for later tab changes. The last
 * two pages are both DeductionScoreFragment, told apart only by the "type" argument, 1 or 2.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.didi.chameleon.sdk.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab.CreditScoreFragment;
import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab.DeductionScoreFragment;
import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.tab.SkillScoreFragment;
import app.credit.presenter.detail.CreditDetailPresenter;
import app.credit.presenter.detail.CreditDetailView;
import app.credit.presenter.detail.CreditDetailPagerAdapter;
import app.credit.presenter.detail.TabColorListener;

@SuppressLint("NonConstantResourceId")
public class CreditDetailActivity extends BaseMvpActivity implements CreditDetailView {

    @BindView(quaralix.esaipay.com.app.R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(quaralix.esaipay.com.app.R.id.toolBar)
    public Toolbar toolBar;
    @BindView(quaralix.esaipay.com.app.R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(quaralix.esaipay.com.app.R.id.view_pager)
    public ViewPager viewPager;

    public List<Fragment> fragments;
    /**
     * Index i of this array titles the tab at index i and matches the i-th fragment added in
     * initView; its length also bounds the tab loop and sets the offscreen page limit.
     */
    public String[] tabTitles = {"信用分", "技能分", "奖励分", "处罚扣分"};

    //页面
    public CreditScoreFragment creditScoreFragment;
    public SkillScoreFragment skillScoreFragment;
    public DeductionScoreFragment rewardScoreFragment;
    public DeductionScoreFragment penaltyScoreFragment;


    @Override
    public int getLayoutId() {
        return 2131492944;
    }

    @Override
    public BasePresenter initPresenter() {
        return new CreditDetailPresenter(this);
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("分数明细");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);

        // The list is filled here, before the pager adapter is created from this activity below.
        fragments = new ArrayList<>();
        creditScoreFragment = new CreditScoreFragment();
        fragments.add(creditScoreFragment);
        skillScoreFragment = new SkillScoreFragment();
        fragments.add(skillScoreFragment);
        // Reward and penalty pages share one fragment class, so each instance gets its own Bundle,
        // with type 1 for the reward page and type 2 for the penalty page.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        rewardScoreFragment = new DeductionScoreFragment();
        rewardScoreFragment.setArguments(bundle1);
        fragments.add(rewardScoreFragment);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        penaltyScoreFragment = new DeductionScoreFragment();
        penaltyScoreFragment.setArguments(bundle2);
        fragments.add(penaltyScoreFragment);

        viewPager.setAdapter(new CreditDetailPagerAdapter(this, getSupportFragmentManager()));
        // With autoRefresh false, tabs are built once from the adapter now and are not rebuilt
        // when the adapter reports a data change, so the custom views set below stay in place.
        tabLayout.setupWithViewPager(viewPager, false);
        tabLayout.setSelectedTabIndicator(2131231386);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt returns null when the adapter produced fewer tabs than tabTitles has
            // entries, and such positions are skipped.
            if (tab != null) {
                View customView = LayoutInflater.from(this).inflate(2131493400, null);
                // tv_title is resolved through the R imported from the SDK package, while the
                // bound fields use the app's R written out in full.
                TextView titleView = customView.findViewById(R.id.tv_title);
                titleView.setText(tabTitles[i]);
                // Tab 0 gets the first colour because it is the page shown when the pager starts;
                // every other tab starts with the second colour.
                if (i == 0) {
                    titleView.setTextColor(getResources().getColor(2131099888));
                } else {
                    titleView.setTextColor(getResources().getColor(2131100028));
                }
                tab.setCustomView(customView);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabColorListener(this));
        // With a limit of 4 and only 4 pages, every page stays created on either side of the
        // current one, so swiping does not destroy and rebuild the fragments.
        viewPager.setOffscreenPageLimit(tabTitles.length);
    }

    @Override
    public void initListener() {

    }
}
