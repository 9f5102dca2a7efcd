/*
 * Backs a ViewPager with a fixed array of fragments and a parallel array of tab titles, and
 * indexes both by page position.
 */
package app.listener;

import androidx.fragment.app.Fragment;

public class FragmentTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public Fragment[] fragments;
    public String[] titles;

    public FragmentTabAdapter(androidx.fragment.app.FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;

    }

    @Override
    public Fragment getItem(int position) {

        return fragments[position];
    }

    @Override
    public int getCount() {

        // The page count comes from titles, so fragments needs at least as many entries; otherwise
        // getItem throws ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return titles[position];
    }



}
