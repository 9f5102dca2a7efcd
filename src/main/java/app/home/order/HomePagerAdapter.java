package app.home.order;

import androidx.fragment.app.Fragment;

import j.o.a.g;
import j.o.a.m_2;
import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment;

/**
 * Pages come from the host fragment's fragments list and titles array. titles needs at least as
 * many entries as fragments.
 */
public class HomePagerAdapter extends m_2 {
    public final HomeNewFragment fragment;

    public HomePagerAdapter(HomeNewFragment fragment, g fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }

    /**
     * Returns the fragment at the given position in the host's list.
     */
    @Override
    public Fragment a(int position) {
        return this.fragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragment.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.fragment.titles[position];
    }
}
