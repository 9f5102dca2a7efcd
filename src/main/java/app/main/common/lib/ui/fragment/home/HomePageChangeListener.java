package app.main.common.lib.ui.fragment.home;

import androidx.viewpager.widget.ViewPager;

import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment;

/**
 * Home pager listener: when another page is shown, the location permission hint is refreshed,
 * because the nearby page (2) has its own wording.
 */
public class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeNewFragment fragment;

    public HomePageChangeListener(HomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.tvOpenLocationPermission != null && fragment.viewPager != null) {
            fragment.refreshLocationPermissionHint();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
