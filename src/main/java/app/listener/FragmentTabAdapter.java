package app.listener;

import androidx.fragment.app.Fragment;

public class FragmentTabAdapter extends j.o.a.m_2 {

    public Fragment[] fragments;
    public String[] titles;

    public FragmentTabAdapter(j.o.a.g fm, Fragment[] fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;

    }

    @Override
    public Fragment a(int position) {

        return fragments[position];
    }

    @Override
    public int getCount() {

        // The count follows titles, so fragments needs at least as many entries. Otherwise
        // a(position) throws ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return titles[position];
    }



}
