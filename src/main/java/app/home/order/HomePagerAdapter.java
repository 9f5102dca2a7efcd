/*
 * Backs the home ViewPager with the fragments list and tabTitles array held on HomeNewFragment,
 * reading both on every call instead of keeping its own copy.
 */
package app.home.order;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment;

public class HomePagerAdapter extends FragmentPagerAdapter {
    public final HomeNewFragment fragment;

    public HomePagerAdapter(HomeNewFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // The same position indexes fragments and tabTitles, so the two must keep the same length
        // and order; a position past the end of tabTitles throws.
        return this.fragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragment.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.fragment.tabTitles[position];
    }
}
