package app.credit.presenter.detail;

import androidx.fragment.app.Fragment;

import j.o.a.g;
import j.o.a.m_2;

import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.CreditDetailActivity;

/**
 * The page count comes from fragments, so tabTitles needs at least that many entries or
 * getPageTitle goes out of bounds.
 */
public class CreditDetailPagerAdapter extends m_2 {
    public final CreditDetailActivity activity;

    public CreditDetailPagerAdapter(CreditDetailActivity activity, g fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment a(int i) {
        return this.activity.fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.activity.tabTitles[position];
    }
}
