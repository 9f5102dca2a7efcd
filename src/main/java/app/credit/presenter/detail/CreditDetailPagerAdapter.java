/*
 * Pager adapter that serves the credit detail activity's fragments and tab titles directly from
 * that activity's fields, reading them at each call.
 */
package app.credit.presenter.detail;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.CreditDetailActivity;

public class CreditDetailPagerAdapter extends FragmentPagerAdapter {
    public final CreditDetailActivity activity;

    public CreditDetailPagerAdapter(CreditDetailActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int i) {
        return this.activity.fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabTitles must hold at least getCount() entries, or a title lookup for a later page
        // throws ArrayIndexOutOfBoundsException.
        return this.activity.tabTitles[position];
    }
}
