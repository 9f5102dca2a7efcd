/*
 * Builds a three-tab pager screen. initView styles the toolbar and status bar. onCreate runs after
 * the base class and wraps the parallel fragments and tabTitles arrays in a FragmentTabAdapter,
 * adds one tab per title, sets the adapter on vpView and links the TabLayout to that pager.
 * onCreate reads tabs and vpView, so both must already be bound when super.onCreate returns.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cashcoupon;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;

import app.listener.FragmentTabAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import app.ui.fragment.loginalt.LoginAltFragment;
import app.ui.fragment.login.LoginFragment;

public class CashcouponActivity extends BaseActivity {
    @BindView(2131296575)
    public View fake_status_bar;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297673)
    public Toolbar toolBar;

    @BindView(2131297616)
    public TabLayout tabs;
    @BindView(2131298373)
    public ViewPager vpView;

    public FragmentTabAdapter pagerAdapter;
    /**
     * Indexed in step with fragments: entry i titles page i, so both arrays must keep the same
     * length of three.
     */
    public String[] tabTitles =new String[] { "未使用", "已使用", "已过期" };
    public Fragment[] fragments = new Fragment[]{new LoginAltFragment(),new LoginFragment(),new LoginFragment()};

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("现金劵");
        BarUtils.setStatusBarColor(fake_status_bar, ContextCompat.getColor(this, 2131100104));
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return 2131492927;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagerAdapter =
                new FragmentTabAdapter(getSupportFragmentManager(),fragments,tabTitles);

        tabs.setTabMode(TabLayout.MODE_FIXED);

        // The loop is bounded by tabTitles.length but reads pagerAdapter.titles, so the adapter's
        // titles must hold at least as many entries or the index runs past its end.
        for (int i=0;i<tabTitles.length;i++){

            tabs.addTab(tabs.newTab().setText(pagerAdapter.titles[i]));

        }
        vpView.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(vpView);
    }
}
